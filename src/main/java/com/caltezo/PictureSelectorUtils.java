/*
 * Launches image picking through the PictureSelector library, either from a bottom sheet that
 * routes to a camera or gallery path, or directly through preset gallery configurations. The sheet
 * path checks runtime permissions first. When they are held it opens the picker; otherwise it only
 * requests them under PHOTO_REQUEST_CAMERA or SELECT_PHOTO, so the hosting activity must carry the
 * flow on after the grant. The picker screens deliver their picks to the activity's or fragment's
 * result callback, mostly under PictureConfig.CHOOSE_REQUEST; only the two-argument activity
 * initializer lets the caller choose the code. The only state is the label list reused by the
 * sheet.
 */
package com.caltezo;

import android.Manifest;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.caltezo.dialog.BottomSlideDialog;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.style.PictureSelectorUIStyle;
import com.luck.picture.lib.tools.SdkVersionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 *  图片选择工具类
 */
public class PictureSelectorUtils {

    /**
     * 拍照
     */
    public static final int PHOTO_REQUEST_CAMERA = 1;


    /**
     * Request code for the storage permission request made before opening the gallery; like
     * PHOTO_REQUEST_CAMERA, it identifies a permission result, not a picker result.
     */
    public static final int SELECT_PHOTO = 2;
    /**
     * Labels for the bottom sheet, kept per instance and rebuilt on each selectAllPhoto call.
     */
    private List<String> reportArr = new ArrayList<>();


    /**
     * 选择图片（相机,相册）
     */
    public void selectAllPhoto(final Activity activity, final int max) {
        // Cleared first so that calling selectAllPhoto twice on one instance shows two labels, not
        // four.
        reportArr.clear();
        reportArr.add("从手机相册选择");
        reportArr.add("拍照");
        // The labels are handed over as an array; which position the dialog reports for each label
        // is decided inside BottomSlideDialog.
        new BottomSlideDialog(activity, false, null, reportArr.toArray(new String[reportArr.size()]), new BottomSlideDialog.DialogOnitem() {
            @Override
            public void onItemClickListener(int position) {
                // Position 0 takes the camera path and -1 the gallery path; any other value does
                // nothing.
                switch (position) {
                    case 0:
                        takePhoto(activity,max);//拍照
                        break;
                    case -1:
                        selectPhoto(activity,max);//从相册中选择

                        break;
                }
            }
        });
    }


