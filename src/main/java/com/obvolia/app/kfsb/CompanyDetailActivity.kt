/*
 * Shows one customer company's details and its equipment list, loaded from the server by the
 * company id and equipment ids passed in the launch intent. initView reads the extras, starts the
 * request, then builds the VGUtil-backed list over mDataList. When the response arrives, the
 * callback refills mDataList in place, calls vg.refreshUI() and fills the header views. The
 * callback also stores clientId, which each row's click handler passes to SbCustomerDetailActivity
 * together with that row's equipment bean.
 */
package com.obvolia.app.kfsb

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Html
import android.view.ViewGroup
import android.widget.TextView

import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.caltezo.BaseActivity
import com.caltezo.bean.CustomerEquipmentBean
import com.caltezo.bean.CustomerSbDetailBean
import com.caltezo.bean.Equipments
import com.caltezo.network.network.DataUtils
import com.caltezo.network.network.Host
import com.caltezo.network.network.HttpResult
import com.caltezo.network.network.HttpUtils
import com.caltezo.network.network.ResultCallBack
import com.caltezo.network.network.RetrofitUtils
import com.obvolia.app.R
import com.obvolia.app.home.SbDetailActivity
import com.mcxtzhang.commonadapter.viewgroup.VGUtil
import com.mcxtzhang.commonadapter.viewgroup.adapter.cache.ViewHolder
import com.mcxtzhang.commonadapter.viewgroup.adapter.single.SingleAdapter

import kotlinx.android.synthetic.main.actvity_company_detail.*

class CompanyDetailActivity : BaseActivity() {


    // Company id, sent to the server as "companyId"; it stays empty until initView reads it.
    private var id: String = ""

    // Empty until a successful response sets it, so a row tapped before that passes an empty
    // string.
    private var clientId = ""

    override fun layoutId():Int{
        return R.layout.actvity_company_detail
    }

    override fun initView() {
        // The extra's key is this class's simple name, so the launching screen must put the id
        // under the same key.
        this.id = intent.getStringExtra(CompanyDetailActivity::class.java.simpleName)
        // The cast needs the "equipmentIds" extra to hold a CustomerEquipmentBean; a missing or
        // different value throws here.
        customer = intent.getSerializableExtra("equipmentIds") as CustomerEquipmentBean
        btbv.apply {
            backImg.setOnClickListener { finish() }

        }

        // Must run after customer is assigned, because pullDetail reads customer.equipmentIds.
        pullDetail()

        // vg is assigned only after pullDetail() has started, so the callback's vg.refreshUI()
        // depends on the response arriving after initView returns.
        vg = VGUtil.Builder()
            .setParent(list_ll)//必传
            .setAdapter(
                object :
                    SingleAdapter<Equipments>(this@CompanyDetailActivity, mDataList, R.layout.item_company_detail_view) {
                    override fun onBindViewHolder(parent: ViewGroup?, holder: ViewHolder, bean: Equipments, position: Int) {

                        holder.setText(R.id.name_tv,bean.equipmentName)
                        // Packs two label/value pairs into one TextView, with grey labels, dark
                        // values and six non-breaking spaces between the pairs.
                        holder.getView<TextView>(R.id.tv_show_xh_bh).text = Html.fromHtml("<font color='#8F8F8F'>"+getString(R.string.xing_hao)+"</font><font color='#4B4B4B'>"+bean.equipmentModel+"</font>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;<font color='#8F8F8F'>"+getString(R.string.bian_hao)+"</font><font color='#4B4B4B'>" +bean.equipmentNumber+"</font>")
                        holder.setText(R.id.lxr_tv,bean.chargePerson)
                        // The lambda reads the clientId field when the row is tapped, not when the
                        // row is bound, so it picks up the value set by the response.
                        holder.itemView.setOnClickListener {
                            val bundle = Bundle().apply {
                                putString("clientId",clientId)
                                // The bean is stored under SbDetailActivity's simple name while
                                // the target is SbCustomerDetailActivity, so the receiving screen
                                // must read that key.
                                putSerializable(SbDetailActivity::class.java.simpleName,bean)
                            }
                            startActivity(SbCustomerDetailActivity::class.java,bundle)
                        }

                    }
                })//必传
            .build()//必传
            .bind()//必传


    }

    private lateinit var customer: CustomerEquipmentBean

    // Posts the company id and equipment ids through DataUtils and RetrofitUtils, then fills both
    // the list and the header from a single response.
    private fun pullDetail(){
        val map = HashMap<String, Any>()
        map["companyId"] = id
        map["equipmentIds"] = customer.equipmentIds
        val request = RetrofitUtils.getInstance().pullCustomerSbDetail(DataUtils.initUtils().dataPost(map))
        HttpUtils.initUtils().method(request, object : ResultCallBack<HttpResult<CustomerSbDetailBean>>() {
            @SuppressLint("CheckResult")
            override fun returnBody(result: HttpResult<CustomerSbDetailBean>) {
                // The result code is compared as the string "200"; any other code only shows the
                // server message and leaves the list and header unchanged.
                when (result.code) {
                    "200" -> {
                        clientId = result.data.client.clientId.toString()
                        // Clearing and refilling keeps the same list instance the adapter was
                        // built with, so refreshUI shows the new items; assigning a new list to
                        // mDataList would not reach the adapter.
                        with(mDataList) {
                            clear()
                            addAll(result.data.equipment)
                        }
                        vg.refreshUI()
                        // The avatar URL is Host.BASE_URL followed by the clientHead path; the
                        // same drawable is used while loading and on failure.
                        Glide.with(this@CompanyDetailActivity)
                            .asBitmap()
                            .load(Host.BASE_URL + result.data.client.clientHead)
                            .error(R.mipmap.image)   //设置错误图片
                            .placeholder(R.mipmap.image)  //设置占位图
                            .into(image)
                        name_tv.text = result.data.client.comName
                        szqy_tv.text = result.data.client.district
                        szqy_2_tv.text = result.data.client.comAddress
                    }
                    else -> {
                        ToastUtils.showShort(result.msg)
                    }
                }
            }
        })

    }


    private lateinit var vg: VGUtil

    // Shared with the SingleAdapter built in initView; it must only be changed in place.
    private var mDataList = ArrayList<Equipments>()

}
