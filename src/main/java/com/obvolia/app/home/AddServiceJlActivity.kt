/*
 * Builds one service record for a device. The user picks a service type from a tag bar, adds
 * record rows, and fills each row with a title, details, a compressed image and replacement parts.
 * The rows then go either to CenterServiceDialogActivity or straight to the server as a multipart
 * form. addServiceList is the shared state: AddServiceAdapter draws it through addServiceVg, and
 * the row widgets write typed text back into its beans. onActivityResult routes results back into
 * that list: an image pick (whose request code is a row index) goes through Luban compression, and
 * a scan (101) or a part pick (1001/1002) goes through searchPartsWtime. initView must bind
 * addServiceVg before any callback can call refreshUI on it.
 */
package com.obvolia.app.home

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.widget.doAfterTextChanged
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.constant.PermissionConstants
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.caltezo.AppManager
import com.caltezo.BaseActivity
import com.caltezo.bean.AddServiceBean
import com.caltezo.bean.CustomerBxDetailBean
import com.caltezo.bean.CustomerListDetailBean
import com.caltezo.bean.ServiceTypeBean
import com.caltezo.bean.SearchPartsWtimeBean
import com.caltezo.bean.ServiceDetailBean
import com.caltezo.network.network.DataUtils
import com.caltezo.network.network.HttpResult
import com.caltezo.network.network.HttpUtils
import com.caltezo.network.network.ResultCallBack
import com.caltezo.network.network.RetrofitUtils
import com.caltezo.utils.clickWithTrigger
import com.caltezo.view.BackTitleBarView
import com.obvolia.app.R
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.tools.SdkVersionUtils
import com.mcxtzhang.commonadapter.viewgroup.VGUtil
import com.uuzuche.lib_zxing.activity.CaptureActivity
import com.uuzuche.lib_zxing.activity.CodeUtils
import java.io.File
import java.util.Calendar
import java.util.Date
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import top.zibin.luban.CompressionPredicate
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

class AddServiceJlActivity : BaseActivity() {
    /**
     * Row that a scan result is written into (set when that row's scan button is tapped), and the
     * part entry within that row.
     */
    private var smIvParentPos = 0
    private var smIvChildPos = 0
    /**
     * Service types for the tag bar; PullTitleCallback appends to this list and initTitleBar marks
     * its first entry selected.
     */
    var listFwzt = arrayListOf<ServiceTypeBean>()
    // Message 1 comes from PullTitleListCallback once it has built a record with images, and
    // redraws the record list.
    val mHandler: Handler? = Handler(Looper.getMainLooper()) {
        addServiceVg.refreshUI()
        true
    }
    lateinit var addServiceVg: VGUtil
    lateinit var vg: VGUtil
    /**
     * Must be non-empty before the add-record button will request record types; it is sent as
     * servicetypeId in both submit paths.
     */
    var serviceTypeId = ""
    var equipmentId = ""//设备id
    /**
     * Sent to the server under the key clienId.
     */
    private var djrId = ""
    private var serviceId = ""
    var addServiceList = arrayListOf<AddServiceBean>()
    /**
     * Image paths dropped from removed rows; onDestroy deletes these files and addService forwards
     * the list to the dialog screen.
     */
    var deleteImgList = arrayListOf<String>()
    /**
     * Part entry within row pos that a non-scan part lookup fills in searchPartsWtime.
     */
    var index = 0

    override fun layoutId(): Int {
        return R.layout.activity_add_service_jl_list
    }

    var serviceDetailBean: ServiceDetailBean? = null

