/*
 * Shows the parts of one piece of equipment, whose id arrives in the fragment arguments, as rows
 * inflated into a LinearLayout by VGUtil. pullList posts the equipment id and the chosen
 * parts-class id to the server. On success it fills mAllList and sorts parts into wgbDataList and
 * ygbDataList. The three tabs then copy one of those lists into mDataList, which is the list
 * instance the adapter was built with, and call refreshUI. The class picker writes
 * partsClassifyNameId and calls pullList again, so filtering by class happens on the server, not
 * in memory.
 */
package com.obvolia.app.kfsb

import android.content.Intent
import android.os.Bundle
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
import com.caltezo.BaseFragment
import com.caltezo.bean.CustomerListDetailBean
import com.caltezo.network.network.DataUtils
import com.caltezo.network.network.HttpResult
import com.caltezo.network.network.HttpUtils
import com.caltezo.network.network.ResultCallBack
import com.caltezo.network.network.RetrofitUtils
import com.obvolia.app.R
import com.mcxtzhang.commonadapter.viewgroup.VGUtil
import com.mcxtzhang.commonadapter.viewgroup.adapter.cache.ViewHolder
import com.mcxtzhang.commonadapter.viewgroup.adapter.single.SingleAdapter

class PjglFragment : BaseFragment() {

