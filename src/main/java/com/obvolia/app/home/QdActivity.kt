/*
 * Runs a check-in screen with two modes. The location mode asks for fine-location permission,
 * waits for a LocationUtils callback and stores the city and address. The photo mode lets the user
 * pick images, compresses each with Luban and collects the resulting paths in a list shared with
 * the grid adapter. initView must run first, because it reads the SearchNeedBean, the record id,
 * equipmentId and djrId from the intent and seeds that list. Both modes end in addDkJl, which
 * posts a multipart form; when the server answers code "200", it opens AddServiceJlActivity with a
 * CustomerBxDetailBean built from the stored bean.
 */
package com.obvolia.app.home

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.PermissionChecker

import com.amap.api.location.AMapLocation
import com.blankj.utilcode.util.LanguageUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.caltezo.AppManager
import com.caltezo.BaseActivity
import com.caltezo.PictureSelectorUtils
import com.caltezo.adapter.ImageAdapter
import com.caltezo.bean.CustomerBxDetailBean
import com.caltezo.bean.SearchNeedBean
import com.caltezo.bean.WriteBackBean
import com.caltezo.network.network.HttpResult
import com.caltezo.network.network.HttpUtils
import com.caltezo.network.network.ResultCallBack
import com.caltezo.network.network.RetrofitUtils
import com.caltezo.utils.clickWithTrigger
import com.obvolia.app.R
import com.obvolia.app.utils.LocationUtils
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.tools.SdkVersionUtils

import java.io.File
import java.lang.ref.WeakReference
import java.util.Locale

import kotlinx.android.synthetic.main.actvity_qd.*

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import top.zibin.luban.CompressionPredicate
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

class QdActivity : BaseActivity() {
    private lateinit var gridViewAdapter: ImageAdapter
    /**
     * Record id sent as the "id" form part; initView reads it from the extra keyed by
     * SureDjrActivity's simple class name.
     */
    private var id: String = ""
    /**
     * Forwarded to AddServiceJlActivity and parsed with toInt() for the CustomerBxDetailBean, so
     * it must hold an integer string.
     */
    private var equipmentId: String = ""
    private var djrId: String = ""
    /**
     * Request code for the location permission; onRequestPermissionsResult matches it to start
     * location updates again.
     */
    private val REQUEST_PERMISSION = 1110
    /**
     * Backing list for ImageAdapter, so each change here is followed by notifyDataSetChanged.
     * initView seeds one empty entry, and compressed paths are inserted at index 0, which keeps
     * that entry last.
     */
    private var selectImglist = arrayListOf<String>()
    /**
     * City from the last location callback; only location check-in sends it, and the confirm tap
     * does nothing while it is empty.
     */
    private var address:String = ""
    /**
     * Street address from the same callback, with the same empty-check on the confirm tap.
     */
    private var detailedAddress:String = ""

    private lateinit var bean:SearchNeedBean

    override fun onDestroy() {
        super.onDestroy()
        // Stops the shared LocationUtils instance so updates end with the screen.
        LocationUtils().getInstance().stopLocation();
    }

    override fun onClickListener() {
        super.onClickListener()
        findViewById<RelativeLayout>(R.id.show_location_rl).setOnClickListener { getLocation() }

        findViewById<TextView>(R.id.get_loacl_tv).setOnClickListener {
            // While the label still shows the prompt text (also written by getLocation when
            // permission is missing), a tap requests location; once locatCb has replaced it with
            // the confirm text, a tap submits a location check-in.
            if("点击获取当前定位"==get_loacl_tv.text.toString()){
                getLocation()
            }else{
                // Both fields are filled only by locatCb; if either is empty, the tap returns
                // without a message.
                if(TextUtils.isEmpty(address)){
                    return@setOnClickListener
                }
                if(TextUtils.isEmpty(detailedAddress)){
                    return@setOnClickListener
                }
                // false selects the address branch of addDkJl, so the empty file list is never
                // read.
                addDkJl(false,arrayListOf())
            }
        }

        findViewById<TextView>(R.id.sure_img_dk).setOnClickListener {
            var filesArray = arrayListOf<File>()
            // Blank entries, such as the one seeded in initView, are skipped, so only picked paths
            // become files.
            for (i in selectImglist) {
                if (!TextUtils.isEmpty(i)) {
                    filesArray.add(File(i))
                }
            }

            if (filesArray.size == 0) {
                ToastUtils.showShort("请选择图片")
                return@setOnClickListener
            }

            addDkJl(true,filesArray)
        }
    }