    override fun initView() {
        // A ServiceDetailBean extra means an existing record is being edited: it changes the
        // status sent ("0" instead of "1") and which callback pullTitleList uses.
        if (intent.getSerializableExtra(XcjlListActivity::class.java.simpleName) != null) {
            serviceDetailBean =
                intent.getSerializableExtra(XcjlListActivity::class.java.simpleName) as ServiceDetailBean
        }

        serviceId = intent.getStringExtra("id")
        djrId = intent.getStringExtra("djrId")
        equipmentId = intent.getStringExtra("equipmentId")
        // This extra is required: casting a missing extra to the non-null type throws here.
        customerBxDetailBean =
            intent.getSerializableExtra(CustomerBxDetailBean::class.java.simpleName) as CustomerBxDetailBean

        findViewById<BackTitleBarView>(R.id.btbv)
            .setBarTitle(getString(R.string.fu_wu_ji_lu))
            .getBackImg().clickWithTrigger {
                AppManager.getAppManager().finishActivity(this)
            }
        findViewById<LinearLayout>(R.id.service_time_ll).setOnClickListener(
            ServiceTimeClickListener()
        )
        // Starts as the current time in the same "yyyy-MM-dd HH:mm" pattern that the time picker
        // writes back.
        findViewById<TextView>(R.id.service_time_tv).text =
            TimeUtils.millis2String(System.currentTimeMillis(), TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm"))

        findViewById<LinearLayout>(R.id.add_service).setOnClickListener {
            if(serviceTypeId.isEmpty()){
                ToastUtils.showShort(getString(R.string.qing_xuan_ze_fu_wu_lei_xing))
                return@setOnClickListener
            }
            getJlType()
        }

        // Bound to other_ll over addServiceList, so refreshUI redraws every row from the list's
        // current contents.
        addServiceVg = VGUtil.Builder()
            .setParent(findViewById<LinearLayout>(R.id.other_ll))
            .setAdapter(AddServiceAdapter())
            .build().bind()

        // Binds the bar once with whatever listFwzt holds now; when the fetch succeeds,
        // PullTitleCallback calls initTitleBar again to rebind with the fetched types.
        initTitleBar()
        pullTitleList()
        findViewById<TextView>(R.id.com_jl).setOnClickListener {
            comService()
        }

        findViewById<TextView>(R.id.submit_jl).setOnClickListener {
            addService()
        }
    }

    /**
     * Checks the same rules as comService, but hands everything to CenterServiceDialogActivity in
     * a Bundle instead of posting it. The first rule that fails shows a toast and stops, and
     * nothing is sent.
     */
    private fun addService() {
        if(TextUtils.isEmpty(findViewById<EditText>(R.id.select_theme_tv).text.toString())){
            ToastUtils.showShort(getString(R.string.qing_shu_ru_ben_ci_fu_wu_zhu_ti))
            return
        }
        if (addServiceList.size == 0) {
            ToastUtils.showShort(getString(R.string.qing_tian_jia_ben_ci_fu_wu_ji_lu))
            return
        }
        // Rows whose serviceBean has no jlType skip the title and details checks; a row with a
        // null serviceBean blocks the submit.
        for (addServiceBean in addServiceList) {
            if (addServiceBean.serviceBean == null) {
                ToastUtils.showShort(getString(R.string.qing_tian_jia_ben_ci_fu_wu_ji_lu))
                return
            }
            if (!TextUtils.isEmpty(addServiceBean.serviceBean.jlType)) {
                if (TextUtils.isEmpty(addServiceBean.serviceBean.title)) {
                    ToastUtils.showShort(getString(R.string.qing_shu_ru_biao_ti))
                    return
                }
                if (TextUtils.isEmpty(addServiceBean.serviceBean.xq)) {
                    ToastUtils.showShort(getString(R.string.qing_shu_ru_xiang_qing_nei_rong))
                    return
                }
            }
        }
        // Only parts that carry a jlType must have a chosen part, a new code and a warranty date;
        // other parts pass unchecked.
        for (addServiceBean in addServiceList) {
            for (pjBean in addServiceBean.pjBean) {
                if (!TextUtils.isEmpty(pjBean.jlType)) {
                    if (TextUtils.isEmpty(pjBean.ordPartsId)) {
                        ToastUtils.showShort("请选择更换配件")
                        return
                    }
                    if (TextUtils.isEmpty(pjBean.newCode)) {
                        ToastUtils.showShort("请输入更换编码")
                        return
                    }
                    if (TextUtils.isEmpty(pjBean.newcreateTime)) {
                        ToastUtils.showShort("请选择质保至延")
                        return
                    }
                }
            }
        }



        val bundle = Bundle()
        bundle.putString("servicetypeId", serviceTypeId)
        bundle.putString("equipmentId", equipmentId)
        bundle.putString("theme", findViewById<EditText>(R.id.select_theme_tv).text.toString())
        bundle.putString("clienId", djrId)
        bundle.putString("id", serviceId)
        bundle.putSerializable("addServiceList", addServiceList)
        bundle.putSerializable("deleteImgList", deleteImgList)
        // Editing an existing record sends status "0"; a new record sends "1".
        if((serviceDetailBean)!=null)
            bundle.putString("status","0")
        else
            bundle.putString("status","1")
        startActivity(CenterServiceDialogActivity::class.java, bundle)
    }

    /**
     * Validates the form, then posts it directly as a multipart form; on success it opens
     * ServiceSuccessActviity and closes this screen.
     */
    private fun comService() {
        if(TextUtils.isEmpty(findViewById<EditText>(R.id.select_theme_tv).text.toString())){
            ToastUtils.showShort(getString(R.string.qing_shu_ru_ben_ci_fu_wu_zhu_ti))
            return
        }

        if (addServiceList.size == 0) {
            ToastUtils.showShort(getString(R.string.qing_tian_jia_ben_ci_fu_wu_ji_lu))
            return
        }
        for (addServiceBean in addServiceList) {
            if (addServiceBean.serviceBean == null) {
                ToastUtils.showShort(getString(R.string.qing_tian_jia_ben_ci_fu_wu_ji_lu))
                return
            }
            if (!TextUtils.isEmpty(addServiceBean.serviceBean.jlType)) {
                if (TextUtils.isEmpty(addServiceBean.serviceBean.title)) {
                    ToastUtils.showShort(getString(R.string.qing_shu_ru_biao_ti))
                    return
                }
                if (TextUtils.isEmpty(addServiceBean.serviceBean.xq)) {
                    ToastUtils.showShort(getString(R.string.qing_shu_ru_xiang_qing_nei_rong))
                    return
                }
            }
        }
        for (addServiceBean in addServiceList) {
            for (pjBean in addServiceBean.pjBean) {
                if (!TextUtils.isEmpty(pjBean.jlType)) {
                    if (TextUtils.isEmpty(pjBean.ordPartsId)) {
                        ToastUtils.showShort(getString(R.string.pei_jian_geng_huan))
                        return
                    }
                    if (TextUtils.isEmpty(pjBean.newCode)) {
                        ToastUtils.showShort(getString(R.string.qing_shu_ru_geng_huan_de_bian_ma))
                        return
                    }
                    if (TextUtils.isEmpty(pjBean.newcreateTime)) {
                        ToastUtils.showShort(getString(R.string.zhi_bao_yan_zhi))
                        return
                    }
                }
            }
        }
        // Fields are named in list-binding style (serviceRecord[n].x, vos[n].x) so that each group
        // of fields forms one element on the server side.
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        builder.addFormDataPart("servicetypeId", serviceTypeId)
        builder.addFormDataPart("equipmentId", equipmentId)
        builder.addFormDataPart("theme", findViewById<EditText>(R.id.select_theme_tv).text.toString())
        builder.addFormDataPart("clienId", djrId)
        builder.addFormDataPart("id", serviceId)
        if((serviceDetailBean)!=null)
            builder.addFormDataPart("status","0")

        else
            builder.addFormDataPart("status","1")
        builder.addFormDataPart("type", "0")
        // i2 numbers only the rows that have a jlType, so the indices stay contiguous. Example:
        // rows A (typed), B (untyped), C (typed) become serviceRecord[0] and serviceRecord[1] with
        // tags "0" and "1", and B is not sent.
        var i2 = 0
        for (i in 0 until addServiceList.size) {
            val addServiceBean = addServiceList[i]
            if (!TextUtils.isEmpty(addServiceBean.serviceBean.jlType)) {
                builder.addFormDataPart(
                    "serviceRecord[$i2].recordtypeId",
                    addServiceBean.serviceBean.jlType
                )
                builder.addFormDataPart(
                    "serviceRecord[$i2].recordName",
                    addServiceBean.serviceBean.recordTypeName
                )
                builder.addFormDataPart("serviceRecord[$i2].title", addServiceBean.serviceBean.title)
                builder.addFormDataPart("serviceRecord[$i2].details", addServiceBean.serviceBean.xq)
                builder.addFormDataPart("serviceRecord[$i2].serviceRecordId", addServiceBean.serviceBean.serviceRecordId)
                // Every non-empty path is sent as its own file part under the same
                // serviceRecord[i2].image name, so a row with several images repeats that key.
                for (imgUrl in addServiceBean.serviceBean.selectImg) {
                    if (!TextUtils.isEmpty(imgUrl)) {
                        val file = File(imgUrl)
                        val requestBody = RequestBody.create(
                            MediaType.parse("multipart/form-data"),
                            file
                        )
                        builder.addFormDataPart(
                            "serviceRecord[$i2].image",
                            file.name,
                            requestBody
                        )
                    }
                }
                builder.addFormDataPart("serviceRecord[$i2].serviceRecordTag","$i2")
                i2++
            }
        }
        var i3 = 0
        // vosTag is the serviceRecordTag of the part's record: i4 counts the records with a jlType
        // before it, as i2 does above
        var i4 = 0
        // i3 runs across all rows, so part indices stay contiguous. Example: typed row A with two
        // typed parts and typed row C with one give vos[0] and vos[1] with tag "0", then vos[2]
        // with tag "1".
        for (i in addServiceList.indices) {
            for (pjBean in addServiceList[i].pjBean) {
                if (!TextUtils.isEmpty(pjBean.jlType)) {
                    builder.addFormDataPart("vos[$i3].ordPartsIds", pjBean.ordPartsId)
                    builder.addFormDataPart("vos[$i3].newCode", pjBean.newCode)
                    builder.addFormDataPart("vos[$i3].newcreateTime", pjBean.newcreateTime)
                    builder.addFormDataPart("vos[$i3].userId", pjBean.userId)
                    builder.addFormDataPart("vos[$i3].partsIDS", pjBean.partsIDS)
                    builder.addFormDataPart("vos[$i3].recordtypeId", pjBean.jlType)
                    builder.addFormDataPart("vos[$i3].vosTag","$i4")
                    i3++
                }
            }
            // i4 is only increased after the row's parts are written, so they carry the tag of the
            // row they belong to.
            if (!TextUtils.isEmpty(addServiceList[i].serviceBean.jlType))
                i4++
        }


        // The form is built once and only its part list is passed to the service call.
        val addService =
            RetrofitUtils.getInstance().addService(builder.build().parts())
        HttpUtils.initUtils().method(addService, object : ResultCallBack<HttpResult<String>>() {
            override fun returnBody(result: HttpResult<String>) {
                // Only code "200" counts as success; any other code shows the server message and
                // leaves the form open so the user can retry.
                if ("200" == result.code) {
                    ToastUtils.showShort(result.msg)
                    val bundle = Bundle()
                    // The success screen receives a boolean extra keyed by its own simple class
                    // name.
                    bundle.putBoolean(ServiceSuccessActviity::class.java.simpleName,true)
                    startActivity(ServiceSuccessActviity::class.java,bundle)
                    finish()
                } else {
                    ToastUtils.showShort(result.msg)
                }
            }
        })

    }

    /**
     * Removes the files collected from deleted rows once the screen goes away, after the base
     * class has run its own teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
        for (s in deleteImgList) {
            FileUtils.delete(s)
        }
    }


    /**
     * Opens a picker showing year, month, day, hour and minute (no seconds); it always starts at
     * the current moment, not at the time shown in the label.
     */
    inner class ServiceTimeClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            val pvTime: TimePickerView = TimePickerBuilder(
                this@AddServiceJlActivity
            ) { date: Date?, b: View? ->
                findViewById<TextView>(R.id.service_time_tv).text =
                    TimeUtils.date2String(date, TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm"))
            }
                .setType(booleanArrayOf(true, true, true, true, true, false))
                .build()
            pvTime.setDate(Calendar.getInstance())
            pvTime.show()
        }
    }

