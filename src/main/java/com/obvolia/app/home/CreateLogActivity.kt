/*
 * Lets the user write a log entry for a customer's device and upload it with photos. Picking a
 * device on SelectBxSbActivity brings a SearchNeedBean back through onNewIntent, which fills the
 * header and must be present before submitting. Photos come from PictureSelectorUtils into
 * onActivityResult, are compressed with Luban and inserted at the front of selectImglist, which
 * the grid adapter shows. Submitting checks the device, title, content and bound client, then
 * sends a multipart form. A "200" reply opens SubmitLogActivity with the title and closes this
 * screen.
 */
package com.obvolia.app.home

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.blankj.utilcode.util.LanguageUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.caltezo.AppManager
import com.caltezo.BaseActivity
import com.caltezo.PictureSelectorUtils
import com.caltezo.adapter.ImageAdapter
import com.caltezo.bean.CreateLogBean
import com.caltezo.bean.SearchNeedBean
import com.caltezo.network.network.HttpResult
import com.caltezo.network.network.HttpUtils
import com.caltezo.network.network.Host
import com.caltezo.network.network.ResultCallBack
import com.caltezo.network.network.RetrofitUtils
import com.caltezo.utils.clickWithTrigger
import com.obvolia.app.R
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.tools.SdkVersionUtils
import kotlinx.android.synthetic.main.activity_create_log.*
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import top.zibin.luban.CompressionPredicate
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener
import java.io.File
import java.util.Locale

