/*
 * Shows the parts of one piece of equipment, loaded from the server, as a list with three views:
 * all parts, parts with status 1, and parts with type 1. initView reads the arguments that
 * newInstance packed, then pullList picks a request from repairsId, callerTag and name. Its
 * callback refills the shared lists and redraws through vgUtil. A category picker sets
 * partsClassifyNameId and calls pullList again. Tapping a row either hands the part back to the
 * hosting activity, when a pos was given, or opens PjxqActivity for it.
 */
package com.obvolia.app.home

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.blankj.utilcode.util.ToastUtils
import com.caltezo.AppManager
import com.caltezo.BaseFragment
import com.caltezo.bean.CustomerListDetailBean
import com.caltezo.network.network.DataUtils
import com.caltezo.network.network.HttpResult
import com.caltezo.network.network.HttpUtils
import com.caltezo.network.network.ResultCallBack
import com.caltezo.network.network.RetrofitUtils
import com.obvolia.app.R
import com.obvolia.app.kfsb.PjxqActivity
import com.mcxtzhang.commonadapter.viewgroup.VGUtil
import com.mcxtzhang.commonadapter.viewgroup.adapter.cache.ViewHolder
import com.mcxtzhang.commonadapter.viewgroup.adapter.single.SingleAdapter
import io.reactivex.Observable
import kotlinx.android.synthetic.main.fragment_bxpj_list.*

class BxpjListFragment : BaseFragment() {