    /**
     * Asks for the record types of the selected service type; the response and the call object go
     * to JlTypeCallback.
     */
    private fun getJlType() {
        val map = HashMap<String, Any>()
        map["id"] = serviceTypeId
        val jlType = RetrofitUtils.getInstance().getJlType(DataUtils.initUtils().dataPost(map))
        HttpUtils.initUtils().method(jlType, JlTypeCallback(this, jlType))
    }

    inner class AddServiceAdapter : LinearAdapter<AddServiceBean>(
        this@AddServiceJlActivity,
        addServiceList, R.layout.add_service_jl_list_view_item
    ) {
        /**
         * Called for each row on every refreshUI, so click handlers capture the row's position and
         * bean as they are at that draw.
         */
        override fun convert(holder: VH, data: AddServiceBean, position: Int) {
            // The first row has no delete button, so the list keeps at least one row while it is
            // shown.
            holder.findView<View>(R.id.delete_service).visibility =
                if (position == 0) View.GONE else View.VISIBLE
            // Only the newest image (index 0, where lubanComFile inserts) is queued for deletion,
            // and the row is removed before the list is redrawn.
            holder.findView<View>(R.id.delete_service).setOnClickListener {
                // the compressed image of a removed record is deleted in onDestroy
                if(!TextUtils.isEmpty(data.serviceBean.selectImg[0])){
                    deleteImgList.add(addServiceList[position].serviceBean.selectImg[0])
                }
                addServiceList.removeAt(position)
                addServiceVg.refreshUI()
            }

            // title and details are typed into the row and kept in the record
            holder.findView<EditText>(R.id.bt_tv).apply {
                setText(data.serviceBean.title)
                doAfterTextChanged { data.serviceBean.title = it.toString() }
            }
            holder.findView<EditText>(R.id.xq_tv).apply {
                setText(data.serviceBean.xq)
                doAfterTextChanged { data.serviceBean.xq = it.toString() }
            }

            // the selected part comes back in onActivityResult with request code 1001
            holder.findView<View>(R.id.pj_ll).setOnClickListener {
                // The picker gets a copy of the row's parts and the row position; it must return
                // result code 1002 with "pos" and a Parts extra.
                val intent = Intent(this@AddServiceJlActivity, SelectPjActivity::class.java)
                intent.putExtra("list", ArrayList(data.pjBean))
                intent.putExtra("pos", position)
                startActivityForResult(intent, 1001)
            }

            // the request code is the record's position, so the picked image goes back to this record
            holder.findView<View>(R.id.upload_img).setOnClickListener {
                // From Android Q on, the photo chooser opens without asking here; on older
                // versions storage and camera permission must be granted first, and a denial does
                // nothing.
                if (SdkVersionUtils.checkedAndroid_Q()) {
                    KotlinUtils.chooseSinglePhoto(this@AddServiceJlActivity, addServiceList.indexOf(data))
                } else {
                    PermissionUtils.permission(
                        PermissionConstants.STORAGE,
                        PermissionConstants.CAMERA
                    )
                        .callback(object : PermissionUtils.SimpleCallback {
                            override fun onGranted() {
                                KotlinUtils.chooseSinglePhoto(this@AddServiceJlActivity, addServiceList.indexOf(data))
                            }

                            override fun onDenied() {
                            }
                        }).request()
                }
            }

            // Remembers this row so the scanned code's lookup fills a part of this row.
            holder.findView<View>(R.id.scan).setOnClickListener {
                smIvParentPos = position
                KotlinUtils.smQrCode(this@AddServiceJlActivity)
            }
        }
    }

