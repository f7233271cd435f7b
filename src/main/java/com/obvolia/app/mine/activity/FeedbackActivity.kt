/*
 * Shows a feedback form where the user picks a feedback type, types text and attaches up to
 * maxCount images from the gallery or camera, then posts everything as a multipart form. The
 * adapter, the pickers, onActivityResult and submit all share imageList. While fewer than maxCount
 * images are chosen, that list ends in a placeholder entry whose compressPath is "1", and isMax is
 * true exactly when that placeholder has been left off. Tapping the placeholder opens a choice
 * dialog that leads to selectPhoto or takePhoto. These request permissions or open the picker, and
 * the result is merged back into imageList before the adapter refreshes.
 */
package com.obvolia.app.mine.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.LanguageUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.caltezo.AppManager
import com.caltezo.BaseActivity
import com.caltezo.bean.JlTypeBean
import com.caltezo.dialog.BottomListDialog
import com.caltezo.dialog.BottomSlideDialog
import com.caltezo.network.network.HttpResult
import com.caltezo.network.network.HttpUtils
import com.caltezo.network.network.ResultCallBack
import com.caltezo.network.network.RetrofitUtils
import com.caltezo.network.recyclerview.MultiLayoutRecyclerAdapter
import com.caltezo.network.recyclerview.MultiLayoutViewHolder
import com.caltezo.utils.clickWithTrigger
import com.obvolia.app.R
import com.obvolia.app.utils.ResourceUtil
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia

import java.io.File

