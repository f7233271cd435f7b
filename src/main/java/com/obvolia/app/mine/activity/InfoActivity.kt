/*
 * Shows the signed-in user's profile in editable fields, lets the user choose a new avatar, and
 * sends everything back as one multipart form. At startup userInfo fills the fields and saves the
 * server avatar as a PNG under filesDir. A picked photo goes through onActivityResult to
 * lubanComFile, whose output replaces that path. modifyPersonInfo uploads whichever file
 * imageFilePath names at that moment, and onDestroy deletes it if it lies under filesDir.
 */
package com.obvolia.app.mine.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.text.TextUtils
import androidx.core.content.PermissionChecker
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.caltezo.AppManager
import com.caltezo.BaseActivity
import com.caltezo.PictureSelectorUtils
import com.caltezo.bean.ResultBean
import com.caltezo.network.network.Host
import com.caltezo.network.network.HttpResult
import com.caltezo.network.network.HttpUtils
import com.caltezo.network.network.ResultCallBack
import com.caltezo.network.network.RetrofitUtils
import com.caltezo.utils.clickWithTrigger
import com.obvolia.app.R
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.tools.SdkVersionUtils
import kotlinx.android.synthetic.main.activity_info.*
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener
import java.io.File

class InfoActivity : BaseActivity() {

    /**
     * Avatar file for the upload. It stays empty until the downloaded avatar has been written or a
     * Luban compression succeeds, and the last of these to finish sets it.
     */
    var imageFilePath: String = ""


    override fun layoutId() = R.layout.activity_info

    override fun initView() {
        btbv.setBarTitle(getString(R.string.ge_ren_xin_xi)).backImg.clickWithTrigger {
            AppManager.getAppManager().finishActivity(this)
        }

        userInfo()

        civHead.setOnClickListener {
            PictureSelectorUtils().selectAllPhoto(this, 1)
        }
        tvSave.setOnClickListener {
            modifyPersonInfo()
        }

    }