    /**
     * Used for a new record: it appends the fetched types and rebuilds the tag bar; a failure only
     * shows the message.
     */
    inner class PullTitleCallback : ResultCallBack<HttpResult<List<ServiceTypeBean>>>() {
        override fun returnBody(result: HttpResult<List<ServiceTypeBean>>) {
            if ("200" == result.code) {
                listFwzt.addAll(result.data)
                initTitleBar()
            } else {
                ToastUtils.showShort(result.msg)
            }
        }
    }

    /**
     * Exactly the first type is marked selected (none if the list is empty), and a new VGUtil is
     * bound over zt_rl on each call.
     */
    private fun initTitleBar() {
        for (i in listFwzt.indices) {
            val type: ServiceTypeBean = this.listFwzt[i]
            type.select = i == 0
        }
        vg = VGUtil.Builder()
            .setParent(findViewById<LinearLayout>(R.id.zt_rl))
            .setAdapter(TitleAdapter(this,listFwzt, R.layout.tv_select_reason))
            .build().bind()
    }

    private fun pullTitleList() {
        val serviceType = RetrofitUtils.getInstance().getServiceType()
        // a saved record being edited gets its theme, time, type and records back
        HttpUtils.initUtils().method(serviceType, if (serviceDetailBean != null) PullTitleListCallback(this, serviceType) else PullTitleCallback())
    }