    /**
     * Builds a FORM multipart body and sends its parts through RetrofitUtils.smdk via HttpUtils.
     * With img true, address and detailedAddress go as empty parts and each file becomes an
     * "image" part named after the file. With img false, only the stored address fields are sent.
     * Both cases add "id" and an empty "picture". Example: two photos give the parts address,
     * detailedAddress, image, image, id, picture.
     */
    private fun addDkJl(img:Boolean,fileList:ArrayList<File>) {
        val builder: MultipartBody.Builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        if(img){
            builder.addFormDataPart("address", "")
            builder.addFormDataPart("detailedAddress", "")
            for (i in 0 until fileList.size) {
                val requestBody =
                    RequestBody.create(MediaType.parse("multipart/form-data"), fileList[i])
                builder.addFormDataPart("image", fileList[i].name, requestBody)
            }
        }else{
            builder.addFormDataPart("address", address)
            builder.addFormDataPart("detailedAddress", detailedAddress)
        }
        builder.addFormDataPart("id", id)
        builder.addFormDataPart("picture", "")

        val observable = RetrofitUtils.getInstance().smdk(builder.build().parts())
        HttpUtils.initUtils().method(observable, object : ResultCallBack<HttpResult<String>>() {
            override fun returnBody(result: HttpResult<String>) {
                // Any code other than the string "200" only shows the server message; on success
                // the message is shown too, and then the next screen opens.
                if("200" != result.code){
                    ToastUtils.showShort(result.msg)
                }else{
                    ToastUtils.showShort(result.msg)

                    val bundle = Bundle()
                    bundle.putString("equipmentId",equipmentId)
                    bundle.putString("djrId",djrId)
                    bundle.putString("id",id)

                    // Only model, name, number, equipmentId and the first headPortrait entry come
                    // from real data; the other fields get empty strings, zero or empty lists.
                    // headPortrait is null-checked before it is indexed.
                    val data = CustomerBxDetailBean("","","","",bean.equipmentModel,
                    bean.equipmentName,bean.equipmentNumber,equipmentId.toInt(),
                        if(bean.headPortrait != null){bean.headPortrait[0]}else{""},arrayListOf(),
                        "","","","",0,"","", arrayListOf<WriteBackBean>())
                    bundle.putSerializable(CustomerBxDetailBean::class.java.simpleName,data)
                    startActivity(AddServiceJlActivity::class.java, bundle)
                }
            }
        })
    }