    private fun modifyPersonInfo() {
        // The path is only filled asynchronously, so tapping Save before the avatar download has
        // finished, or after it failed, ends here with a toast.
        if (imageFilePath.isNullOrEmpty()) {
            ToastUtils.showShort(getString(R.string.string_please_upload_avatar))
            return
        }
        // text.toString() is never null, so only an empty name is rejected; a name of only spaces
        // is accepted.
        if (tvUserName.text.toString().isNullOrEmpty()){
            ToastUtils.showShort(getString(R.string.qing_shu_ru_xing_ming))
            return
        }
        // Every field is sent as a text part, even when it is empty, under the keys the server
        // reads; "companyAdress" keeps its spelling on purpose.
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        builder.addFormDataPart("realName", tvUserName.text.toString())
        builder.addFormDataPart("deptName", tvBuMen.text.toString())
        builder.addFormDataPart("companyName", tvConName.text.toString())
        builder.addFormDataPart("phone", tvPhone.text.toString())
        builder.addFormDataPart("position", tvDuty.text.toString())
        builder.addFormDataPart("companyAdress", tvConAddress.text.toString())
        builder.addFormDataPart("myselfSkill", tvLive.text.toString())
        builder.addFormDataPart("remark", tvRemark.text.toString())
        if (!imageFilePath.isNullOrEmpty()) {
            //通过文件路径获取到File对象
            val file = File(imageFilePath)
            // For a downloaded avatar the part filename is the timestamp name, such as
            // 1700000000000.png; for a pick it is the name Luban gave the file.
            val body = RequestBody.create(MediaType.parse("multipart/form-data"), file)
            //参数分别为 请求key值  文件名称   RequestBody对象
            builder.addFormDataPart("image", file.name, body)
        }
        val request = RetrofitUtils.getInstance().modifyPersonInfo(builder.build().parts())
        HttpUtils.initUtils().method(request, object : ResultCallBack<HttpResult<String?>>() {
            override fun returnBody(result: HttpResult<String?>) {
                // The status is compared as the string "200". On failure the server message is
                // shown and the screen stays open; on success it is shown and the screen closes.
                if (result.code != "200") {
                    ToastUtils.showShort(result.msg)
                    return
                }
                ToastUtils.showShort(result.msg)
                this@InfoActivity.finish()
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only the file that imageFilePath points to now is removed, whether the downloaded copy
        // or the compressed pick, and only under filesDir: a pick that Luban left uncompressed is
        // the user's own photo.
        if (!imageFilePath.isNullOrEmpty() && imageFilePath.startsWith(application.filesDir.absolutePath)){
            //清理临时头像文件
            FileUtils.delete(imageFilePath)
        }
    }
    private fun userInfo() {
        val userInfo = RetrofitUtils.getInstance().userInfo()
        HttpUtils.initUtils().method(userInfo, object : ResultCallBack<HttpResult<ResultBean>>() {
            override fun returnBody(result: HttpResult<ResultBean>) {
                if (result.code == "200") {
                    val data = result.data

                    // headPortrait is relative, so it is prefixed with Host.BASE_URL. The decoded
                    // bitmap is written back out because the upload needs a file, not a bitmap.
                    Glide.with(this@InfoActivity).asBitmap()
                        .load(Host.BASE_URL + data.headPortrait)
                        .into(object : SimpleTarget<Bitmap?>() {
                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap?>?
                            ) {
                                // Naming by milliseconds keeps each download from overwriting an
                                // earlier file.
                                val filePath =
                                    application.filesDir.absoluteFile.absolutePath + "/" + System.currentTimeMillis() + ".png"
                                ImageUtils.save(resource, filePath, Bitmap.CompressFormat.PNG)
                                imageFilePath = filePath
                                civHead.setImageBitmap(resource)
                            }
                        })
                    tvUserName.setText(data.realName)
                    tvPhone.setText(data.phone)
                    tvConName.setText(data.companyName)
                    tvConAddress.setText(data.companyAdress)
                    tvBuMen.setText(data.deptName)
                    tvDuty.setText(data.position)
                    // These two fields may be null and fall back to an empty text; the fields
                    // above are set as given.
                    tvLive.setText(data.myselfSkill ?: "")
                    tvRemark.setText(data.remark ?: "")
                } else {
                    ToastUtils.showShort(result.msg)
                }
            }
        },true)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // A camera refusal is silent, while an album refusal shows a hint toast. In both cases
        // only the first result entry is checked.
        if (requestCode == PictureSelectorUtils.PHOTO_REQUEST_CAMERA) {
            if (grantResults.isNotEmpty() && grantResults[0] == PermissionChecker.PERMISSION_GRANTED){
                PictureSelectorUtils().openCamera(this, 1)
            }
        }else if (requestCode == PictureSelectorUtils.SELECT_PHOTO) {
            if (grantResults.isNotEmpty() && grantResults[0] == PermissionChecker.PERMISSION_GRANTED) {
                PictureSelectorUtils().openAlbum(this, 1)
            } else {
                ToastUtils.showShort(getString(R.string.give_permisson))
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed picks are ignored, and imageFilePath keeps its value.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                val result = PictureSelector.obtainMultipleResult(data)
                if (result.size > 0) {
                    // Each selected item is compressed on its own. If several are picked, the last
                    // compression to finish sets the avatar.
                    for (i in result.indices) {
                        // On Android Q and later androidQToPath is read instead of path.
                        if (SdkVersionUtils.checkedAndroid_Q()) {
                            lubanComFile(result[i].androidQToPath)
                        } else {
                            lubanComFile(result[i].path)
                        }
                    }
                }
            }
        }
    }

    private fun lubanComFile(filePath: String) {
        // Output goes to filesDir so onDestroy can delete it. Images under 500 KB and GIFs, which
        // the filter excludes, come back as the original file, outside filesDir.
        Luban.with(this)
            .load(filePath)
            .ignoreBy(500)
            .setTargetDir(application.filesDir.absolutePath)
            // 不压缩 gif
            .filter { path -> !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif") }
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {
                }

                // The avatar view is loaded from the new file, so what is shown matches what Save
                // will upload.
                override fun onSuccess(file: File) {
                    imageFilePath = file.absolutePath
                    Glide.with(this@InfoActivity).asBitmap().load(imageFilePath)
                        .into(civHead)
                }

                // Errors are swallowed, so the previous avatar file remains the one that gets
                // uploaded.
                override fun onError(e: Throwable) {
                }

            }).launch()
    }
}