//创建日志
class CreateLogActivity : BaseActivity() {
    private lateinit var gridViewAdapter: ImageAdapter
    /**
     * Assigned only in onNewIntent, so the submit handler checks isInitialized before reading it.
     */
    private lateinit var searchBean: SearchNeedBean
    /**
     * Shared with the grid adapter. It starts with one empty entry, and picked photo paths are
     * inserted in front of that entry.
     */
    private var selectImglist = ArrayList<String>()
    override fun layoutId() = R.layout.activity_create_log

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The non-null cast throws if the intent or this extra is missing, so any relaunch of this
        // screen must carry the selected SearchNeedBean.
        searchBean = intent?.getSerializableExtra(
            SelectBxSbActivity::class.java.simpleName
        ) as SearchNeedBean
        iv_tb.visibility= View.VISIBLE
        // The first headPortrait entry is a relative path loaded under Host.BASE_URL. A null or
        // empty list falls back to the bundled image.
        if (searchBean.headPortrait!=null&&searchBean.headPortrait.size>0){
            Glide.with(this).asBitmap()
                .load(Host.BASE_URL+searchBean.headPortrait[0])
                .into(iv_tb)
        }else{
            Glide.with(this).asBitmap()
                .load(R.mipmap.image)
                .into(iv_tb)
        }
        customer_tv.text=searchBean.comNames
        name_tv.text=searchBean.equipmentName
        // Puts model and number on one line, each after its localized label, with two spaces
        // between them.
        xh_tv.text="${getString(R.string.xing_hao)}${searchBean.equipmentModel}  ${getString(R.string.bian_hao)}${searchBean.equipmentNumber}"
        sb_detail.visibility= View.VISIBLE


    }

    override fun initView() {
        btbv.setBarTitle(getString(R.string.chuang_jian_ri_zhi)).backImg.clickWithTrigger {
            AppManager.getAppManager().finishActivity(this)
        }
        submit_log.setOnClickListener {
            if (!this::searchBean.isInitialized){
                ToastUtils.showShort("请选择客户")
                return@setOnClickListener
            }
            // Skips the empty entry, so a list like ["/a.jpg", ""] yields exactly one file to
            // upload.
            val file = ArrayList<File>()
            for (s in selectImglist) {
                if (!TextUtils.isEmpty(s)){
                    file.add(File(s))
                }
            }
            if (TextUtils.isEmpty(log_title.text.toString())){
                ToastUtils.showShort("请输入日志标题")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(test_et.text.toString())){
                ToastUtils.showShort("请输入日志内容")
                return@setOnClickListener
            }

            val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
            // Only the first clientId is sent. A device with no client stops the submit before any
            // request is built.
            if (searchBean.clientId.size<1){
                ToastUtils.showShort("该设备暂未绑定企业人员")
                return@setOnClickListener
            }
            builder.addFormDataPart("clientId", searchBean.clientId[0])
            builder.addFormDataPart("equipmentId", "${searchBean.id}")
            for (f in file) {
                // Each photo is added as its own part under the same field name "image", using the
                // file name.
                val requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), f)
                builder.addFormDataPart("image", f.name, requestBody)
            }
            builder.addFormDataPart("logContent", test_et.text.toString())
            builder.addFormDataPart("logTitle", log_title.text.toString())
            builder.addFormDataPart("userId",SPUtils.getInstance().getString("userId"))
            val observable = RetrofitUtils.getInstance().createLog(builder.build().parts())
            HttpUtils.initUtils().method(observable,object :
                ResultCallBack<HttpResult<CreateLogBean>>(){
                override fun returnBody(result: HttpResult<CreateLogBean>) {
                    // The code is compared as the string "200". The server message is shown in
                    // both cases.
                    if ("200"!=result.code){
                        ToastUtils.showShort(result.msg)
                        return
                    }else{
                        ToastUtils.showShort(result.msg)
                        val bundle=Bundle()
                        // Reads the title field when the reply arrives, not the value that was
                        // sent.
                        bundle.putString("logTitle",log_title.text.toString())
                        startActivity(SubmitLogActivity::class.java,bundle)
                        finish()
                    }
                }
            })

        }
        //适配语言
        val language: String = LanguageUtils.getSystemLanguage().language
        // True when the system language code contains "en", which picks the English upload icon.
        // Other languages and an empty code use the default icon.
        var isEn = false
        if (TextUtils.isEmpty(language)) {
            isEn = false
        } else {
            isEn = language.contains("en")
        }
        // Resets the list to a single empty entry before it is handed to the adapter.
        selectImglist.clear()
        selectImglist.add("")
        gridViewAdapter =
            ImageAdapter(this, selectImglist, true, if (isEn) R.mipmap.icon_en_upload_image else R.mipmap.icon_updata_image, true)
        grid_view.adapter = gridViewAdapter
        gridViewAdapter.setAddImagePicClickListener(object :
            ImageAdapter.AddImagePicClickListener {
            override fun addPicClick() {
                PictureSelectorUtils().selectAllPhoto(this@CreateLogActivity, 1)
            }
        })
    }

    override fun onClickListener() {
        super.onClickListener()
        // The chosen device is read back in onNewIntent, not in onActivityResult.
        select_customer_ll.setOnClickListener {
            val bundle=Bundle()
            bundle.putString(SelectBxSbActivity::class.java.simpleName,getString(R.string.xuan_ze_ke_hu_she_bei2))
            startActivity(SelectBxSbActivity::class.java,bundle)
        }
    }
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // After a grant, this repeats the camera or album request that needed permission. A denied
        // camera request is dropped without a message, while a denied album request shows a toast.
        when(requestCode){
            //相机
            PictureSelectorUtils.PHOTO_REQUEST_CAMERA->{
                if(grantResults.isNotEmpty() && grantResults[0]==PackageManager.PERMISSION_GRANTED){
                    // 用户已同意相机权限
                    PictureSelectorUtils().openCamera(this, 1)
                }
            }
            //相册读写
            PictureSelectorUtils.SELECT_PHOTO->{
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    PictureSelectorUtils().openAlbum(this, 1)
                } else {
                    ToastUtils.showShort(getString(R.string.give_permisson))
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the first picked item is used. On Android Q and later its androidQToPath is
        // compressed instead of path.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            //照片路径
            val selectList: List<LocalMedia> = PictureSelector.obtainMultipleResult(data)
            if (selectList.size > 0) {
                val localMedia = selectList[0]
                if (SdkVersionUtils.checkedAndroid_Q()) lubanComFile(localMedia.androidQToPath) else lubanComFile(localMedia.path)
            }
        }

    }
    private fun lubanComFile(filePath: String) {
        Luban.with(this)
            .load(filePath)
            .ignoreBy(500)
            .setTargetDir("")
            .filter(object : CompressionPredicate {
                override fun apply(path: String?): Boolean {
                    // Returning false skips compression for empty paths and for GIFs. The check is
                    // case-insensitive, so "PIC.GIF" is also skipped.
                    return !(TextUtils.isEmpty(path) || path!!.lowercase(Locale.getDefault())
                        .endsWith(
                            ".gif"
                        ))
                }
            })
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {}

                override fun onSuccess(file: File) {
                    // Inserting at index 0 keeps the empty entry last. Only successful
                    // compressions reach the list.
                    selectImglist.add(0, file.absolutePath)
                    gridViewAdapter.notifyDataSetChanged()
                }

                // A failed compression is ignored, so that photo is never added and the user gets
                // no message.
                override fun onError(e: Throwable) {}
            }).launch()
    }

    override fun onDestroy() {
        super.onDestroy()



    }


}
