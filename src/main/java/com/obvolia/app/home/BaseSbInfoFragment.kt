/*
 * Loads one facility's details by its id and shows them as two lists of label/value rows. A host
 * creates the fragment with newInstance, which stores the id in the arguments; initView reads it
 * back and calls pullView, which posts the id through seeSbInfo. On a "200" reply, pullView sends
 * the head portrait to the host SbDetailActivity, fills three date rows and three company/contact
 * rows, and binds each list into its own container. Any other reply code shows the reply's message
 * as a short toast.
 */
package com.obvolia.app.home

import android.os.Bundle
import android.view.ViewGroup
import com.blankj.utilcode.util.ToastUtils
import com.caltezo.AppManager
import com.caltezo.BaseFragment
import com.caltezo.bean.BaseItemBean
import com.caltezo.bean.SeeSbInfoFraBean
import com.caltezo.network.network.DataUtils
import com.caltezo.network.network.Host
import com.caltezo.network.network.HttpResult
import com.caltezo.network.network.HttpUtils
import com.caltezo.network.network.ResultCallBack
import com.caltezo.network.network.RetrofitUtils
import com.caltezo.utils.TimeUtils
import com.obvolia.app.R
import com.mcxtzhang.commonadapter.viewgroup.VGUtil
import com.mcxtzhang.commonadapter.viewgroup.adapter.cache.ViewHolder
import com.mcxtzhang.commonadapter.viewgroup.adapter.single.SingleAdapter
import kotlinx.android.synthetic.main.fragment_base_sb_info.*
import java.util.HashMap

class BaseSbInfoFragment : BaseFragment() {
    override fun getResourceId(): Int {
        return R.layout.fragment_base_sb_info
    }

    /**
     * Stays empty until initView runs; pullView sends whatever value it holds at call time.
     */
    private var facilityId = ""
    /**
     * Both lists are kept across replies and cleared before each fill, so a repeated reply
     * replaces the rows instead of appending three more.
     */
    private var mDataList = ArrayList<BaseItemBean>()
    private var mCompanyList = ArrayList<BaseItemBean>()

    override fun initView() {
        // The key must match the one written in newInstance. The !! throws if the fragment was
        // created without arguments, and a missing key yields "".
        facilityId =
            arguments!!.getString(BaseSbInfoFragment::class.java.simpleName, "")
        pullView()
    }

    private fun pullView() {
        val strMap = HashMap<String, Any>()
        // The request map carries the single key "id".
        strMap["id"] = facilityId
        HttpUtils.initUtils().method(
            RetrofitUtils.getInstance().seeSbInfo(
                DataUtils.initUtils()
                    .dataPost(strMap)
            ),
            object : ResultCallBack<HttpResult<SeeSbInfoFraBean>>() {
                override fun returnBody(result: HttpResult<SeeSbInfoFraBean>) {
                    // The code is compared as the string "200"; every other value falls to the
                    // toast branch.
                    if (result.code == "200") {
                        // The reply can come after the user has left the screen, when the fragment
                        // has no view left to fill. It is dropped then.
                        if (view == null) return
                        val mData: SeeSbInfoFraBean = result.data
                        // The header image is set only when the current activity is an
                        // SbDetailActivity and headPortrait is not null. The URL is plain
                        // concatenation: headPortrait "/a.png" becomes Host.BASE_URL followed
                        // directly by "/a.png", with no separator added.
                        val activity = AppManager.getAppManager().currentActivity()
                        if (activity is SbDetailActivity) {
                            if(mData.headPortrait!=null){
                                activity.setHeaderImg(Host.BASE_URL + mData.headPortrait)
                            }
                        }
                        mDataList.clear()
                        // Rows show in insertion order: delivery, install, then warranty time.
                        // Each timestamp is formatted as "yyyy-MM-dd HH:mm:ss" by
                        // TimeUtils.timeStamp2Date.
                        mDataList.add(
                            BaseItemBean(
                                getString(R.string.chu_chang_ri_qi),
                                TimeUtils.timeStamp2Date(mData.deliveryTime, "yyyy-MM-dd HH:mm:ss")
                            )
                        )
                        mDataList.add(
                            BaseItemBean(
                                getString(R.string.an_zhuang_ri_qi),
                                TimeUtils.timeStamp2Date(mData.installTime, "yyyy-MM-dd HH:mm:ss")
                            )
                        )
                        mDataList.add(
                            BaseItemBean(
                                getString(R.string.zhi_bao_dao_qi),
                                TimeUtils.timeStamp2Date(mData.warrantyTime, "yyyy-MM-dd HH:mm:ss")
                            )
                        )
                        // Builds one item_company_view per entry of mDataList and binds them into
                        // data_ll, a view from fragment_base_sb_info.
                        VGUtil.Builder()
                            .setParent(data_ll)
                            .setAdapter(
                                object :
                                    SingleAdapter<BaseItemBean>(mContext, mDataList, R.layout.item_company_view) {

                                    override fun onBindViewHolder(
                                        parent: ViewGroup,
                                        viewHolder: ViewHolder,
                                        item: BaseItemBean,
                                        position: Int
                                    ) {
                                        // one_tv gets the label string and time_tv gets the
                                        // formatted value.
                                        viewHolder.setText(R.id.one_tv, item.name)
                                        // The value view id comes from the com.obvolia.appservice R
                                        // class, so item_company_view must contain a view with
                                        // that id.
                                        viewHolder.setText(com.obvolia.appservice.R.id.time_tv, item.name_value)
                                    }
                                }
                            )
                            .build().bind()
                        // Null manufacturer, contact or phone fields become "", so all three rows
                        // still appear with an empty value.
                        mCompanyList.clear()
                        mCompanyList.add(
                            BaseItemBean(
                                getString(R.string.ke_hu_gong_si),
                                (mData.equipmentManufacturer ?: "")
                            )
                        )
                        mCompanyList.add(
                            BaseItemBean(
                                getString(R.string.she_bei_lian_xi_ren),
                                (mData.chargePerson ?: "")
                            )
                        )
                        mCompanyList.add(
                            BaseItemBean(
                                getString(R.string.lian_xi_dian_hua),
                                (mData.chargePhone ?: "")
                            )
                        )
                        // Uses the same row layout and binding as the date list, but fills
                        // company_ll from mCompanyList.
                        VGUtil.Builder()
                            .setParent(company_ll)
                            .setAdapter(
                                object :
                                    SingleAdapter<BaseItemBean>(mContext, mCompanyList, R.layout.item_company_view) {

                                    override fun onBindViewHolder(
                                        parent: ViewGroup,
                                        viewHolder: ViewHolder,
                                        item: BaseItemBean,
                                        position: Int
                                    ) {
                                        viewHolder.setText(R.id.one_tv, item.name)
                                        viewHolder.setText(com.obvolia.appservice.R.id.time_tv, item.name_value)
                                    }
                                }
                            )
                            .build().bind()
                    } else {
                        // Shows the server's message for any non-"200" code; no rows are changed
                        // in this case.
                        ToastUtils.showShort(result.msg)
                    }
                }
            }
        )
    }

    companion object {
        /**
         * Stores the id under the class's simple name, the same key initView reads.
         */
        fun newInstance(facilityId: String): BaseSbInfoFragment {
            val fragment = BaseSbInfoFragment()
            val args = Bundle()
            args.putString(BaseSbInfoFragment::class.java.simpleName, facilityId)
            fragment.arguments = args
            return fragment
        }
    }
}
