/*
 * Handles the reply to a service-type list request for AddServiceJlActivity and writes everything
 * into that activity's state. A reply whose code is not "200" empties the activity's type list,
 * refreshes vg and toasts the message. A successful reply appends the types. When the activity
 * already holds serviceDetailBean, the matching type is marked selected, the theme and time fields
 * are filled, and addServiceList is rebuilt from its serviceDtos, each record becoming an
 * AddServiceBean of one ServiceRecBean and its PjBean list. Records with images go through a local
 * Runnable that also sends message 1 to mHandler, so mHandler must be set before such a reply
 * arrives.
 */
package com.obvolia.app.home

import android.text.TextUtils
import android.widget.EditText
import android.widget.TextView

import com.blankj.utilcode.util.ToastUtils
import com.caltezo.bean.AddServiceBean
import com.caltezo.bean.PjBean
import com.caltezo.bean.ServiceTypeBean
import com.caltezo.bean.ServiceDtosBean
import com.caltezo.bean.ServiceRecBean
import com.caltezo.network.network.HttpResult
import com.caltezo.network.network.ResultCallBack
import com.obvolia.app.R

import io.reactivex.Observable

/**
 * 拉取主题列表
 */
class PullTitleListCallback(private val activity: AddServiceJlActivity, private val observable: Observable<*>?) : ResultCallBack<HttpResult<List<ServiceTypeBean>>>() {