    /**
     * 选择图片（相册）
     */
    private void selectPhoto(Activity context, int max) {
        // Both storage permissions must be granted; if either is missing, the gallery is not
        // opened and both are requested together.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)== PackageManager.PERMISSION_GRANTED&&ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE)== PackageManager.PERMISSION_GRANTED) {//权限申请
            openAlbum(context,max);
        } else {
            // Only the request is made here. When the user grants it, nothing in this class
            // reopens the gallery, so the activity's onRequestPermissionsResult must handle
            // SELECT_PHOTO, for example by calling openAlbum.
            ActivityCompat.requestPermissions(context,new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE} ,SELECT_PHOTO);
        }
    }

    /**
     * 打开相册
     */
    public void openAlbum(Activity context, int max) {
        // Public so a caller can open the gallery directly once permissions are granted; it
        // performs no permission check of its own.
        PictureSelectionModel pictureSelectionModel = PictureSelector.create(context)
                .openGallery(PictureMimeType.ofImage());
        // Three thumbnails per row, and at most max images may be picked.
        pictureSelectionModel.imageSpanCount(3);
        pictureSelectionModel.maxSelectNum(max);
        // Compression is on, and the 500 threshold means smaller images are left as they are; the
        // other entry points use the same value.
        pictureSelectionModel.compress(true).minimumCompressSize(500);
        // Picked images come back through onActivityResult under PictureConfig.CHOOSE_REQUEST.
        // openCamera and the multi-select initializer use the same code, so a handler cannot tell
        // these flows apart by request code alone.
        pictureSelectionModel
                     .isCamera(false)
                    .imageFormat(".png")
                    .isGif(false)
                    .forResult(PictureConfig.CHOOSE_REQUEST);

    }

    /**
     * 拍照
     */
    private void takePhoto(Activity activity, int max) {
        // Only the camera permission decides the branch; when it is missing, the storage
        // permissions are requested alongside it under PHOTO_REQUEST_CAMERA.
        if (ContextCompat.checkSelfPermission(activity, android.Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                    activity,
                    new String[]{
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.CAMERA},
                    PHOTO_REQUEST_CAMERA);
        } else {
            // openCamera checks the camera permission again, which matters when openCamera is
            // called directly rather than from here.
            openCamera(activity,max);
        }

    }

    /**
     * 打开相机
     */
    public void openCamera(Activity context, int max) {
        // Public entry that guards itself: without the camera permission it only requests that one
        // permission and returns, leaving the activity to retry after the grant. Storage
        // permissions are not checked here.
        if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.CAMERA)!=PackageManager.PERMISSION_GRANTED){
            ActivityCompat.requestPermissions(context,new String[]{Manifest.permission.CAMERA},PHOTO_REQUEST_CAMERA);
        }else {
            // The camera result also uses request code PictureConfig.CHOOSE_REQUEST, shared with
            // openAlbum.
            PictureSelectionModel pictureSelectionModel = PictureSelector.create(context)
                    .openCamera(PictureMimeType.ofImage());
            // Same compression rule as openAlbum: images under the 500 threshold are kept
            // uncompressed.
            pictureSelectionModel.compress(true).minimumCompressSize(500);
            pictureSelectionModel
                    .isCamera(false)//关闭,不做拍照,只选择照片
                    .imageFormat(".png")
                    .isGif(false)
                    .forResult(PictureConfig.CHOOSE_REQUEST);

        }

    }


    /**
     * 初始化选择器 多选
     */
    public void initPictureSelectorActivity(Activity activity) {
        // Multi-select gallery with no maxSelectNum set here, unlike the single-select variants.
        // isReturnEmpty(false) means confirming needs at least one item. The result arrives under
        // PictureConfig.CHOOSE_REQUEST.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .setPictureUIStyle(PictureSelectorUIStyle.ofNewStyle())
                .isWeChatStyle(true)// 是否开启微信图片选择风格
                .isUseCustomCamera(false)// 是否使用自定义相机
                .isWithVideoImage(true)
                .isMaxSelectEnabledMask(true)
                .maxVideoSelectNum(1)
                .imageSpanCount(4)// 每行显示个数
                .isReturnEmpty(false)// 未选择数据时点击按钮是否可以返回
                .closeAndroidQChangeWH(true)//如果图片有旋转角度则对换宽高
                .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())// 如果视频有旋转角度则对换宽高
                .isAndroidQTransform(true)// 是否需要处理Android Q 拷贝至应用沙盒的操作
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)// 设置相册Activity方向
                .isOriginalImageControl(false)// 是否开启原图功能
                .selectionMode(PictureConfig.MULTIPLE)//多选 or 单选
                .isSingleDirectReturn(false)//单选模式下是否直接返回，PictureConfig.SINGLE模式下有效
                .isPreviewImage(true)// 是否可预览图片
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .isEnableCrop(false)
                .isCompress(false)// 是否压缩
                .compressQuality(100)// 图片压缩后输出质量
                .synOrAsy(false)//同步true或异步false 压缩
                .isGif(false)
                .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否圆形裁剪
                .cutOutQuality(90)// 裁剪输出质量
                .minimumCompressSize(500)// 小于500kb的图片不压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }
    /**
     * 初始化选择器 单选
     */
    public void initPictureSelectorActivity(Activity activity, int requestCode) {
        // Single-pick variant. minSelectNum and maxSelectNum are both 1, so exactly one image must
        // be chosen before confirming. The result comes back under the caller's requestCode, which
        // lets the handler tell this flow apart from the CHOOSE_REQUEST ones.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .setPictureUIStyle(PictureSelectorUIStyle.ofNewStyle())
                .isWeChatStyle(true)// 是否开启微信图片选择风格
                .isUseCustomCamera(false)// 是否使用自定义相机
                .isWithVideoImage(true)
                .isMaxSelectEnabledMask(true)
                .maxSelectNum(1)
                .minSelectNum(1)
                .maxVideoSelectNum(1)
                .imageSpanCount(4)// 每行显示个数
                .isReturnEmpty(false)// 未选择数据时点击按钮是否可以返回
                .closeAndroidQChangeWH(true)//如果图片有旋转角度则对换宽高
                .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())// 如果视频有旋转角度则对换宽高
                .isAndroidQTransform(true)// 是否需要处理Android Q 拷贝至应用沙盒的操作
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)// 设置相册Activity方向
                .isOriginalImageControl(false)// 是否开启原图功能
                .selectionMode(PictureConfig.SINGLE)//多选 or 单选
                .isSingleDirectReturn(false)//单选模式下是否直接返回，PictureConfig.SINGLE模式下有效
                .isPreviewImage(true)// 是否可预览图片
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .isEnableCrop(false)
                .isCompress(false)// 是否压缩
                .compressQuality(100)// 图片压缩后输出质量
                .synOrAsy(false)//同步true或异步false 压缩
                .isGif(false)
                .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否圆形裁剪
                .cutOutQuality(90)// 裁剪输出质量
                .minimumCompressSize(500)// 小于500kb的图片不压缩
                .forResult(requestCode);
    }



    /**
     * 初始化选择器 fragment
     */
    public void initPictureSelectorFragment(Fragment fragment) {
        // Fragment-hosted single pick, so the result goes to the fragment's callback under
        // PictureConfig.CHOOSE_REQUEST. Unlike the activity variant, isSingleDirectReturn(true)
        // returns as soon as one image is tapped, and isReturnEmpty(true) lets the user confirm
        // with nothing picked, so the handler must cope with an empty selection.
        PictureSelector.create(fragment)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .setPictureUIStyle(PictureSelectorUIStyle.ofNewStyle())
                .isWeChatStyle(true)// 是否开启微信图片选择风格
                .isUseCustomCamera(false)// 是否使用自定义相机
                .isWithVideoImage(true)
                .isMaxSelectEnabledMask(true)
                .maxSelectNum(1)
                .minSelectNum(1)
                .maxVideoSelectNum(1)
                .imageSpanCount(4)// 每行显示个数
                .isReturnEmpty(true)// 未选择数据时点击按钮是否可以返回
                .closeAndroidQChangeWH(true)//如果图片有旋转角度则对换宽高
                .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())// 如果视频有旋转角度则对换宽高
                .isAndroidQTransform(true)// 是否需要处理Android Q 拷贝至应用沙盒的操作
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)// 设置相册Activity方向
                .isOriginalImageControl(false)// 是否开启原图功能
                .selectionMode(PictureConfig.SINGLE)//多选 or 单选
                .isSingleDirectReturn(true)//单选模式下是否直接返回，PictureConfig.SINGLE模式下有效
                .isPreviewImage(true)// 是否可预览图片
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .isEnableCrop(false)
                .isCompress(false)// 是否压缩
                .compressQuality(100)// 图片压缩后输出质量
                .synOrAsy(false)//同步true或异步false 压缩
                .isGif(false)
                .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否圆形裁剪
                .cutOutQuality(90)// 裁剪输出质量
                .minimumCompressSize(500)// 小于500kb的图片不压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }
}