    public override fun getResourceId(): Int {
        return R.layout.fragment_pjgl
    }
    companion object {
        /**
         * The id is stored under the class's simple name, the same key initView reads back at
         * sbId, with "" as the default.
         */
        fun newInstance(facilityId: String): PjglFragment {
            val fragment = PjglFragment()
            val bundle = Bundle()
            bundle.putString(PjglFragment::class.java.simpleName, facilityId)
            fragment.setArguments(bundle)
            return fragment
        }
    }
    /**
     * Rebuilt on every tap of all_pj_tv, so each picker shows the class names from the latest
     * load.
     */
    lateinit var pick: OptionsPickerView<String>
    lateinit var vgUtil: VGUtil
    /**
     * The SingleAdapter holds this exact list object, so tabs and loads change it with
     * clear/addAll; assigning a new list to the field would not reach the adapter.
     */
    private var mDataList = ArrayList<CustomerListDetailBean.Parts>()
    /**
     * The full parts list from the last successful response; the tabs rebuild mDataList from it or
     * from the two lists below.
     */
    private var mAllList = ArrayList<CustomerListDetailBean.Parts>()
    /**
     * Parts whose status is 1; a part can also be in ygbDataList, because the two checks in
     * pullList are independent.
     */
    private var wgbDataList = ArrayList<CustomerListDetailBean.Parts>()
    private var ygbDataList = ArrayList<CustomerListDetailBean.Parts>()
    var sbId: String = ""
    /**
     * Index 0 is a local "all parts" entry with an empty id, followed by the server's classes;
     * partsNameStrList is kept parallel by index, so the picker's options1 selects from both.
     */
    var partsNameList = ArrayList<CustomerListDetailBean.PartsNames>()
    var partsNameStrList = ArrayList<String>()
    /**
     * Sent as the class filter on every load; it starts empty and changes only when a picker
     * choice is confirmed.
     */
    var partsClassifyNameId = ""
    override fun initView() {
        // The tab listeners are registered before vgUtil is assigned, but they read vgUtil only
        // when clicked, after initView has finished.
        onViewClick()
        requireView().findViewById<TextView>(R.id.all_pj_tv).setOnClickListener(object :
            View.OnClickListener{
            override fun onClick(v: View?) {
                pick = OptionsPickerBuilder(mContext,object : OnOptionsSelectListener{
                    override fun onOptionsSelect(
                        options1: Int,
                        options2: Int,
                        options3: Int,
                        v: View?
                    ) {
                        // Nothing to pick before the first successful load.
                        if (partsNameList.isEmpty()) return
                        // Picking entry 0 sets partsClassifyNameId to "", and the next request
                        // sends it empty.
                        partsClassifyNameId = partsNameList[options1].id
                        requireView().findViewById<TextView>(R.id.all_pj_tv).setText(partsNameList[options1].partsClassifyName)
                        pullList()
                    }

                }).build()
                // Only the first level is filled; the second and third are null, so options1 is
                // the only index the listener uses.
                pick.setPicker(partsNameStrList,null,null)
                pick.show()
            }

        })
        // Throws if the fragment was created without arguments, as newInstance always supplies
        // them.
        sbId = arguments!!.getString(PjglFragment::class.java.simpleName,"")
        // Inflates item_sb_view into list_ll once per element of mDataList; refreshUI rebinds the
        // rows from the list's current contents.
        vgUtil = VGUtil.Builder()
            .setParent(requireView().findViewById<LinearLayout>(R.id.list_ll))
            .setAdapter(object : SingleAdapter<CustomerListDetailBean.Parts>(mContext, mDataList, R.layout.item_sb_view) {
                override fun onBindViewHolder(parent: ViewGroup?, viewHolder: ViewHolder?, part: CustomerListDetailBean.Parts?, position: Int) {
                    (viewHolder!!.findViewById(R.id.parent_ll) as LinearLayout).setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            val intent=Intent(mContext,PjxqActivity::class.java)
                            intent.putExtra("sbId",sbId)
                            intent.putExtra(PjxqActivity::class.java.simpleName,part)
                            startActivity(intent)
                        }

                    })
                    viewHolder!!.setText(com.obvolia.appservice.R.id.name_tv, part!!.partsName)
                    viewHolder!!.setText(com.obvolia.appservice.R.id.bh_tv, part!!.materialCode)
                    viewHolder!!.getView<ImageView>(R.id.select_iv).visibility = View.GONE
                    // Both branches set the quantity text and hide num_ll; they differ only in
                    // which check icon select_iv gets.
                    if (part!!.isSelect) {
                        viewHolder!!.setText(R.id.number_tv, part!!.num.toString()+"")
                        viewHolder!!.getView<LinearLayout>(R.id.num_ll).visibility = View.GONE
                        viewHolder!!.getView<ImageView>(R.id.select_iv).setImageResource(R.mipmap.icon_blue_select_ok)
                    } else {
                        viewHolder!!.setText(R.id.number_tv, part!!.num.toString()+"")
                        viewHolder!!.getView<LinearLayout>(R.id.num_ll).visibility = View.GONE
                        viewHolder!!.getView<ImageView>(R.id.select_iv).setImageResource(R.mipmap.icon_blue_select_no)
                    }
                    // Type 1 shows state_iv and types 0 and -1 hide it; a null or any other type
                    // leaves the view's visibility untouched.
                    if (part!!.type != null && part!!.type == 1) {
                        viewHolder!!.getView<ImageView>(R.id.state_iv).visibility = View.VISIBLE
                    }
                    else if (part!!.type != null && part!!.type == 0){
                        viewHolder!!.getView<ImageView>(R.id.state_iv).visibility = View.GONE
                    }
                    else if (part!!.type != null && part!!.type == -1){
                        viewHolder!!.getView<ImageView>(R.id.state_iv).visibility = View.GONE
                    }
                    // isSelect is flipped on the shared Parts object, which is the same instance
                    // in mAllList and in the tab lists. The change therefore survives tab switches
                    // until pullList resets it.
                    viewHolder!!.itemView.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            // parts of type 1 keep their selection
                            if (part!!.type != null && part!!.type == 1) {

                            } else {
                                part!!.isSelect = !part!!.isSelect
                                vgUtil.refreshUI()
                            }

                        }

                    })
                    // The quantity never drops below 1: num 2 becomes 1, and num 1 stays 1. The
                    // rows are refreshed in either case.
                    viewHolder!!.setOnClickListener(R.id.sub_tv, View.OnClickListener {
                        if (part!!.num > 1){
                            part!!.num--
                        }
                        vgUtil.refreshUI()
                    })
                    // The quantity is capped at 99: 98 becomes 99, and at 99 nothing changes and
                    // no refresh happens.
                    viewHolder!!.setOnClickListener(R.id.add_tv, View.OnClickListener {
                        if (part!!.num < 99){
                            part!!.num++
                            vgUtil.refreshUI()
                        }
                    })
                }

            })
            .build()
            .bind()
        pullList()
    }

    /**
     * Wires the all, ygb and wgb tabs. Each click restyles the three tabs so the clicked one has
     * the highlight border and colour, then shows that tab's list.
     */
    fun onViewClick(){
        requireView().findViewById<TextView>(R.id.all_tv).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The restyle runs only when this tab's background differs from a newly fetched
                // highlight drawable; the list swap below runs in every case.
                if (requireView().findViewById<TextView>(R.id.all_tv).background != mContext?.let {
                        ContextCompat.getDrawable(it
                            , R.drawable.shape_299eff_10_bg_line)
                    }
                ){
                    requireView().findViewById<TextView>(R.id.all_tv).background = mContext?.let {
                        ContextCompat.getDrawable(it
                            , R.drawable.shape_299eff_10_bg_line)
                    }
                    mContext?.let {
                        requireView().findViewById<TextView>(R.id.all_tv).setTextColor(
                            ContextCompat.getColor(it, R.color.color_299eff))
                    }
                    mContext?.let {
                        requireView().findViewById<TextView>(R.id.ygb_tv).setTextColor(
                            ContextCompat.getColor(it, R.color.color_959393))
                    }
                    mContext?.let {
                        requireView().findViewById<TextView>(R.id.wgb_tv).setTextColor(
                            ContextCompat.getColor(it, R.color.color_959393))
                    }
                    requireView().findViewById<TextView>(R.id.ygb_tv).background = mContext?.let {
                        ContextCompat.getDrawable(it
                            , R.drawable.shape_eeeeee_4_bg)
                    }
                    requireView().findViewById<TextView>(R.id.wgb_tv).background = mContext?.let {
                        ContextCompat.getDrawable(it
                            , R.drawable.shape_eeeeee_4_bg)
                    }
                }
                // The list is copied in rather than assigned, so the adapter's reference to
                // mDataList stays valid; here it shows every part from the last load.
                mDataList.clear()
                mDataList.addAll(mAllList)
                vgUtil.refreshUI()
            }

        })

        // This tab shows the parts collected in ygbDataList, those with type 1.
        requireView().findViewById<TextView>(R.id.ygb_tv).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (requireView().findViewById<TextView>(R.id.ygb_tv).background != mContext?.let {
                        ContextCompat.getDrawable(it
                            , R.drawable.shape_299eff_10_bg_line)
                    }
                ){
                    requireView().findViewById<TextView>(R.id.all_tv).background = mContext?.let {
                        ContextCompat.getDrawable(it
                            , R.drawable.shape_eeeeee_4_bg)
                    }
                    requireView().findViewById<TextView>(R.id.ygb_tv).background = mContext?.let {
                        ContextCompat.getDrawable(it
                            , R.drawable.shape_299eff_10_bg_line)
                    }
                    requireView().findViewById<TextView>(R.id.wgb_tv).background = mContext?.let {
                        ContextCompat.getDrawable(it
                            , R.drawable.shape_eeeeee_4_bg)
                    }
                    mContext?.let {
                        requireView().findViewById<TextView>(R.id.all_tv).setTextColor(
                            ContextCompat.getColor(
                                it,
                                R.color.color_959393
                            )
                        )
                    }
                    mContext?.let {
                        requireView().findViewById<TextView>(R.id.ygb_tv).setTextColor(
                            ContextCompat.getColor(
                                it,
                                R.color.color_299eff
                            )
                        )
                    }
                    mContext?.let {
                        requireView().findViewById<TextView>(R.id.wgb_tv).setTextColor(
                            ContextCompat.getColor(
                                it,
                                R.color.color_959393
                            )
                        )
                    }
                }
                // Shows only type-1 parts, which pullList marked as selected.
                mDataList.clear()
                mDataList.addAll(ygbDataList)
                vgUtil.refreshUI()
            }

        })

        // This tab shows the parts collected in wgbDataList, those with status 1.
        requireView().findViewById<TextView>(R.id.wgb_tv).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (requireView().findViewById<TextView>(R.id.wgb_tv).background != mContext?.let {
                        ContextCompat.getDrawable(it
                            , R.drawable.shape_299eff_10_bg_line)
                    }
                ){
                    requireView().findViewById<TextView>(R.id.all_tv).background = mContext?.let {
                        ContextCompat.getDrawable(it
                            , R.drawable.shape_eeeeee_4_bg)
                    }
                    requireView().findViewById<TextView>(R.id.ygb_tv).background = mContext?.let {
                        ContextCompat.getDrawable(it
                            , R.drawable.shape_eeeeee_4_bg)
                    }
                    requireView().findViewById<TextView>(R.id.wgb_tv).background = mContext?.let {
                        ContextCompat.getDrawable(it, R.drawable.shape_299eff_10_bg_line)
                    }
                    mContext?.let {
                        requireView().findViewById<TextView>(R.id.all_tv).setTextColor(
                            ContextCompat.getColor(
                                it,
                                R.color.color_959393
                            )
                        )
                    }
                    mContext?.let {
                        requireView().findViewById<TextView>(R.id.ygb_tv).setTextColor(
                            ContextCompat.getColor(
                                it,
                                R.color.color_959393
                            )
                        )
                    }
                    mContext?.let {
                        requireView().findViewById<TextView>(R.id.wgb_tv).setTextColor(
                            ContextCompat.getColor(
                                it,
                                R.color.color_299eff
                            )
                        )
                    }
                }
                // Shows only status-1 parts, which pullList marked as unselected unless they are
                // also type 1.
                mDataList.clear()
                mDataList.addAll(wgbDataList)
                vgUtil.refreshUI()
            }

        })
    }
    /**
     * Called from initView and after each picker choice. It posts equipmentId and
     * partsClassifyNameId, then on code "200" rebuilds every list; any other code empties the
     * parts lists and shows the server message.
     */
    fun pullList(){
        var map: HashMap<String,Any> = HashMap()
        map.put("equipmentId",sbId)
        map.put("partsClassifyNameId",partsClassifyNameId)
        // The parameter map goes through DataUtils.dataPost before it is handed to the Retrofit
        // call.
        val call = RetrofitUtils.getInstance().pullCustomerListDetail(
            DataUtils.initUtils().dataPost(map)
        )
        HttpUtils.initUtils().method(call, object : ResultCallBack<HttpResult<CustomerListDetailBean>>(){
            override fun returnBody(result: HttpResult<CustomerListDetailBean>?) {
                // Throws if the callback delivers a null result; the code is compared as the
                // string "200".
                if (result!!.code == "200") {
                    partsNameList.clear()
                    // The "all parts" entry is re-added at index 0 on each success, so choosing
                    // index 0 always sends an empty class id.
                    partsNameList.add(CustomerListDetailBean.PartsNames("",getString(R.string.quan_bu_pei_jian),""))
                    partsNameList.addAll(result.data.partsNameList)
                    partsNameStrList.clear()
                    for (i in 0 until partsNameList.size){
                        partsNameStrList.add(partsNameList[i].partsClassifyName)
                    }
                    mAllList.clear()
                    mAllList.addAll(result.data.partsList)
                    wgbDataList.clear()
                    ygbDataList.clear()
                    // Every part's num is reset to 1. For example, status 1 with type 1 lands in
                    // both lists with isSelect true, because the type check runs second. Status 1
                    // with type 0 goes only to wgbDataList with isSelect false. A part matching
                    // neither check keeps the isSelect the server sent.
                    for (i in 0 until mAllList.size){
                        mAllList[i].num = 1
                        if (mAllList[i].status != null && mAllList[i].status == 1){
                            mAllList[i].isSelect = false
                            wgbDataList.add(mAllList[i])
                        }
                        if (mAllList[i].type != null && mAllList[i].type == 1){
                            mAllList[i].isSelect = true
                            ygbDataList.add(mAllList[i])
                        }
                    }
                    // After a load the rows show all parts, whichever tab is currently styled as
                    // active.
                    mDataList.clear()
                    mDataList.addAll(mAllList)
                    vgUtil.refreshUI()
                }
                else {
                    // Every parts list is emptied, but partsNameList and partsNameStrList keep the
                    // previous load's classes, so the picker still offers them.
                    mAllList.clear()
                    mDataList.clear()
                    wgbDataList.clear()
                    ygbDataList.clear()
                    vgUtil.refreshUI()
                    ToastUtils.showShort(result!!.msg)
                }
            }
        },false,false)
    }
}