    companion object {
        /**
         * Packs the arguments that initView reads back. The "id" key holds repairsId,
         * "jidetailAct" holds callerTag, and the class's simple name is the key for sbId; these
         * keys must stay in step with initView.
         */
        fun newInstance(
            sbId: String,
            pos: Int,
            repairsId: Int,
            name: String,
            callerTag: String
        ): BxpjListFragment {
            val fragment = BxpjListFragment()
            val bundle = Bundle()
            bundle.putInt("pos", pos)
            bundle.putInt("id", repairsId)
            // An empty name is stored as "", and pullList's last branch then sends type "1"
            // instead of "2".
            if (TextUtils.isEmpty(name)) {
                bundle.putString("name", "")
            } else {
                bundle.putString("name", name)
            }
            bundle.putString("jidetailAct", callerTag)
            bundle.putString(BxpjListFragment::class.java.simpleName, sbId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getResourceId(): Int {
        return R.layout.fragment_bxpj_list
    }

    // Assigned on every branch of pullList before it is passed to HttpUtils, so it always holds
    // the latest request.
    private lateinit var observable: Observable<HttpResult<CustomerListDetailBean>>
    lateinit var pick: OptionsPickerView<String>
    private lateinit var vgUtil: VGUtil
    // -2 means no caller position was passed; rows then open PjxqActivity instead of returning a
    // result.
    var pos: Int = -2
    // The adapter is handed this list object in setAdapter, so the tab handlers and pullList
    // refill it in place with clear and addAll before each refreshUI.
    var mDataList = ArrayList<CustomerListDetailBean.Parts>()
    // The full parts list from the last successful response; the two lists below hold subsets of
    // it, and one part may sit in both.
    private var mAllList = ArrayList<CustomerListDetailBean.Parts>()
    private var wgbDataList = ArrayList<CustomerListDetailBean.Parts>()
    private var ygbDataList = ArrayList<CustomerListDetailBean.Parts>()

    override fun initView() {
        // The defaults here match the field defaults, so a missing "id" leaves repairsId at -100,
        // which pullList reads as no repair record.
        name = arguments!!.getString("name", "")!!
        repairsId = arguments!!.getInt("id", -100)
        pos = arguments!!.getInt("pos", -2)
        sbId = arguments!!.getString(BxpjListFragment::class.java.simpleName, "")!!
        callerTag = arguments!!.getString("jidetailAct", "")!!
        // pullList is called before setAdapter creates vgUtil, and the response callback calls
        // vgUtil.refreshUI.
        pullList()
        setAdapter()
    }

    override fun onClickListener() {
        super.onClickListener()
        // Highlights the all tab, greys the other two, and then shows every part from the last
        // load.
        all_tv.setOnClickListener {
            if (all_tv.background != ContextCompat.getDrawable(
                    mContext!!,
                    R.drawable.shape_299eff_10_bg_line
                )
            ) {
                all_tv.background = ContextCompat
                    .getDrawable(mContext!!, R.drawable.shape_299eff_10_bg_line)
                all_tv.setTextColor(ContextCompat.getColor(mContext!!, R.color.color_299eff))
                ygb_tv.setTextColor(ContextCompat.getColor(mContext!!, R.color.color_959393))
                wgb_tv.setTextColor(ContextCompat.getColor(mContext!!, R.color.color_959393))
                ygb_tv.background = ContextCompat
                    .getDrawable(mContext!!, R.drawable.shape_eeeeee_4_bg)
                wgb_tv.background = ContextCompat
                    .getDrawable(mContext!!, R.drawable.shape_eeeeee_4_bg)
            }
            mDataList.clear()
            mDataList.addAll(mAllList)
            vgUtil.refreshUI()
        }

        all_pj_tv.setOnClickListener {
            // A new picker is built on each tap from the current partsNameStrList, which is filled
            // in the same order as partsNameList, so options1 is a valid index into both.
            pick =
                OptionsPickerBuilder(context!!, OnOptionsSelectListener { options1, options2, options3, v ->
                    // Nothing to pick before the first successful load.
                    if (partsNameList.isEmpty()) return@OnOptionsSelectListener
                    // Index 0 is the "all parts" entry added in pullList, whose id is "", so
                    // picking it drops the category filter.
                    partsClassifyNameId = partsNameList[options1].id
                    //返回的分别是三个级别的选中位置
                    all_pj_tv.text = partsNameList[options1].partsClassifyName
                    // Choosing a category refetches the list with the new partsClassifyNameId. The
                    // filtered tab lists are rebuilt from the new response.
                    pullList()
                }).build<String>()
            pick.setPicker(partsNameStrList, null, null)
            pick.show()

        }

        // Highlights this tab and shows only the parts that pullList put in ygbDataList, those
        // with type 1.
        ygb_tv.setOnClickListener {
            if (ygb_tv.background != ContextCompat.getDrawable(
                    mContext!!,
                    R.drawable.shape_299eff_10_bg_line
                )
            ) {
                all_tv.background = ContextCompat
                    .getDrawable(mContext!!, R.drawable.shape_eeeeee_4_bg)
                ygb_tv.background = ContextCompat
                    .getDrawable(mContext!!, R.drawable.shape_299eff_10_bg_line)
                wgb_tv.background = ContextCompat
                    .getDrawable(mContext!!, R.drawable.shape_eeeeee_4_bg)
                all_tv.setTextColor(ContextCompat.getColor(mContext!!, R.color.color_959393))
                ygb_tv.setTextColor(ContextCompat.getColor(mContext!!, R.color.color_299eff))
                wgb_tv.setTextColor(ContextCompat.getColor(mContext!!, R.color.color_959393))
            }
            mDataList.clear()
            mDataList.addAll(ygbDataList)
            vgUtil.refreshUI()
        }
        // Highlights this tab and shows only the parts with status 1, from wgbDataList.
        wgb_tv.setOnClickListener {
            if (wgb_tv.background != ContextCompat.getDrawable(
                    mContext!!,
                    R.drawable.shape_299eff_10_bg_line
                )
            ) {
                all_tv.background = ContextCompat
                    .getDrawable(mContext!!, R.drawable.shape_eeeeee_4_bg)
                ygb_tv.background = ContextCompat
                    .getDrawable(mContext!!, R.drawable.shape_eeeeee_4_bg)
                wgb_tv.background = ContextCompat
                    .getDrawable(mContext!!, R.drawable.shape_299eff_10_bg_line)
                all_tv.setTextColor(ContextCompat.getColor(mContext!!, R.color.color_959393))
                ygb_tv.setTextColor(ContextCompat.getColor(mContext!!, R.color.color_959393))
                wgb_tv.setTextColor(ContextCompat.getColor(mContext!!, R.color.color_299eff))
            }
            mDataList.clear()
            mDataList.addAll(wgbDataList)
            vgUtil.refreshUI()
        }
    }

    private fun setAdapter() {
        // Renders each part into list_ll with the item_sb_view layout; refreshUI redraws it from
        // mDataList.
        vgUtil = VGUtil.Builder()
            .setParent(list_ll)
            .setAdapter(object : SingleAdapter<CustomerListDetailBean.Parts>(
                mContext,
                mDataList,
                R.layout.item_sb_view
            ) {
                override fun onBindViewHolder(
                    parent: ViewGroup?,
                    viewHolder: ViewHolder,
                    part: CustomerListDetailBean.Parts,
                    position: Int
                ) {
                    // The count is shown only when the fragment was opened with one of these two
                    // JlDetailActivity tags; for any other tag sum_tv keeps its layout visibility.
                    if (callerTag == JlDetailActivity::class.java.simpleName
                        || callerTag == JlDetailActivity::class.java.simpleName + XqxjXqListActivity::class.java.simpleName) {
                        viewHolder.getView<TextView>(R.id.sum_tv).visibility = View.VISIBLE
                        viewHolder.setText(R.id.sum_tv, "( ${part.sum}个 )")
                    }
                    viewHolder.setText(com.obvolia.appservice.R.id.name_tv, part.partsName)
                    viewHolder.setText(com.obvolia.appservice.R.id.bh_tv, part.materialCode)
                    // This screen only lists parts, so the select mark and the quantity controls
                    // are hidden.
                    viewHolder.getView<ImageView>(R.id.select_iv).visibility = View.GONE
                    viewHolder.getView<LinearLayout>(R.id.num_ll).visibility = View.GONE
                    // Only type 1 shows the state icon; a type other than 1, 0 or -1 leaves its
                    // visibility unchanged.
                    when (part.type) {
                        1 -> viewHolder.getView<ImageView>(R.id.state_iv).visibility = View.VISIBLE
                        0 -> viewHolder.getView<ImageView>(R.id.state_iv).visibility = View.GONE
                        -1 -> viewHolder.getView<ImageView>(R.id.state_iv).visibility = View.GONE
                    }
                    viewHolder.getView<LinearLayout>(R.id.select_pj).setOnClickListener {
                        // With a caller position, the part goes back to the opening activity with
                        // result code 1002 and the pos extra, so that activity can tell which slot
                        // the part fills, and then the activity closes.
                        if (pos != -2) {
                            val intent = Intent()
                            intent.putExtra(
                                CustomerListDetailBean.Parts::class.java.simpleName,
                                mDataList[position]
                            )
                            intent.putExtra("pos", pos)
                            activity?.setResult(1002, intent)
                            activity?.finish()
                        } else {
                            // Without a position, the part and the equipment id are passed to
                            // PjxqActivity to show its details.
                            val intent = Intent(mContext, PjxqActivity::class.java)
                            intent.putExtra("sbId", sbId)
                            intent.putExtra(
                                PjxqActivity::class.java.simpleName,
                                part
                            )
                            startActivity(intent)
                        }
                    }
                }
            })

            .build()
            .bind()
    }

    var sbId: String = ""
    private var repairsId = -100

    var partsNameList = ArrayList<CustomerListDetailBean.PartsNames>()
    var partsNameStrList = ArrayList<String>()
    // Empty until a category is picked; sent on every request.
    var partsClassifyNameId: String = ""
    private var name: String = ""

    var callerTag = ""
    // Picks the endpoint and the type from the arguments. repairsId -100 always uses
    // pullCustomerListDetail with type "3" and an empty repairsId, whatever callerTag is.
    // Otherwise the first match wins: a callerTag containing "upSb" gives type "3"; the two joined
    // class names give "2"; JlDetailActivity alone gives "1"; else an empty name gives "1" and a
    // non-empty one "2". Example: repairsId 5 and callerTag "JlDetailActivityXqxjXqListActivity"
    // send repairsId "5" and type "2".
    fun pullList() {
        val map = HashMap<String, Any>()
        // An empty partsClassifyNameId, which is also the id of the "all parts" entry, sends no
        // category filter.
        map["partsClassifyNameId"] = partsClassifyNameId
        if (repairsId == -100) {
            map["equipmentId"] = sbId
            map["repairsId"] = ""
            map["type"] = "3"
            observable = RetrofitUtils.getInstance()
                .pullCustomerListDetail(DataUtils.initUtils().dataPost(map))
        } else if (callerTag.contains("upSb")) {
            map["equipmentId"] = sbId
            map["repairsId"] = "$repairsId"
            map["type"] = "3"
            observable = RetrofitUtils.getInstance()
                .pullCustomerListDe(DataUtils.initUtils().dataPost(map))
        } else if (callerTag == JlDetailActivity::class.java.simpleName + XqxjXqListActivity::class.java.simpleName) {
            map["equipmentId"] = sbId
            map["repairsId"] = "$repairsId"
            map["type"] = "2"
            observable = RetrofitUtils.getInstance()
                .pullCustomerListDe(DataUtils.initUtils().dataPost(map))
        } else if (callerTag == JlDetailActivity::class.java.simpleName) {
            map["equipmentId"] = sbId
            map["repairsId"] = "$repairsId"
            map["type"] = "1"
            observable = RetrofitUtils.getInstance()
                .pullCustomerListDe(DataUtils.initUtils().dataPost(map))
        } else {
            if (TextUtils.isEmpty(name)) {
                map["equipmentId"] = sbId
                map["repairsId"] = "$repairsId"
                map["type"] = "1"
                observable = RetrofitUtils.getInstance()
                    .pullCustomerListDe(DataUtils.initUtils().dataPost(map))
            } else {
                map["equipmentId"] = sbId
                map["repairsId"] = "$repairsId"
                map["type"] = "2"
                observable = RetrofitUtils.getInstance()
                    .pullCustomerListDe(DataUtils.initUtils().dataPost(map))
            }

        }
        HttpUtils.initUtils()
            .method(observable, object : ResultCallBack<HttpResult<CustomerListDetailBean>>() {
                override fun returnBody(result: HttpResult<CustomerListDetailBean>) {
                    // Any code other than "200" empties every list and the shown rows, shows the
                    // server message, and sets a SbDetailActivity header to zero parts.
                    if (result.code != "200") {
                        mAllList.clear()
                        mDataList.clear()
                        wgbDataList.clear()
                        ygbDataList.clear()
                        vgUtil.refreshUI()
                        ToastUtils.showShort(result.msg)
                        val ac = AppManager.getAppManager().currentActivity()
                        if (ac is SbDetailActivity) {
                            ac.setHeaderBx(0, ArrayList())
                        }
                        return
                    }
                    // A 200 response with no data returns here, so the lists from the previous
                    // load stay on screen.
                    if (result.data == null) return
                    // The picker list is rebuilt on each load, with the "all parts" entry at index
                    // 0 ahead of the categories from the server.
                    partsNameList.clear()
                    partsNameList.add(
                        CustomerListDetailBean.PartsNames(
                            "",
                            getString(R.string.quan_bu_pei_jian),
                            ""
                        )
                    )
                    partsNameList.addAll(result.data!!.partsNameList)
                    partsNameStrList.clear()
                    for (s in partsNameList) {
                        partsNameStrList.add(s.partsClassifyName)
                    }
                    // The header count is passed only when the current activity is a
                    // SbDetailActivity and the response holds a parts list.
                    val ac = AppManager.getAppManager().currentActivity()
                    if (ac is SbDetailActivity) {
                        result.data?.let {
                            it.partsList?.let {
                                ac.setHeaderBx(it.size, result.data?.partsList!!)
                            }
                        }
                    }
                    mAllList.clear()
                    result.data?.let {
                        it.partsList?.let {
                            mAllList.addAll(it)
                        }
                    }
                    wgbDataList.clear()
                    ygbDataList.clear()
                    // Every part gets num 1. Status 1 puts it in wgbDataList with isSelect false,
                    // and type 1 puts it in ygbDataList with isSelect true. A part with both ends
                    // with isSelect true and is in both lists.
                    for (p in mAllList) {
                        p.num = 1
                        if (p.status == 1) {
                            p.isSelect = false
                            wgbDataList.add(p)
                        }
                        if (p.type == 1) {
                            p.isSelect = true
                            ygbDataList.add(p)
                        }
                    }
                    // Every successful load shows the full set in the list.
                    mDataList.clear()
                    mDataList.addAll(mAllList)
                    vgUtil.refreshUI()
                }
            }, false, false)
    }

}