import kotlinx.android.synthetic.main.activity_feedback.*

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class FeedbackActivity : BaseActivity() {


    /**
     * Adapter over imageList. It is created once in initImageAdapter and later refreshed with
     * notifyDataSetChanged after each picker result.
     */
    private var imageAdapter: MultiLayoutRecyclerAdapter<LocalMedia>? = null
    /**
     * True once imageList holds maxCount real images and no trailing placeholder. Both submit and
     * openAlbum read it to decide whether the last entry is a real image.
     */
    private var isMax: Boolean = false
    /**
     * Item labels for the photo-source dialog. The click callback maps the position it reports (-1
     * or 0) to selectPhoto or takePhoto.
     */
    val reportArr = arrayOf(ResourceUtil.getString(R.string.xiang_ce),
            ResourceUtil.getString(R.string.pai_zhao))

    private var imageList: ArrayList<LocalMedia> = ArrayList()
    private var maxCount: Int = 3
    /**
     * Feedback type id chosen in the type dialog ("1" or "2"). An empty value blocks submission.
     */
    var jlType = ""

    /**
     * Permission request codes that let onRequestPermissionsResult tell the camera flow from the
     * gallery flow.
     */
    private val PHOTO_REQUEST_CAMERA = 1//拍照
    private val SELECT_PHOTO = 2//相册选择

    override fun layoutId(): Int {
        return R.layout.activity_feedback
    }


    override fun initView() {
        btbv.setBarTitle(getString(R.string.yi_jian_jian_yi)).getBackImg().clickWithTrigger {
            AppManager.getAppManager().finishActivity(this@FeedbackActivity)
        }
        //初始化图片控件
        initImageAdapter()
        // Builds a fresh two-item type list on every tap. Confirming writes the item's recordType
        // into the label and its recordId into jlType.
        findViewById<TextView>(R.id.select_yjlx_tv).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                //获取类型
                val list: MutableList<JlTypeBean> = ArrayList<JlTypeBean>()
                list.add(JlTypeBean("1", getString(R.string.chan_pin_gong_neng), false))
                list.add(JlTypeBean("2", getString(R.string.qi_ta), false))
                val dialog = BottomListDialog(this@FeedbackActivity)
                dialog.gettitle_tv().text = getString(R.string.yi_jian_lei_xing)
                dialog.getcustomDialog().show()
                dialog.pushList(list)
                dialog.setBottomListClickListener(object : BottomListDialog.BottomListClickListener {
                    override fun sureClickListener(pos: Int) {
                        findViewById<TextView>(R.id.select_yjlx_tv).text = list.get(pos).recordType
                        jlType = list.get(pos).recordId

                    }

                    override fun cancelClickListener() {

                    }

                })


            }

        })

    }

    private fun initImageAdapter() {
        //初始化数据
        if (imageList.isEmpty()) {
            val localMedia = LocalMedia()
            localMedia.compressPath = "1"
            imageList.add(localMedia)
        }

        //绑定recyclerview
        val mLayoutManager = LinearLayoutManager(this)
        mLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        rvImage.layoutManager = mLayoutManager

        //设置多条目布局适配器
        imageAdapter = object : MultiLayoutRecyclerAdapter<LocalMedia>(R.layout.item_image, this, imageList) {
            override fun onBindBodyView(holder: MultiLayoutViewHolder, data: LocalMedia, realPosition: Int) {
                // A compressPath of "1" marks the placeholder, and any other value is treated as a
                // file path to an image on disk.
                val path = data.compressPath
                val image = holder.getView(R.id.ivImage) as ImageView
                if ("1" == path) {
                    var language = LanguageUtils.getSystemLanguage()
                    // Uses the English upload icon when the system language code contains "en",
                    // and the default icon otherwise, including when the language is null or
                    // empty.
                    val useEn = language != null && language.language.isNotEmpty() && language.language.contains("en")

                    Glide.with(this@FeedbackActivity).load(
                            if (useEn)   R.mipmap.icon_en_upload_image else   R.mipmap.icon_updata_image
                    ).into(image)
                } else {
                    val file = File(path)
                    Glide.with(this@FeedbackActivity).load(file).into(image)
                }
                image.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        // Only the placeholder tile reacts to taps, and real image tiles do
                        // nothing when clicked.
                        if ("1" == data.compressPath) {

                            BottomSlideDialog(this@FeedbackActivity, false, null,
                                    reportArr, object : BottomSlideDialog.DialogOnitem {
                                override fun onItemClickListener(position: Int) {
                                    when (position) {
                                        -1 -> {
                                            selectPhoto()
                                        }
                                        0 -> {
                                            takePhoto()
                                        }
                                    }
                                }
                            })
                        }
                    }

                })

            }
        }
        rvImage.adapter = imageAdapter
    }


    /**
     * 拍照
     */
    fun takePhoto() {
        // 动态权限申请
        if (ContextCompat.checkSelfPermission(this@FeedbackActivity,
                        Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                    this@FeedbackActivity,
                    arrayOf(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA),
                    PHOTO_REQUEST_CAMERA)
        } else {
            openCamera()
        }
    }

    /**
     * 开启相机
     */
    private fun openCamera() {
        // Checks CAMERA again because this is also reached from onRequestPermissionsResult, and it
        // asks once more if CAMERA is still missing.
        if (ContextCompat.checkSelfPermission(this@FeedbackActivity,
                        Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this@FeedbackActivity,
                    arrayOf(Manifest.permission.CAMERA), PHOTO_REQUEST_CAMERA)
        } else {

            val model = PictureSelector.create(this@FeedbackActivity)
                    .openCamera(PictureMimeType.ofImage())

            // Compression is turned on so the returned LocalMedia items carry a compressPath,
            // which the adapter and submit read as the file path.
            model.compress(true)
                    .minimumCompressSize(500)

            model
                    .isCamera(false)
                    .imageFormat(".png")
                    .isGif(false)
                    .forResult(PictureConfig.CHOOSE_REQUEST)
        }
    }


    /**
     * 从相册选择
     */
    fun selectPhoto() {
        // Opens the album only when both storage permissions are already granted, and otherwise
        // requests them under SELECT_PHOTO.
        if (ContextCompat.checkSelfPermission(this@FeedbackActivity,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this@FeedbackActivity,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            // 打开相册
            openAlbum()
        } else {
            ActivityCompat.requestPermissions(
                    this@FeedbackActivity,
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE),
                    SELECT_PHOTO)
        }

    }

    /**
     * Validation runs in a fixed order (images, then type, then text), and the first failure shows
     * a toast and stops.
     */
    override fun onClickListener() {
        super.onClickListener()
        tvSubmit.clickWithTrigger {
            val size = imageList.size
            // A size of 1 means only the placeholder is present, so no image has been chosen yet.
            // When isMax is true the size is maxCount and this check passes.
            if (size == 1) {
                ToastUtils.showShort("请选择图片")
                return@clickWithTrigger
            }
            if (TextUtils.isEmpty(jlType)) {
                ToastUtils.showShort("请选择产品类型")
                return@clickWithTrigger
            }
            val content = etContent.text.toString()
            if (content.isEmpty()) {
                ToastUtils.showShort("请输入反馈内容，1-500")
                return@clickWithTrigger
            }
            submit()
        }

    }

    private fun submit() {
        val files: ArrayList<File> = ArrayList()
        // 去掉末尾的添加图片占位项（只在上传时跳过，提交失败后列表仍可再提交）
        for (item in if (isMax) imageList else imageList.dropLast(1)) {
            val path = item.compressPath
            files.add(File(path))
        }
        val requestBodyBuilder = MultipartBody.Builder().setType(MultipartBody.FORM)
        requestBodyBuilder.addFormDataPart("opinionContent", etContent.text.toString())
        requestBodyBuilder.addFormDataPart("opinionClassify", jlType)
        // The form sends three text fields, followed by one "image" part per file that uses the
        // file's own name.
        requestBodyBuilder.addFormDataPart("useFacility", "1")
        val count = files.size
        for (i in 0 until count) {
            val requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), files[i])
            requestBodyBuilder.addFormDataPart("image", files[i].name, requestBody)
        }
        // Only the parts of the built multipart body are passed to the request, not the body
        // itself.
        val observable = RetrofitUtils.getInstance().message(requestBodyBuilder.build().parts())
        HttpUtils.initUtils().method(observable, object : ResultCallBack<HttpResult<String>>() {
            override fun returnBody(result: HttpResult<String>) {
                // The result code is compared as the string "200". On success the screen shows a
                // thank-you toast and closes itself, and on any other code it shows the server's
                // msg instead.
                if (("200" == result.code))  {
                    ToastUtils.showShort("谢谢您的宝贵意见！")
                    AppManager.getAppManager().finishActivity(this@FeedbackActivity)
                }else{
                    ToastUtils.showShort(result.msg)
                }

            }


        }, true)
    }


    /**
     * 打开相册
     */
    private fun openAlbum() {
        // Limits the selection to the free slots, which is maxCount minus the real images already
        // chosen. For example, with one image plus the placeholder the size is 2, so 3 - (2 - 1) =
        // 2 more images may be picked.
        val model = PictureSelector.create(this@FeedbackActivity)
                .openGallery(PictureMimeType.ofImage())
        if (isMax)
            model.maxSelectNum(0)
        else
            model.maxSelectNum(maxCount - (imageList.size - 1))


        // Gallery picks also use compression so that compressPath is filled in, matching what the
        // camera flow produces.
        model.imageSpanCount(3)
        model.compress(true)
                .minimumCompressSize(500)

        model
                .isCamera(false)
                .imageFormat(".png")
                .isGif(false)
                .forResult(PictureConfig.CHOOSE_REQUEST)
    }

    /**
     * Camera and gallery both return under CHOOSE_REQUEST, so a single branch handles both.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data == null) {
            return
        }
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // 图片选择
            val mSelectList = PictureSelector.obtainMultipleResult(data)
            // Removes the trailing placeholder before appending the new picks, so the placeholder
            // can be re-added at the end afterwards.
            imageList.remove(imageList.get(imageList.size - 1))
            imageList.addAll(mSelectList)

            // Re-adds the placeholder only while there is still room. For example, picking 2
            // images into an empty list gives [a, b] with size 2 < 3, so the placeholder is added
            // back. Picking 3 gives size 3, so isMax becomes true and no placeholder is added.
            if (imageList.size < maxCount) {
                isMax = false

                val localMedia = LocalMedia()
                localMedia.compressPath = "1"
                imageList.add(localMedia)
            } else {
                isMax = true
            }

            imageAdapter?.notifyDataSetChanged()

        }
    }

    /**
     * 权限的回调
     *
     */
    override fun onRequestPermissionsResult(requestCode: Int,
                                            permissions: Array<String>,
                                            grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Only the first entry of grantResults is checked here. For the camera request made in
        // takePhoto, that first entry belongs to WRITE_EXTERNAL_STORAGE.
        if (requestCode == PHOTO_REQUEST_CAMERA) {//拍照
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openCamera()
            }
        } else if (requestCode == SELECT_PHOTO) {// 从相册选择
            // A denial in the gallery flow shows a toast, while a denial in the camera flow does
            // nothing.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openAlbum()
            } else {
                // Permission Denied
                ToastUtils.showShort(getString(R.string.give_permisson))
            }
        }
    }

}