    /**
     * Acts only on Android M and above. Without fine-location permission, it requests it, hides
     * location_tv and resets both labels to their prompt text. With permission, it starts
     * LocationUtils with a weak reference to this activity, shows loading and registers a
     * callback. That callback fills address and detailedAddress and switches the label to the
     * confirm text that the click handler tests.
     */
    private fun getLocation() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (PermissionChecker.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) !=
                PackageManager.PERMISSION_GRANTED
            ) {
                requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), REQUEST_PERMISSION)
                location_tv.setVisibility(View.GONE)
                get_loacl_tv.text = "点击获取当前定位"
                show_location_tv.text = "点击获取定位"
            } else {
                LocationUtils().getInstance().pullLocationInfo(WeakReference(this))
                showLoading()
                LocationUtils().getInstance()
                    .setLocationCallBack(object : LocationUtils.LocationCallBack {
                        override fun locatCb(location: AMapLocation) {
                            dismissLoading()
                            Glide.with(this@QdActivity)
                                .asBitmap().load(R.mipmap.icon_white_true).placeholder(R.mipmap.image)
                                .into(local_iv)
                            show_location_tv.text = "已获取定位"
                            get_loacl_tv.text = "确认打卡"
                            location_tv.setVisibility(View.VISIBLE)
                            // city feeds the "address" form part and address feeds
                            // "detailedAddress".
                            address = location.city
                            detailedAddress = location.address
                            location_tv.text = location.address
                        }
                    })
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The camera and album codes reopen the picker for one item once the first permission is
        // granted; an album denial shows a toast, and a camera denial shows nothing.
        if (requestCode == PictureSelectorUtils.PHOTO_REQUEST_CAMERA) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
            ) {
                PictureSelectorUtils().openCamera(this, 1)
            }
        } else if (requestCode == PictureSelectorUtils.SELECT_PHOTO) {
            if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED
            ) {
                PictureSelectorUtils().openAlbum(this, 1)
            } else {
                ToastUtils.showShort(getString(R.string.give_permisson))
            }
        }

        // Checked apart from the picker codes. This callback only logs the location, so the
        // address fields stay empty and the labels keep their prompt text until the user taps
        // again and getLocation's callback runs.
        if (requestCode == REQUEST_PERMISSION) {
            LocationUtils().getInstance().pullLocationInfo(WeakReference(this))
            LocationUtils().getInstance()
                .setLocationCallBack(object : LocationUtils.LocationCallBack {
                    override fun locatCb(location: AMapLocation) {
                        LogUtils.e(location.toString())
                    }
                })
        }

    }

    override fun initView() {
        // A missing extra makes this cast throw, so callers must pass a SearchNeedBean under its
        // simple class name.
        bean = intent.getSerializableExtra(SearchNeedBean::class.java.simpleName) as SearchNeedBean
        id = intent.getStringExtra(SureDjrActivity::class.java.simpleName)
        equipmentId = intent.getStringExtra("equipmentId")
        djrId = intent.getStringExtra("djrId")

        btbv.setBarTitle(getString(R.string.qian_dao)).backImg.clickWithTrigger {
            AppManager.getAppManager().finishActivity(this)
        }

        // The two tabs switch between the location and photo panels and swap their backgrounds and
        // text colours, so only one panel shows at a time.
        findViewById<TextView>(R.id.local_dk).setOnClickListener {
            local_ll.visibility = View.VISIBLE
            photo_ll.visibility = View.GONE
            local_dk.background = ContextCompat.getDrawable(this, R.drawable.shape_left_299eff)
            local_dk.setTextColor(ContextCompat.getColor(this, R.color.white))
            photo_dk.background = ContextCompat.getDrawable(this, R.color.color_f7f8fa)
            photo_dk.setTextColor(ContextCompat.getColor(this, R.color.color_2e2e2e))
        }

        findViewById<TextView>(R.id.photo_dk).setOnClickListener {
            local_ll.visibility = View.GONE
            photo_ll.visibility = View.VISIBLE
            local_dk.background = ContextCompat.getDrawable(this, R.color.color_f7f8fa)
            local_dk.setTextColor(ContextCompat.getColor(this, R.color.color_2e2e2e))
            photo_dk.background = ContextCompat.getDrawable(this, R.drawable.shape_right_299eff)
            photo_dk.setTextColor(ContextCompat.getColor(this, R.color.white))
        }

        // Reset before the adapter is built with this same list; the single empty entry is the one
        // the upload handler skips.
        selectImglist.clear()
        selectImglist.add("")
        val locale: Locale = LanguageUtils.getSystemLanguage()
        // Any language code containing "en" picks the English upload icon; for example, "en" gives
        // icon_en_upload_image and "zh" gives icon_updata_image.
        val isEnSystem = locale.language.isNotEmpty() && locale.language.contains("en")
        gridViewAdapter = ImageAdapter(
            this, selectImglist, true,
            if (isEnSystem) R.mipmap.icon_en_upload_image else R.mipmap.icon_updata_image, true
        )
        img_gv.adapter = gridViewAdapter
        gridViewAdapter.setAddImagePicClickListener {
            PictureSelectorUtils().selectAllPhoto(this, 9)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful picker results are handled, and each picked item is compressed on its
        // own, so paths reach the list one at a time through lubanComFile.
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // 图片、视频、音频选择结果回调
            val selectList: MutableList<LocalMedia> = PictureSelector.obtainMultipleResult(data)
            val size = selectList.size
            if (selectList.size > 0) {
                var i = 0
                while (i < size) {
                    // On Android Q and above, androidQToPath is used in place of path.
                    if (SdkVersionUtils.checkedAndroid_Q()) {
                        lubanComFile(selectList[i].androidQToPath)
                    } else {
                        lubanComFile(selectList[i].path)
                    }
                    i++
                }
            }
        }
    }


    /**
     * Compresses one image without blocking. ignoreBy(500) leaves small files uncompressed, with
     * Luban measuring in KB, and the filter excludes empty paths and any path ending in ".gif", in
     * any letter case. On success, the output path goes into the shared list and the grid
     * refreshes.
     */
    private fun lubanComFile(filePath: String) {
        Luban.with(this)
            .load(filePath) // 传入原图
            .ignoreBy(500) // 这里是控制压缩文件的大小
            .setTargetDir("") // 缓存压缩图片路径
            .filter(CompressionPredicate { path ->
                !(TextUtils.isEmpty(path) || path.toLowerCase(Locale.getDefault())
                    .endsWith(
                        ".gif"
                    ))
            })
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {}
                override fun onError(e: Throwable) {}
                override fun onSuccess(file: File) {
                    // Inserting at the front keeps the seeded empty entry last; if A then B finish
                    // compressing, the list becomes [B, A, ""].
                    selectImglist.add(0, file.absolutePath)
                    gridViewAdapter.notifyDataSetChanged()
                }
            }).launch()
    }

    override fun layoutId(): Int {
        // Layout inflated by BaseActivity for this screen; the synthetic view references imported
        // above come from it.
        return R.layout.actvity_qd
    }
}
