package com.obvolia.app.home

import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.caltezo.bean.AddServiceBean
import com.caltezo.bean.JlTypeBean
import com.caltezo.bean.PjBean
import com.caltezo.bean.ServiceRecBean
import com.caltezo.dialog.BottomListDialog
import com.caltezo.network.network.HttpResult
import com.caltezo.network.network.ResultCallBack
import com.obvolia.app.R
import io.reactivex.Observable

/**
 * 获取记录类型: lets the user pick one record type and adds an empty record of that type, with one
 * part slot, to the activity's list.
 */
class JlTypeCallback(private val activity: AddServiceJlActivity, private val observable: Observable<*>?) :
    ResultCallBack<HttpResult<List<JlTypeBean>>>() {

    override fun returnBody(result: HttpResult<List<JlTypeBean>>) {
        if ("200" != result.code) {
            ToastUtils.showShort(result.msg)
            return
        }
        val list = result.data ?: return
        val dialog = BottomListDialog(activity)
        dialog.gettitle_tv().text = activity.getString(R.string.fu_wu_ji_lu)
        dialog.getcustomDialog().show()
        dialog.pushList(list)
        dialog.setBottomListClickListener(object : BottomListDialog.BottomListClickListener {
            override fun sureClickListener(value: Int) {
                val jlTypeBean = list.getOrNull(value) ?: return
                // selectImg starts with one empty path: the delete button reads selectImg[0].
                val serviceRecBean = ServiceRecBean(
                    "", "", arrayListOf(""), "", jlTypeBean.recordId, jlTypeBean.recordType
                )
                // One part slot, which the scan and part-pick results fill (pjBean[0]). It is
                // checked and sent only when the type has parts ("1").
                val pjBeans = arrayListOf(
                    PjBean(
                        activity.equipmentId, "", "", "", SPUtils.getInstance().getString("userId"), "", "",
                        if (jlTypeBean.parts == "1") jlTypeBean.recordId else "", jlTypeBean.recordType, true
                    )
                )
                activity.addServiceList.add(AddServiceBean(serviceRecBean, pjBeans))
                activity.addServiceVg.refreshUI()
            }

            override fun cancelClickListener() {
            }
        })
    }
}
