/*
 * Lets the user build a repair request for one chosen piece of equipment, with optional photos and
 * an optional list of consumable parts, and submit it as a multipart form. The equipment and the
 * parts are chosen on other screens and come back through onNewIntent, which fills searchBean,
 * sbId and mAllList. Picked photos come back through onActivityResult, are compressed by
 * lubanComFile and are put at the front of selectImglist, which the grid adapter shows. The submit
 * button checks its inputs in a fixed order before createPull builds the form and posts it. A
 * reply with code "200" opens BxSuccessActivity and closes this screen.
 */
package com.obvolia.app.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.PermissionChecker

import com.blankj.utilcode.util.LanguageUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.caltezo.AppManager
import com.caltezo.BaseActivity
import com.caltezo.PictureSelectorUtils
import com.caltezo.adapter.ImageAdapter
import com.caltezo.bean.CreateBxBean
import com.caltezo.bean.CustomerListDetailBean
import com.caltezo.bean.SearchNeedBean
import com.caltezo.network.network.Host
import com.caltezo.network.network.HttpResult
import com.caltezo.network.network.HttpUtils
import com.caltezo.network.network.ResultCallBack
import com.caltezo.network.network.RetrofitUtils
import com.caltezo.utils.clickWithTrigger
import com.caltezo.view.BackTitleBarView
import com.caltezo.view.IosLikeToggleButton
import com.caltezo.view.MeasureGridView
import com.obvolia.app.R
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.tools.SdkVersionUtils
import com.mcxtzhang.commonadapter.viewgroup.VGUtil
import com.mcxtzhang.commonadapter.viewgroup.adapter.cache.ViewHolder
import com.mcxtzhang.commonadapter.viewgroup.adapter.single.SingleAdapter

import java.io.File

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

