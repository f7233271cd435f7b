/*
 * Shows a full-screen completion form for a service order and uploads the order, its service
 * records and its parts as one multipart request. All order fields, the record list and a list of
 * local image paths arrive as Intent extras and are read once in initView. The submit handler
 * reads the view state, validates it, builds form parts and passes them to
 * RetrofitUtils.addService through HttpUtils. The visibility of con_ll, switched by the radio
 * group, decides both what is validated and whether nextTime and incomplete are sent. On a "200"
 * result the listed images are deleted, ServiceSuccessActviity starts and this screen finishes.
 */
package com.obvolia.app.home

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ToastUtils
import com.caltezo.BaseActivity
import com.caltezo.bean.AddServiceBean
import com.caltezo.network.network.HttpResult
import com.caltezo.network.network.HttpUtils
import com.caltezo.network.network.ResultCallBack
import com.caltezo.network.network.RetrofitUtils
import com.caltezo.utils.TimePickerUtils
import com.obvolia.appservice.R
import java.io.File
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class CenterServiceDialogActivity : BaseActivity() {


    override fun layoutId(): Int {
        return com.obvolia.app.R.layout.activity_bottom_check
    }

    /**
     * Filled from the "clienId" extra and sent back under that same clienId form key.
     */
    var djrId = ""

    var equipmentId = ""

    var serviceTypeId = ""

    var theme: String = ""

    var id = ""

    var status = ""


    /**
     * Local file paths that are deleted only after the server answers with code "200"; after any
     * other result the files are left in place.
     */
    var deleteImgList = ArrayList<String>()

    /**
     * Each entry pairs a serviceBean, sent as one serviceRecord, with its pjBean parts, sent as
     * vos entries; both submit loops walk this list in the same order.
     */
    var addServiceList = ArrayList<AddServiceBean>()

    override fun initView() {

        // Every one of these eight extras is required: the casts and !! throw if the caller leaves
        // one out.
        deleteImgList = intent.getSerializableExtra("deleteImgList") as ArrayList<String>
        status = intent.getStringExtra("status")!!
        addServiceList = intent.getSerializableExtra("addServiceList") as ArrayList<AddServiceBean>
        djrId = intent.getStringExtra("clienId")!!
        serviceTypeId = intent.getStringExtra("servicetypeId")!!
        equipmentId = intent.getStringExtra("equipmentId")!!
        theme = intent.getStringExtra("theme")!!
        id = intent.getStringExtra("id")!!


        // Sizes the window to the display's width and height, so the dialog-styled activity fills
        // the screen.
        val display = windowManager.defaultDisplay // 为获取屏幕宽、高
        val params = window.attributes // 获取对话框当前的参数值
        params.width = display.width
        params.height = display.height
        window.attributes = params


        findViewById<TextView>(R.id.next_time).setOnClickListener(object : View.OnClickListener{

            override fun onClick(p0: View?) {
                // The picked time string is written into next_time, which submit later both checks
                // for emptiness and sends as nextTime.
                TimePickerUtils.initUtils().showCustomEndDate(this@CenterServiceDialogActivity,object : TimePickerUtils.OnSelectItemListener{
                    override fun onSelectItem(time: String) {
                        findViewById<TextView>(R.id.next_time).text = time
                    }
                })
            }
        })

        // Selecting com_rb hides con_ll and no_com_rb shows it. Submit reads only con_ll's
        // visibility, not which radio is checked.
        findViewById<RadioGroup>(com.obvolia.app.R.id.complete_rg).setOnCheckedChangeListener(object :
            RadioGroup.OnCheckedChangeListener{
            override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
                if (checkedId == com.obvolia.app.R.id.com_rb){
                        findViewById<LinearLayout>(com.obvolia.app.R.id.con_ll).visibility = View.GONE
                }else if (checkedId == com.obvolia.app.R.id.no_com_rb){
                    findViewById<LinearLayout>(com.obvolia.app.R.id.con_ll).visibility = View.VISIBLE
                }
            }
        })



        findViewById<TextView>(com.obvolia.app.R.id.submit_tv).setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {




                // The fields are checked only when con_ll is visible. The first empty one shows a
                // toast and returns before any request is built.
                if (findViewById<LinearLayout>(com.obvolia.app.R.id.con_ll).visibility == View.VISIBLE){

                    if (TextUtils.isEmpty(findViewById<TextView>(R.id.next_time).text.toString())){

                        ToastUtils.showShort(getString(com.obvolia.app.R.string.qing_xuan_ze_xia_ci_fu_wu_shi_jian))
                        return
                    }

                    if (TextUtils.isEmpty(findViewById<EditText>(R.id.ww_reason).text.toString())){

                        ToastUtils.showShort(getString(com.obvolia.app.R.string.qing_shu_ru_wei_wan_cheng_yuan_yin))
                        return
                    }

                }



                // Order-level fields copied straight from the extras; type is always sent as "1".
                val multipartBody = MultipartBody.Builder().setType(MultipartBody.FORM)
                multipartBody.addFormDataPart("servicetypeId",serviceTypeId)
                multipartBody.addFormDataPart("equipmentId",equipmentId)
                multipartBody.addFormDataPart("theme",theme)
                multipartBody.addFormDataPart("clienId",djrId)
                multipartBody.addFormDataPart("id",id)
                multipartBody.addFormDataPart("status",status)
                multipartBody.addFormDataPart("type","1")

                // Uses the same visibility test as the validation above, so nextTime and
                // incomplete are non-empty whenever they are sent.
                if (findViewById<LinearLayout>(com.obvolia.app.R.id.con_ll).visibility == View.VISIBLE) {
                    multipartBody.addFormDataPart(
                        "nextTime",
                        findViewById<TextView>(R.id.next_time).text.toString()
                    )
                    multipartBody.addFormDataPart(
                        "incomplete",
                        findViewById<EditText>(R.id.ww_reason).text.toString()
                    )
                }
                var recordIndex = 0
                // Records with an empty jlType are skipped, and recordIndex counts only the ones
                // sent, so the indexes have no gaps. For example, if three services have an empty
                // middle one, the sent indexes are 0 and 1.
                for (j in 0 until addServiceList.size){
                    if (!TextUtils.isEmpty(addServiceList[j].serviceBean.jlType)) {
                        multipartBody.addFormDataPart(
                            "serviceRecord[$recordIndex].recordtypeId",
                            addServiceList[j].serviceBean.jlType
                        )
                        multipartBody.addFormDataPart(
                            "serviceRecord[$recordIndex].recordName",
                            addServiceList[j].serviceBean.recordTypeName
                        )
                        multipartBody.addFormDataPart(
                            "serviceRecord[$recordIndex].title",
                            addServiceList[j].serviceBean.title
                        )
                        multipartBody.addFormDataPart(
                            "serviceRecord[$recordIndex].details",
                            addServiceList[j].serviceBean.xq
                        )
                        multipartBody.addFormDataPart(
                            "serviceRecord[$recordIndex].serviceRecordId", addServiceList[j].serviceBean.serviceRecordId)
                        // Each non-empty path becomes its own file part. All images of one record
                        // share the key serviceRecord[n].image, so the server receives that field
                        // repeated; empty paths are skipped.
                        for (fileStr in addServiceList[j].serviceBean.selectImg) {
                            if (!TextUtils.isEmpty(fileStr)) {
                                val imgFile = File(fileStr)
                                // Every file body is tagged with the media type
                                // "multipart/form-data", whatever kind of image the file holds.
                                val requestBody = RequestBody.create(
                                    MediaType.parse("multipart/form-data"),
                                    imgFile
                                )
                                multipartBody.addFormDataPart(
                                    "serviceRecord[$recordIndex].image",
                                    imgFile.name,
                                    requestBody
                                )
                            }
                        }
                        // The tag equals the record's own index. Parts refer back to their record
                        // by sending the same number as vosTag.
                        multipartBody.addFormDataPart(
                            "serviceRecord[$recordIndex].serviceRecordTag",
                            recordIndex.toString()
                        )
                        recordIndex++
                    }
                }
                var partIndex = 0
                // the serviceRecordTag of the part's service: it counts the services with a jlType
                // before it, as recordIndex does above
                var vosTag = 0
                for (i in 0 until addServiceList.size){


                    // partIndex runs across all services, so parts from different services share
                    // one flat vos list. Parts with an empty jlType are skipped and take no index.
                    for (pjb in addServiceList[i].pjBean) {

                        if (!TextUtils.isEmpty(pjb.jlType)) {
                            multipartBody.addFormDataPart(
                                "vos[$partIndex].ordPartsIds",
                                pjb.ordPartsId
                            )
                            multipartBody.addFormDataPart("vos[$partIndex].newCode", pjb.newCode)
                            multipartBody.addFormDataPart(
                                "vos[$partIndex].newcreateTime",
                                pjb.newcreateTime
                            )
                            multipartBody.addFormDataPart("vos[$partIndex].userId", pjb.userId)
                            multipartBody.addFormDataPart("vos[$partIndex].partsIDS", pjb.partsIDS)
                            multipartBody.addFormDataPart(
                                "vos[$partIndex].recordtypeId",
                                pjb.jlType
                            )
                            multipartBody.addFormDataPart(
                                "vos[$partIndex].vosTag",
                                vosTag.toString()
                            )
                            partIndex++

                        }
                    }
                    // vosTag goes up only after a service with a non-empty jlType, in step with
                    // recordIndex++. Example: service A has two parts and service C has one part,
                    // and both have a jlType. The parts become vos[0] and vos[1] with tag 0, then
                    // vos[2] with tag 1, matching serviceRecordTag 0 and 1.
                    if (!TextUtils.isEmpty(addServiceList[i].serviceBean.jlType)) {
                        vosTag++
                    }
                }

                // The builder is built only to pull out its parts list, because the Retrofit call
                // takes the parts rather than a whole body.
                val parts: List<MultipartBody.Part> = multipartBody.build().parts()
                val observable = RetrofitUtils.getInstance().addService(parts)
                HttpUtils.initUtils().method(observable,object : ResultCallBack<HttpResult<String>>(){
                    override fun returnBody(result: HttpResult<String>) {
                        // Any code other than "200" shows the server message and returns. The form
                        // stays open and the image files stay on disk, so the user can submit
                        // again.
                        if ("200" != result.code) {
                            ToastUtils.showShort(result.msg)
                            return
                        }


                        for (path in deleteImgList){

                            FileUtils.delete(path)
                        }

                        ToastUtils.showShort(result.msg)
                        val bundle = Bundle()
                        // Passes false under a key equal to the success activity's simple class
                        // name.
                        bundle.putBoolean(ServiceSuccessActviity::class.java.simpleName,false)
                        startActivity(ServiceSuccessActviity::class.java,bundle)
                        // Finishing removes this form from the back stack, so leaving the success
                        // screen does not bring it back.
                        finish()
                    }
                })




            }
        })


    }

}