    private lateinit var customerBxDetailBean: CustomerBxDetailBean
    /**
     * With RESULT_OK, 101 is a scan result and any other code is read as the row index from the
     * photo chooser. A 1001 request answered with 1002 carries a picked part.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            if (requestCode == 101) {
                if (data != null) {
                    val bundle = data.extras
                    if(bundle==null) return
                    if (bundle.getInt(CodeUtils.RESULT_TYPE) == CodeUtils.RESULT_SUCCESS) {
                        val code = bundle.getString(CodeUtils.RESULT_STRING)
                        // A scan looks the part up by code with an empty id, and the result goes
                        // to the row saved in smIvParentPos.
                        searchPartsWtime("", code!!,true,0)
                    } else if (bundle.getInt(CodeUtils.RESULT_TYPE) == CodeUtils.RESULT_FAILED) {
                        Toast.makeText(this, getString(R.string.scan_again), Toast.LENGTH_SHORT)
                            .show()
                    }
                } else {
                    Toast.makeText(this, getString(R.string.scan_again), Toast.LENGTH_SHORT).show()
                }
            } else {
                // Ignores a row index that no longer exists, for example when the row was deleted
                // while the chooser was open.
                if(requestCode>=addServiceList.size) return
                val selectList = PictureSelector.obtainMultipleResult(data)
                if (selectList.size > 0) {
                    if (SdkVersionUtils.checkedAndroid_Q()) {
                        // On Android Q and later the app-readable copy path is compressed instead
                        // of the original path.
                        lubanComFile(selectList[0].androidQToPath,requestCode)
                    } else {
                        lubanComFile(selectList[0].path,requestCode)
                    }
                }
            }
        } else if (requestCode==1001&&resultCode==1002) {
            // pos defaults to -2 when the extra is missing; the part is looked up by id with an
            // empty code.
            var pos: Int? = data?.getIntExtra("pos", -2)
            var id: String? = (data!!.getSerializableExtra(CustomerListDetailBean.Parts::class.java.simpleName) as CustomerListDetailBean.Parts).id
            searchPartsWtime(id!!, "", false,pos!!)

        }
    }

    /**
     * Posts either a part id or a scanned code, with the other left empty. On "200" it copies the
     * returned code, warranty time, name and id into one part entry and redraws. isScan picks the
     * target: smIvParentPos/smIvChildPos for a scan, pos/index for a picked part.
     */
    private fun searchPartsWtime(id: String, code: String, isScan: Boolean, pos:Int) {
        val map = HashMap<String, Any>()
        map["id"] = id
        map["code"] = code
        val searchPartsWtime =
            RetrofitUtils.getInstance().searchPartsWtime(DataUtils.initUtils().dataPost(map))
        HttpUtils.initUtils()
            .method(searchPartsWtime, object : ResultCallBack<HttpResult<SearchPartsWtimeBean>>() {
                override fun returnBody(result: HttpResult<SearchPartsWtimeBean>) {
                    if ("200" == result.code) {
                        if (isScan) {
                            // Skips the write if the row was removed while the request was in
                            // flight.
                            if(smIvParentPos>=addServiceList.size)
                                return
                            addServiceList[smIvParentPos].pjBean[smIvChildPos].newCode = result.data.code
                            addServiceList[smIvParentPos].pjBean[smIvChildPos].newcreateTime = result.data.time
                            addServiceList[smIvParentPos].pjBean[smIvChildPos].newName = result.data.name
                            addServiceList[smIvParentPos].pjBean[smIvChildPos].ordPartsId = result.data.id
                            addServiceVg.refreshUI()
                        } else {
                            if(pos>=addServiceList.size)
                                return
                            addServiceList[pos].pjBean[index].newCode = result.data.code
                            addServiceList[pos].pjBean[index].newcreateTime = result.data.time
                            addServiceList[pos].pjBean[index].newName = result.data.name
                            addServiceList[pos].pjBean[index].ordPartsId = result.data.id
                            addServiceVg.refreshUI()
                        }
                    } else {
                        ToastUtils.showShort(result.msg)
                    }

                }
            })
    }