class BxActivity : BaseActivity() {
    /**
     * Holds the paths of the compressed images, followed by one empty string that onClickListener
     * adds as the last entry. New images go in at index 0, so the empty string stays last, and
     * createPull skips it.
     */
    private var selectImglist = arrayListOf<String>()
    /**
     * Stays empty until an equipment is chosen. Both the submit button and the parts button use it
     * as their guard.
     */
    private var sbId = ""
    private lateinit var gridViewAdapter: ImageAdapter
    /**
     * Assigned only in onNewIntent, in the same branch that sets sbId. Reading it before then
     * throws, and the sbId checks keep createPull from running before that.
     */
    private lateinit var searchBean:SearchNeedBean
    /**
     * Holds the parts from the latest PjHcxqActivity result that are selected and have a count
     * above zero.
     */
    private var mAllList = arrayListOf<CustomerListDetailBean.Parts>()
    /**
     * Handles one of two extras, each keyed by the simple name of the screen that sent it. The
     * equipment extra is checked first. The parts extra is read only when the equipment extra is
     * absent. If neither is present, nothing changes.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent?.getSerializableExtra(SelectBxSbActivity::class.java.simpleName) != null) {
            findViewById<LinearLayout>(R.id.select_ll).visibility = View.GONE
            findViewById<LinearLayout>(R.id.sb_detail).visibility = View.VISIBLE
            searchBean = intent.getSerializableExtra(SelectBxSbActivity::class.java.simpleName) as SearchNeedBean
            sbId = searchBean.id.toString()
            findViewById<ImageView>(R.id.iv_sb).visibility = View.GONE
            findViewById<ImageView>(R.id.iv_tb).visibility = View.VISIBLE
            // Uses the first headPortrait entry, prefixed with Host.BASE_URL, and falls back to
            // the bundled placeholder image when the list is null or empty.
            if (searchBean.headPortrait != null && searchBean.headPortrait.isNotEmpty()) {
                Glide.with(this).asBitmap().load(Host.BASE_URL+searchBean.headPortrait[0]).into(findViewById(R.id.iv_tb))
            }else{
                Glide.with(this).asBitmap().load(R.mipmap.image).into(findViewById(R.id.iv_tb))
            }
            findViewById<LinearLayout>(R.id.ll_sb).visibility = View.VISIBLE
            findViewById<TextView>(R.id.select_sb).visibility = View.GONE
            findViewById<TextView>(R.id.tv_sb_name).text = searchBean.equipmentName.toString()
            // Shows the model label, the model, a space, the number label and then the number.
            findViewById<TextView>(R.id.tv_xh).text = "${getString(R.string.xing_hao)}${searchBean.equipmentModel} ${getString(R.string.bian_hao)}${searchBean.equipmentNumber}"
            findViewById<TextView>(R.id.tv_kh).text = "厂商：${searchBean.comNames}"
        }else{
            if (intent?.getSerializableExtra(PjHcxqActivity::class.java.simpleName) != null){
                // Clearing first makes each new parts result replace the earlier one instead of
                // adding to it.
                mAllList.clear()
                var num = 0
                (intent.getSerializableExtra(PjHcxqActivity::class.java.simpleName) as ArrayList<CustomerListDetailBean.Parts>).forEach {
                    // Example: parts with counts 2 and 3 that are selected, plus an unselected
                    // part with count 1, give num = 5 and put two entries in mAllList.
                    if (it.isSelect && it.num>0){
                        num+=it.num
                        mAllList.add(it)
                    }
                }
                findViewById<TextView>(R.id.have_pj).text = "已有："+num+"个配件"
                // Adds one item_hcxq_view row per kept part into qu_list, showing its name, its
                // count and its material code.
                VGUtil.Builder()
                        .setParent(findViewById<LinearLayout>(R.id.qu_list))
                        .setAdapter(object : SingleAdapter<CustomerListDetailBean.Parts>(this@BxActivity,mAllList, R.layout.item_hcxq_view) {
                            override fun onBindViewHolder(parent: ViewGroup?, viewHolder: ViewHolder, t: CustomerListDetailBean.Parts, position: Int) {
                                viewHolder.setText(com.obvolia.appservice.R.id.name_tv,t.partsName)
                                viewHolder.setText(R.id.number_tv, "数量X${t.num}")
                                viewHolder.setText(com.obvolia.appservice.R.id.bh_tv, t.materialCode)
                            }
                        }).build().bind()
            }
        }
    }

    override fun layoutId(): Int = R.layout.activity_bx

    override fun initView() {
        // Limits the repair content to 300 characters.
        findViewById<EditText>(R.id.bx_context).filters = arrayOf<InputFilter>(InputFilter.LengthFilter(300))
        findViewById<BackTitleBarView>(R.id.btbv).setBarTitle(getString(R.string.bao_xiu)).backImg.clickWithTrigger {
            AppManager.getAppManager().finishActivity(this@BxActivity)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Results that are not RESULT_OK, such as a cancelled picker, are ignored.
        if (resultCode == Activity.RESULT_OK) {
            // Only request code PictureConfig.CHOOSE_REQUEST (188) is handled, and only the first
            // picked item is compressed and added.
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                val selectList = PictureSelector.obtainMultipleResult(data)
                if (selectList.size > 0) {
                    // On Android Q and later, the picker's androidQToPath is used; on older
                    // versions, the plain path is used.
                    if (SdkVersionUtils.checkedAndroid_Q()) {
                        lubanComFile(selectList[0].androidQToPath)
                    } else {
                        lubanComFile(selectList[0].path)
                    }
                }
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The camera result only opens the camera when permission is granted. The album result
        // opens the album when granted and shows a toast when denied.
        if (requestCode == PictureSelectorUtils.PHOTO_REQUEST_CAMERA) {
            if (grantResults.isNotEmpty() && grantResults[0] == PermissionChecker.PERMISSION_GRANTED) {
                PictureSelectorUtils().openCamera(this, 1)
            }
        } else if (requestCode == PictureSelectorUtils.SELECT_PHOTO) {
            if (grantResults.isNotEmpty() && grantResults[0] == PermissionChecker.PERMISSION_GRANTED) {
                PictureSelectorUtils().openAlbum(this, 1)
            } else {
                ToastUtils.showShort(getString(R.string.give_permisson))
            }
        }
    }

    /**
     * Luban leaves images smaller than 500 KB uncompressed, and the filter skips empty paths and
     * GIFs. onError is empty, so an image that fails to compress is not added to the list.
     */
    private fun lubanComFile(filePath: String) {
        Luban.with(this).load(filePath).ignoreBy(500).setTargetDir("").filter { path -> !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif")) }.setCompressListener(object : OnCompressListener {
            override fun onStart() {}

            override fun onSuccess(file: File) {
                // Inserting at index 0 keeps the empty add-tile entry last and shows the newest
                // image first. gridViewAdapter must already be set by onClickListener.
                selectImglist.add(0, file.absolutePath)
                gridViewAdapter.notifyDataSetChanged()
            }

            override fun onError(e: Throwable) {}
        }).launch()
    }

    override fun onClickListener() {
        super.onClickListener()
        // This empty entry is the grid's add tile. It counts toward the list size that addPicClick
        // checks.
        selectImglist.add("")
        val systemLanguage = LanguageUtils.getSystemLanguage()
        // A system language code containing "en" selects the English upload icon. Any other
        // language, or a null language, selects the default icon.
        val isEnSystem = if (systemLanguage != null) {
            val languageString = systemLanguage.language
            languageString.isNotEmpty() && languageString.contains("en")
        } else {
            false
        }
        gridViewAdapter = ImageAdapter(this, selectImglist, true, if (isEnSystem) R.mipmap.icon_en_upload_image else R.mipmap.icon_updata_image, true)
        //点击加号添加照片和视频
        gridViewAdapter.setAddImagePicClickListener(object : ImageAdapter.AddImagePicClickListener {
            override fun addPicClick() {
                // A size of 13 means 12 images plus the empty add-tile entry, so the picker opens
                // only while fewer than 12 images are held.
                if (selectImglist.size ==13){
                    ToastUtils.showShort("最多上传12张图片")
                }else {
                    PictureSelectorUtils().selectAllPhoto(this@BxActivity, 1)
                }
            }
        })
        findViewById<MeasureGridView>(R.id.grid_view_ims).adapter = gridViewAdapter
        findViewById<LinearLayout>(R.id.sb_detail).setOnClickListener {
            startActivity(SelectBxSbActivity::class.java,null)
        }
        //所有设备
        findViewById<LinearLayout>(R.id.select_ll).setOnClickListener {
            startActivity(SelectBxSbActivity::class.java,null)
        }

        // Checks run in this order: equipment, theme, content, then parts. The first one that
        // fails shows its toast and stops the submit. Theme and content made only of spaces count
        // as empty.
        findViewById<TextView>(R.id.sure_bx_tv).setOnClickListener {
            if (sbId.isEmpty()){
                ToastUtils.showShort("请选择设备")
                return@setOnClickListener
            }
            val bxTheme = findViewById<EditText>(R.id.bx_theme_et).text.toString()
            if (TextUtils.isEmpty(bxTheme.trim())) {
                ToastUtils.showShort(getString(R.string.bao_xiu_zhu_ti))
                return@setOnClickListener
            }
            val bxContext = findViewById<EditText>(R.id.bx_context).text.toString()
            if (TextUtils.isEmpty(bxContext.trim())) {
                ToastUtils.showShort(getString(R.string.bao_xiu_nei_rong))
                return@setOnClickListener
            }
            // A parts list is required only when the toggle is on.
            if(findViewById<IosLikeToggleButton>(R.id.toggle_button).isChecked){
                if(mAllList.isEmpty()){
                    ToastUtils.showShort("请添加耗材")
                    return@setOnClickListener
                }
            }
            createPull()
        }

        //配件添加需求
        findViewById<TextView>(R.id.add_xq).setOnClickListener {
            // The parts screen needs an equipment id, which is passed under PjHcxqActivity's
            // simple name. Its result comes back through onNewIntent.
            if (sbId.isEmpty()){
                ToastUtils.showShort("请选择设备")
                return@setOnClickListener
            }
            val bundle  = Bundle()
            bundle.putString(PjHcxqActivity::class.java.simpleName,sbId)
            startActivity(PjHcxqActivity::class.java,bundle)
        }

        //切换状态
        findViewById<IosLikeToggleButton>(R.id.toggle_button).isChecked = false
        findViewById<IosLikeToggleButton>(R.id.toggle_button).setmOnCheckedChangeListener(object :IosLikeToggleButton.OnCheckedChangeListener{
            override fun OnCheckedChanged(isChecked: Boolean) {
                if(isChecked){
                    findViewById<RelativeLayout>(R.id.xq_list_header).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.qu_list).visibility = View.VISIBLE
                }else{
                    findViewById<RelativeLayout>(R.id.xq_list_header).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.qu_list).visibility = View.GONE
                }
            }
        })


    }

    /**
     * Builds the multipart body from the current screen state and sends it. The request goes out
     * only if the equipment has at least one clientId.
     */
    private fun createPull() {
        var partsId = ""
        val isChecked = if (findViewById<IosLikeToggleButton>(R.id.toggle_button).isChecked){
            "1"
        }else{
            "0"
        }
        // Joins the parts as id-count pairs separated by commas. Example: id 7 with count 2 and id
        // 9 with count 1 give "7-2,9-1". When the toggle is off, the value stays empty but is
        // still sent as partsIds.
        if (isChecked == "1"){
            //耗材数据
            mAllList.forEachIndexed { index, parts ->
                if (index == 0){
                    partsId = "${parts.id}-${parts.num}"
                }else
                partsId = "$partsId,${parts.id}-${parts.num}"
            }
        }
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        // Skips the empty add-tile entry. Every remaining image becomes its own part under the
        // same field name, with the file name as its filename.
        for (i in selectImglist.indices) {
            if (!TextUtils.isEmpty(selectImglist[i])) {
                val file = File(selectImglist[i])
                val requestFile: RequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file)
                //所有图片都放在同一个字段 image 下
                builder.addFormDataPart("image", file.name, requestFile)
            }
        }
        builder.addFormDataPart("consumableDemand", isChecked)//是否包含耗材
        // This check comes after the image parts are built. When it fails, the method returns
        // before any request is made, and clientId[0] is used as enterpriseId otherwise.
        if (searchBean.clientId.size<1){
            ToastUtils.showShort("该设备暂未绑定企业人员")
            return
        }
        builder.addFormDataPart("enterpriseId", searchBean.clientId[0])
        builder.addFormDataPart("facilityId", sbId)//设备id
        builder.addFormDataPart("partsIds", partsId)
        builder.addFormDataPart("repairsContent", findViewById<EditText>(R.id.bx_context).text.toString().trim())
        // repairsRecord is always sent as "0" and repairsType as "1".
        builder.addFormDataPart("repairsRecord", "0")
        builder.addFormDataPart("repairsTheme", findViewById<EditText>(R.id.bx_theme_et).text.toString().trim())
        builder.addFormDataPart("repairsType", "1")
        // Sends the list of built parts to createBx, and the callback handles the reply.
        HttpUtils.initUtils().method(RetrofitUtils.getInstance().createBx(builder.build().parts()),object :ResultCallBack<HttpResult<CreateBxBean>>(){
            override fun returnBody(result: HttpResult<CreateBxBean>) {
                // The code is compared as a string. The server message is shown in both cases.
                // Only code "200" passes result.data to BxSuccessActivity and then calls finish().
                if (result.code !="200"){
                    ToastUtils.showShort(result.msg)
                }else{
                    ToastUtils.showShort(result.msg)
                    var bundle = Bundle()
                    bundle.putSerializable(BxSuccessActivity::class.java.simpleName, result.data)
                    startActivity(BxSuccessActivity::class.java ,bundle)
                    finish()
                }
            }
        })

    }
}
