/*
 * Shows one device's details inside a detail screen. The id passed to newInstance is read back in
 * initView, sent to the server as an integer, and the reply fills two stacks of label/value rows.
 * The first stack holds the delivery, install and warranty dates, and the second holds the
 * manufacturer, contact person and phone. When the current activity is SbDetailActivity, it also
 * receives the header image address. A reply code other than "200" only shows the server's message
 * as a toast.
 */
package com.obvolia.app.home

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.blankj.utilcode.util.ToastUtils
import com.caltezo.AppManager
import com.caltezo.BaseFragment
import com.caltezo.bean.BaseItemBean
import com.caltezo.network.network.Host
import com.caltezo.network.network.HttpResult
import com.caltezo.network.network.HttpUtils
import com.caltezo.network.network.ResultCallBack
import com.caltezo.network.network.RetrofitUtils
import com.caltezo.bean.SeeSbInfoBean
import com.obvolia.app.R
import com.mcxtzhang.commonadapter.viewgroup.VGUtil
import com.mcxtzhang.commonadapter.viewgroup.adapter.cache.ViewHolder
import com.mcxtzhang.commonadapter.viewgroup.adapter.single.SingleAdapter
import java.util.ArrayList

class BaseSbAppInfoFragment : BaseFragment() {

    /**
     * pullView passes this to toInt, so it must be decimal integer text. An empty or non-numeric
     * value throws NumberFormatException.
     */
    private var facilityId: String = ""
    /**
     * Both lists are cleared before each refill, so a repeated reply does not duplicate rows.
     */
    private var mDataList: ArrayList<BaseItemBean> = ArrayList()
    private var mCompanyList: ArrayList<BaseItemBean> = ArrayList()

    override fun getResourceId(): Int {
        return R.layout.fragment_base_sb_info
    }

    override fun initView() {
        // The key is the class's simple name, the same key newInstance writes. arguments!! throws
        // if the fragment was created without a bundle.
        facilityId = arguments!!.getString(BaseSbAppInfoFragment::class.java.simpleName, "")
        pullView()
    }

    private fun pullView() {
        val observable = RetrofitUtils.getInstance().seeBxSbInfo(facilityId.toInt())
        HttpUtils.initUtils().method(observable, object :
            ResultCallBack<HttpResult<SeeSbInfoBean>>() {
            override fun returnBody(result: HttpResult<SeeSbInfoBean>) {
                if (result.code == "200") {
                    // The reply can come after the user has left the screen, when the fragment has
                    // no view left to fill. It is dropped then.
                    if (view == null) return
                    val sbInfo = result.data
                    // The header image belongs to the host activity, found as the app manager's
                    // current activity. Any other activity type is skipped.
                    val mActivity = AppManager.getAppManager().currentActivity()
                    if (mActivity is SbDetailActivity) {
                        if (sbInfo.headPortraitList != null)
                            // The server path is appended to BASE_URL to form the image address. A
                            // null path leaves the header untouched.
                            mActivity.setHeaderImg(Host.BASE_URL + sbInfo.headPortraitList)
                    }

                    mDataList.clear()
                    // A missing date becomes an empty string, so all three rows still appear with
                    // a blank value.
                    mDataList.add(BaseItemBean(getString(R.string.chu_chang_ri_qi), sbInfo.deliveryTime ?: ""))
                    mDataList.add(BaseItemBean(getString(R.string.an_zhuang_ri_qi), sbInfo.installTime ?: ""))
                    mDataList.add(BaseItemBean(getString(R.string.zhi_bao_dao_qi), sbInfo.warrantyTime ?: ""))

                    // The check above ensures the fragment's view still exists here.
                    VGUtil.Builder().setParent(view!!.findViewById<View>(R.id.data_ll) as LinearLayout)
                        .setAdapter(object : SingleAdapter<BaseItemBean>(getMContext(), mDataList,
                            R.layout.item_company_view) {
                            // Each row puts the label in one_tv and the value in time_tv. The
                            // time_tv id comes from the appservice module's R class.
                            override fun onBindViewHolder(group: ViewGroup?, holder: ViewHolder,
                                                          entity: BaseItemBean, position: Int) {
                                holder.setText(R.id.one_tv, entity.name)
                                holder.setText(com.obvolia.appservice.R.id.time_tv, entity.name_value)
                            }
                        }).build().bind()

                    mCompanyList.clear()
                    // The rows keep a fixed order of company, contact and phone. A null field
                    // gives an empty value rather than dropping its row.
                    if (sbInfo.equipmentManufacturer == null) {
                        mCompanyList.add(BaseItemBean(getString(R.string.ke_hu_gong_si), ""))
                    } else {
                        mCompanyList.add(BaseItemBean(
                            getString(R.string.ke_hu_gong_si), sbInfo.equipmentManufacturer))
                    }
                    if (sbInfo.contactPerson == null) {
                        mCompanyList.add(BaseItemBean(getString(R.string.she_bei_lian_xi_ren), ""))
                    } else {
                        mCompanyList.add(BaseItemBean(getString(R.string.she_bei_lian_xi_ren),
                            sbInfo.contactPerson))
                    }
                    if (sbInfo.chargePhone == null) {
                        mCompanyList.add(BaseItemBean(getString(R.string.lian_xi_dian_hua), ""))
                    } else {
                        mCompanyList.add(BaseItemBean(getString(R.string.lian_xi_dian_hua), sbInfo.chargePhone))
                    }

                    VGUtil.Builder().setParent(view!!.findViewById<View>(R.id.company_ll) as LinearLayout)
                        .setAdapter(object : SingleAdapter<BaseItemBean>(getMContext(), mCompanyList,
                            R.layout.item_company_view) {
                            override fun onBindViewHolder(group: ViewGroup?, holder: ViewHolder,
                                                          entity: BaseItemBean, position: Int) {
                                holder.setText(R.id.one_tv, entity.name)
                                holder.setText(com.obvolia.appservice.R.id.time_tv, entity.name_value)
                            }
                        }).build().bind()

                } else {
                    // Nothing is redrawn on failure, so both containers keep whatever rows they
                    // showed before.
                    ToastUtils.showShort(result.msg)
                }

            }
        })
    }

    companion object {

        /**
         * Use this factory rather than the bare constructor, because initView relies on the bundle
         * it attaches.
         */
        fun newInstance(facilityId: String): BaseSbAppInfoFragment {
            val fragment = BaseSbAppInfoFragment()
            val bundle = Bundle()
            bundle.putString(BaseSbAppInfoFragment::class.java.simpleName, facilityId)
            fragment.arguments = bundle
            return fragment
        }
    }
}