    /**
     * Compresses the chosen image and attaches the resulting file to the row whose index is
     * requestCode.
     */
    private fun lubanComFile(
        filePath: String,
        requestCode: Int
    ) {
        // Luban leaves files under the ignoreBy size (500 KB) uncompressed, and the filter skips
        // empty paths.
        Luban.with(this)
            .load(filePath)
            .ignoreBy(500)
            .setTargetDir("")
            .filter(CompressionPredicate { path -> !TextUtils.isEmpty(path) })
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {}
                // Inserting at index 0 makes the newest image the one that the row's delete
                // handler queues for removal.
                override fun onSuccess(file: File) {
                    addServiceList[requestCode].serviceBean.selectImg.add(0, file.absolutePath)
                    addServiceVg.refreshUI()
                }

                // A failed compression is dropped silently, so the row keeps its previous images.
                override fun onError(e: Throwable) {}

            }).launch()
    }

    /**
     * Both request codes start the scanner when the first permission is granted; only a denial of
     * code 2 tells the user to grant it.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 1) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                doScan()
            }
        } else if (requestCode == 2) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                doScan()
            } else {
                ToastUtils.showShort(getString(R.string.give_permisson))
            }
        }
    }

    /**
     * Opens the QR scanner; its result returns to onActivityResult with request code 101.
     */
    private fun doScan() {
        startActivityForResult(
            Intent(this, CaptureActivity::class.java),
            101
        )
    }
}