    override fun returnBody(result: HttpResult<List<ServiceTypeBean>>) {
        // Success is decided only by the string "200"; any other code, including a null one, takes
        // this branch.
        if ("200" != result.code) {
            activity.listFwzt.clear()
            activity.vg?.refreshUI()
            ToastUtils.showShort(result.msg)
            return
        }

        // Appends without clearing first, unlike the failure branch.
        activity.listFwzt.addAll(result.data)
        activity.vg?.refreshUI()
        if (activity.serviceDetailBean != null) {
            // The index i of result.data is also used on listFwzt, so the two line up when
            // listFwzt held nothing before the addAll above.
            for (i in result.data.indices) {
                // Example: if servicetype equals data[2].serviceTypeId, listFwzt[2].select becomes
                // true; the loop does not stop there, so every matching entry is selected.
                if (result.data[i].serviceTypeId == activity.serviceDetailBean?.servicetype) {
                    activity.listFwzt[i]?.select = true
                    activity.vg?.refreshUI()
                }
            }
            // The theme goes into an editable field and createTime into a plain label.
            activity.findViewById<EditText>(R.id.select_theme_tv).setText(activity.serviceDetailBean!!.theme)
            activity.findViewById<TextView>(R.id.service_time_tv).setText(activity.serviceDetailBean!!.createTime)
        }

        if (activity.serviceDetailBean != null) {
            // Clearing first makes a repeated reply rebuild the records instead of adding them a
            // second time.
            activity.addServiceList.clear()

            // Records are added in serviceDtos order, and a null element fails at the !! below.
            for (serviceDtoBean in activity.serviceDetailBean!!.serviceDtos) {
                // Records with a name and no images are built here on the calling thread. Records
                // with images are built by ServiceDtoRunnable, run here as well. Records without a
                // name are built inline too.
                if (!TextUtils.isEmpty(serviceDtoBean!!.recordName)) {
                    var pjBeans: ArrayList<PjBean>
                    pjBeans = java.util.ArrayList<PjBean>()
                    if (serviceDtoBean!!.image.size == 0) {
                        for (part in serviceDtoBean!!.parts) {
                            // Only the text before the first "-" is kept: "A12-3" gives "A12", and
                            // a value with no "-" is passed whole.
                            val pp = part.ordeParts.split("-")
                            // Only the first part gets true. Because indexOf returns the first
                            // equal element, a later part equal to the first one also gets true.
                            if (serviceDtoBean!!.parts.indexOf(part)==0){
                                pjBeans.add( PjBean(activity.equipmentId, part.ordePartsId, part.newCode, part.newcreateTime, part.userId, pp[0], part.partsIDS, part.recordtypeId, part.recordtypeName, true))
                            }else{
                                pjBeans.add( PjBean(activity.equipmentId, part.ordePartsId, part.newCode, part.newcreateTime, part.userId, pp[0], part.partsIDS, part.recordtypeId, part.recordtypeName, false))

                            }

                        }
                        val serviceRecBean = ServiceRecBean(
                            serviceDtoBean!!.title,
                            serviceDtoBean!!.details,
                            serviceDtoBean!!.image as java.util.ArrayList<String>,
                            serviceDtoBean!!.serviceRecordId,
                            "",
                            serviceDtoBean!!.recordType
                        )
                        val addServiceBean = AddServiceBean(serviceRecBean, pjBeans)
                        activity.addServiceList.add(addServiceBean)
                        // The list view is refreshed after each record here, not once at the end.
                        activity.addServiceVg.refreshUI()
                    } else {
                        // Runs on the calling (main) thread like the inline records, so the records
                        // keep the server's order and addServiceList is only changed there.
                        class ServiceDtoRunnable(var serviceDtoBean: ServiceDtosBean, var pjBeans: java.util.ArrayList<PjBean>) : Runnable {
                            override fun run() {
                                // An exception anywhere in building skips this record's add, so
                                // addServiceList then holds fewer entries than serviceDtos. This
                                // path never calls addServiceVg.refreshUI itself.
                                try {
                                    for (part in serviceDtoBean!!.parts) {
                                        val pp = part.ordeParts.split("-")
                                        if (serviceDtoBean!!.parts.indexOf(part)==0){
                                            pjBeans.add( PjBean(activity.equipmentId, part.ordePartsId, part.newCode, part.newcreateTime, part.userId, pp[0], part.partsIDS, part.recordtypeId, part.recordtypeName, true))
                                        }else{
                                            pjBeans.add( PjBean(activity.equipmentId, part.ordePartsId, part.newCode, part.newcreateTime, part.userId, pp[0], part.partsIDS, part.recordtypeId, part.recordtypeName, false))

                                        }

                                    }
                                    val serviceRecBean = ServiceRecBean(
                                        serviceDtoBean!!.title,
                                        serviceDtoBean!!.details,
                                        serviceDtoBean!!.image as java.util.ArrayList<String>,
                                        serviceDtoBean!!.serviceRecordId,
                                        "",
                                        serviceDtoBean!!.recordType
                                    )
                                    val addServiceBean = AddServiceBean(serviceRecBean, pjBeans)
                                    activity.addServiceList.add(addServiceBean)

                                } catch (ex: Exception) {
                                    ex.printStackTrace()
                                }
                                // Sent even after a failure, so mHandler still receives message 1
                                // once per record with images.
                                activity.mHandler!!.sendEmptyMessage(1)
                            }
                        }
                        ServiceDtoRunnable(serviceDtoBean, pjBeans).run()
                    }

                } else {
                    // TextUtils.isEmpty is true for both null and "", so such records are built
                    // here whether or not they have images.
                    var pjBeans = java.util.ArrayList<PjBean>()
                    for (part in serviceDtoBean!!.parts) {
                        val pp = part.ordeParts.split("-")
                        if (serviceDtoBean!!.parts.indexOf(part)==0){
                            pjBeans.add( PjBean(activity.equipmentId, part.ordePartsId, part.newCode, part.newcreateTime, part.userId, pp[0], part.partsIDS, part.recordtypeId, part.recordtypeName, true))
                        }else{
                            pjBeans.add( PjBean(activity.equipmentId, part.ordePartsId, part.newCode, part.newcreateTime, part.userId, pp[0], part.partsIDS, part.recordtypeId, part.recordtypeName, false))

                        }
                    }
                    val serviceRecBean = ServiceRecBean(
                        serviceDtoBean!!.title,
                        serviceDtoBean!!.details,
                        serviceDtoBean!!.image as java.util.ArrayList<String>,
                        serviceDtoBean!!.serviceRecordId,
                        "",
                        serviceDtoBean!!.recordType
                    )
                    val addServiceBean = AddServiceBean(serviceRecBean, pjBeans)
                    // Same build as the named, image-free records, including a refresh after each
                    // add.
                    activity.addServiceList.add(addServiceBean)
                    activity.addServiceVg.refreshUI()
                }
            }

        }

    }



}
