/*
 * Shows the details of one part of an equipment item as label/value rows. initView sets the title
 * and back action, reads the equipment id and the Parts bean from the intent, and requests the
 * part info. On success, pullVg converts the PartInfoVo into eight rows in a fixed order and binds
 * them into list_pj with a one-off VGUtil. A failed request shows the server message and adds no
 * rows.
 */
package com.obvolia.app.kfsb

import android.annotation.SuppressLint
import android.view.ViewGroup

import com.blankj.utilcode.util.ToastUtils
import com.caltezo.AppManager
import com.caltezo.BaseActivity
import com.caltezo.bean.CustomerListDetailBean
import com.caltezo.bean.PartInfoVo
import com.caltezo.bean.PjXQBean
import com.caltezo.network.network.DataUtils
import com.caltezo.network.network.HttpResult
import com.caltezo.network.network.HttpUtils
import com.caltezo.network.network.ResultCallBack
import com.caltezo.network.network.RetrofitUtils
import com.caltezo.utils.clickWithTrigger
import com.obvolia.app.R
import com.mcxtzhang.commonadapter.viewgroup.VGUtil
import com.mcxtzhang.commonadapter.viewgroup.adapter.cache.ViewHolder
import com.mcxtzhang.commonadapter.viewgroup.adapter.single.SingleAdapter

import kotlinx.android.synthetic.main.activity_pjxq.*

import java.util.ArrayList
import java.util.HashMap

class PjxqActivity : BaseActivity() {
    override fun initView() {
        btbv.apply {
            // Back closes this screen through AppManager instead of calling finish() directly.
            setBarTitle(getString(R.string.string_accessory_information)).backImg.clickWithTrigger {
                AppManager.getAppManager().finishActivity(
                    this@PjxqActivity
                )
            }
        }

        // Both lateinit fields must be set before pullPjxx(), which reads them to build the
        // request.
        sbId = intent.getStringExtra("sbId")

        // The Parts bean is read under this class's simple name, so the launching screen must use
        // that key.
        parts = intent.getSerializableExtra(PjxqActivity::class.java.simpleName) as CustomerListDetailBean.Parts
        pullPjxx()
    }

    private lateinit var sbId: String
    private lateinit var parts: CustomerListDetailBean.Parts


    override fun layoutId(): Int {
        return R.layout.activity_pjxq
    }

    /**
     * Sends the equipment id together with the part's id and type; the server response drives
     * everything shown on this screen.
     */
    private fun pullPjxx(){
        val map = HashMap<String, Any>()
        map["equipmentId"] = sbId
        map["id"] = parts.id
        map["type"] = parts.type
        val request = RetrofitUtils.getInstance().searchPartInfo(DataUtils.initUtils().dataPost(map))
        HttpUtils.initUtils().method(request, object : ResultCallBack<HttpResult<PartInfoVo>>() {
            @SuppressLint("CheckResult")
            override fun returnBody(result: HttpResult<PartInfoVo>) {
                // Only a "200" code builds the rows; any other code shows the message and leaves
                // list_pj empty.
                when (result.code) {
                    "200" -> {
                        pullVg(result.data)
                    }
                    else -> {
                        ToastUtils.showShort(result.msg)
                    }
                }
            }
        })

    }

    /**
     * Each null field becomes an empty string, so all eight rows always appear even when the
     * server leaves values out. The row order is fixed by the order of the add calls.
     */
    private fun pullVg(data: PartInfoVo){
        var list = ArrayList<PjXQBean>()
        list.add(PjXQBean(getString(R.string.string_pei_jian_name),data.partsName?:""))
        list.add(PjXQBean(getString(R.string.wu_liao_bian_ma),data.materialCode?:""))
        list.add(PjXQBean(getString(R.string.string_pei_jian_kind),data.partsClassifyName?:""))
        list.add(PjXQBean(getString(R.string.suo_shu_chang_shang),data.equipmentManufacturers?:""))
        list.add(PjXQBean(getString(R.string.string_install_people),data.insertPreson?:""))
        list.add(PjXQBean(getString(R.string.an_zhuang_ri_qi),data.installTime?:""))
        list.add(PjXQBean(getString(R.string.zhi_bao_dao_qi),data.warrantyTime?:""))
        list.add(PjXQBean(getString(R.string.shou_ming_ri_qi),data.lifeTime?:""))
        // No reference to the binding is kept, so the rows cannot be refreshed later; each call
        // builds a new binding over list_pj.
        VGUtil.Builder()
            .setParent(list_pj)//必传
            .setAdapter(
                object :
                    SingleAdapter<PjXQBean>(this@PjxqActivity, list, R.layout.item_company_view) {
                    override fun onBindViewHolder(parent: ViewGroup?, holder: ViewHolder, bean: PjXQBean, position: Int) {
                        // Every row uses the same layout, so a non-date value also appears in
                        // time_tv.
                        holder.setText(R.id.one_tv,bean.name)
                        holder.setText(R.id.time_tv,bean.value)

                    }
                })//必传
            .build()//必传
            .bind()//必传

    }
}
