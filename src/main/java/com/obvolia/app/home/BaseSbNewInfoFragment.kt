/*
 * Loads one piece of equipment's details by its id and fills three vertical lists in the fragment
 * layout: fixed date rows, client contact rows and optional custom key/value rows. newInstance
 * puts both ids in the argument bundle, and initView reads them back and starts the request, so
 * the fragment must be created through newInstance or the arguments!! calls throw. When the reply
 * code is "200", the callback also passes the equipment image to the host activity if that
 * activity is a SbCustomerDetailActivity. Any other code shows the server message as a toast.
 * clientId is kept, but the request sends only the equipment id.
 */
package com.obvolia.app.home

import android.os.Bundle
import android.view.ViewGroup
import android.widget.LinearLayout
import com.blankj.utilcode.util.ToastUtils
import com.caltezo.AppManager
import com.caltezo.BaseFragment
import com.caltezo.bean.BaseItemBean
import com.caltezo.bean.Clients
import com.caltezo.bean.SeeSbNewInfoBean
import com.caltezo.network.network.DataUtils
import com.caltezo.network.network.Host
import com.caltezo.network.network.HttpResult
import com.caltezo.network.network.HttpUtils
import com.caltezo.network.network.ResultCallBack
import com.caltezo.network.network.RetrofitUtils
import com.obvolia.app.R
import com.obvolia.app.kfsb.SbCustomerDetailActivity
import com.mcxtzhang.commonadapter.viewgroup.VGUtil
import com.mcxtzhang.commonadapter.viewgroup.adapter.cache.ViewHolder
import com.mcxtzhang.commonadapter.viewgroup.adapter.single.SingleAdapter

class BaseSbNewInfoFragment: BaseFragment() {
    override fun getResourceId(): Int {
        return R.layout.fragment_base_sb_info
    }
    companion object {
        /**
         * Build the fragment only through this method, because initView expects these two keys in
         * the arguments.
         */
        fun newInstance(facilityId: String,clientId: String):
                BaseSbNewInfoFragment {
            val fragment = BaseSbNewInfoFragment()
            val bundle = Bundle()
            // The facility id is stored under the class simple name, and initView must read it
            // with that same key.
            bundle.putString(BaseSbNewInfoFragment::class.java.simpleName,facilityId)
            bundle.putString("clientId",clientId)
            fragment.arguments = bundle
            return fragment
        }
    }
    private var facilityId:String=""
    private var clientId:String=""
    var mDataList = ArrayList<BaseItemBean>()
    private var mCompanyList = ArrayList<BaseItemBean>()
    override fun initView() {
        // If the key is missing the id falls back to "", and the request is still sent.
        facilityId = arguments!!.getString(
            BaseSbNewInfoFragment::class.java.simpleName,"")
        clientId = arguments!!.getString("clientId","")
        pullView()
    }

    private fun pullView() {
        val map = HashMap<String,Any>()
        // The server expects the facility id under the "equipmentId" key.
        map.put("equipmentId",facilityId)
        val observable = RetrofitUtils.getInstance()
            .seeSbNewInfo(DataUtils.initUtils().dataPost(map))
        HttpUtils.initUtils().method(observable,object : ResultCallBack<HttpResult<SeeSbNewInfoBean>>(){
            override fun returnBody(result: HttpResult<SeeSbNewInfoBean>) {
                // The code is compared as a string, so "200" is the only value treated as success.
                if (result.code.equals("200")){
                    // The reply can come after the user has left the screen or the page, when the
                    // fragment has no view left to fill. It is dropped then.
                    if (view == null) return
                    val data = result.data
                    val currentActivity = AppManager.getAppManager().currentActivity()
                    // The header is set only when this fragment sits in the customer detail screen
                    // and the equipment has an image path.
                    if (currentActivity is SbCustomerDetailActivity && data.equipment.headPortrait != null){
                        // relative image paths are resolved against the server base URL
                        if (!data.equipment.headPortrait.contains("http") &&
                            !data.equipment.headPortrait.contains("https")) {
                            // For example, a stored path "/img/a.png" becomes Host.BASE_URL
                            // followed by "/img/a.png", while a value containing "http" is passed
                            // on unchanged.
                            currentActivity.setHeaderImg(
                                Host.BASE_URL + data.equipment.headPortrait)
                        } else {
                            currentActivity.setHeaderImg(
                                data.equipment.headPortrait)
                        }
                    }
                    // mDataList is a field, so it is cleared first to keep a repeated reply from
                    // adding a second set of date rows.
                    mDataList.clear()
                    // A null date shows as an empty value next to its label instead of failing.
                    mDataList.add(BaseItemBean(getString(R.string.chu_chang_ri_qi), data.equipment.deliveryTime ?: ""))
                    mDataList.add(BaseItemBean(getString(R.string.an_zhuang_ri_qi), data.equipment.installTime ?: ""))
                    mDataList.add(BaseItemBean(getString(R.string.zhi_bao_dao_qi), data.equipment.warrantyTime ?: ""))
                    VGUtil.Builder().setParent(view!!.findViewById<LinearLayout>(R.id.data_ll)).setAdapter(object : SingleAdapter<BaseItemBean>(mContext, mDataList, R.layout.item_company_view) {
                        override fun onBindViewHolder(parent: ViewGroup?, holder: ViewHolder, item: BaseItemBean, position: Int) {
                            holder.setText(R.id.one_tv, item.name)
                            holder.setText(R.id.time_tv, item.name_value)
                        }
                    }).build().bind()
                    // One row is bound for each Clients entry in data.client, and any null field
                    // shows as empty text.
                    VGUtil.Builder().setParent(view!!.findViewById<LinearLayout>(R.id.company_ll)).setAdapter(object : SingleAdapter<Clients>(mContext, data.client, R.layout.item_company_view_ll) {
                        override fun onBindViewHolder(parent: ViewGroup?, holder: ViewHolder, item: Clients, position: Int) {
                            holder.setText(R.id.time_tv, item.comName ?: "")
                            holder.setText(R.id.two_time_tv, item.realName ?: "")
                            holder.setText(R.id.three_time_tv, item.contactNumb ?: "")
                            holder.setText(R.id.four_time_tv, item.mailbox ?: "")
                        }
                    }).build().bind()
                    data.extend.let {
                        // With a null or empty extend list the custom section is skipped, and
                        // ll_custom keeps its layout contents.
                        if (it == null || it.isEmpty()) return@let
                        val dataList = ArrayList<BaseItemBean>()
                        // Null entries are dropped, and the rest keep their server order as
                        // label/value rows.
                        for (e in it.filterNotNull()) {
                            dataList.add(BaseItemBean(e.key, e.value))
                        }
                        VGUtil.Builder().setParent(view!!.findViewById<LinearLayout>(R.id.ll_custom)).setAdapter(object : SingleAdapter<BaseItemBean>(mContext, dataList, R.layout.item_company_view2) {
                            override fun onBindViewHolder(parent: ViewGroup?, holder: ViewHolder, item: BaseItemBean, position: Int) {
                                holder.setText(R.id.one_tv, item.name)
                                holder.setText(R.id.time_tv, item.name_value)
                            }
                        }).build().bind()
                    }

                }else{
                    ToastUtils.showShort(result.msg)
                }
            }

        })
    }
}
