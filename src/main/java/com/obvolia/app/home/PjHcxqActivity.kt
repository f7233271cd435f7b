/*
 * Screen for picking parts for one equipment item. pullList posts the equipment id and the chosen
 * classification, then rebuilds the picker names and three part lists from the reply. The three
 * tab buttons copy one of those lists into mDataList, the list the adapter draws, and then call
 * refreshUI. The lists share the same part objects, so edits made in rows carry across tabs.
 * Confirming sends mAllList, with those edits, to BxActivity.
 */
package com.obvolia.app.home

import android.os.Bundle
import androidx.core.content.ContextCompat
import com.bigkoo.pickerview.view.OptionsPickerView
import com.blankj.utilcode.util.ToastUtils
import com.caltezo.AppManager
import com.caltezo.BaseActivity
import com.caltezo.bean.CustomerListDetailBean
import com.caltezo.network.network.DataUtils
import com.caltezo.network.network.HttpResult
import com.caltezo.network.network.HttpUtils
import com.caltezo.network.network.ResultCallBack
import com.caltezo.network.network.RetrofitUtils
import com.caltezo.utils.clickWithTrigger
import com.obvolia.app.R
import com.mcxtzhang.commonadapter.viewgroup.VGUtil
import kotlinx.android.synthetic.main.activity_qjhcxq.*

class PjHcxqActivity : BaseActivity() {
    // The adapter holds this exact list, so the tabs clear and refill it rather than replacing it.
    private var mDataList:ArrayList<CustomerListDetailBean.Parts> = ArrayList()
    // Every part from the last successful fetch; this is what confirm sends on.
    private var mAllList:ArrayList<CustomerListDetailBean.Parts> = ArrayList()
    // Parts whose status is 1, marked unselected by pullList.
    private var wgbDataList:ArrayList<CustomerListDetailBean.Parts> = ArrayList()
    // Parts whose type is 1, marked selected by pullList.
    private var ygbDataList:ArrayList<CustomerListDetailBean.Parts> = ArrayList()
    // Equipment id read from the intent in initView and posted as equipmentId.
    private var sbId = ""
    // Entry 0 is a local "all" entry with an empty id; the rest follow the server order, so a
    // picker index maps straight to an entry here.
    var partsNameList:ArrayList<CustomerListDetailBean.PartsNames> = ArrayList()
    var partsNameStrList:ArrayList<String> = ArrayList()
    // Empty until a classification is picked; posted with each fetch.
    var partsClassifyNameId = ""
    // Assigned by PartsClassifyClickListener on each tap of all_pj_tv.
    lateinit var pick: OptionsPickerView<String>

    // Must be bound before any refreshUI call, including those from pullList and the row
    // listeners.
    lateinit var vgUtil: VGUtil

    override fun initView() {
        btbv.setBarTitle(getString(R.string.pei_jian_hao_cai_xu_qiu)).backImg.clickWithTrigger {
            AppManager.getAppManager().finishActivity(this)
        }
        cancle_tv.setOnClickListener { finish() }
        sure_tv.setOnClickListener {
            val bundle = Bundle()
            // The key is this class's simple name, the same key used to read sbId.
            bundle.putSerializable(PjHcxqActivity::class.java.simpleName,mAllList)
            startActivity(BxActivity::class.java,bundle)
            finish()
        }
        all_pj_tv.setOnClickListener(PartsClassifyClickListener(this))
        // The extra is read under the class's simple name as key.
        sbId = intent.getStringExtra(PjHcxqActivity::class.java.simpleName)
        // The adapter is given mDataList itself, so refreshUI draws whatever that list holds at
        // the time.
        vgUtil = VGUtil.Builder()
            .setParent(list_ll)
            .setAdapter(PartsAdapter(this,this,mDataList, R.layout.item_sb_view))//适配器
            .build().bind()
        // Runs after vgUtil is bound, because the reply handler redraws through it.
        pullList()
    }

    override fun layoutId(): Int {
        return R.layout.activity_qjhcxq
    }

    override fun onClickListener() {
        super.onClickListener()
        // Each tab highlights itself, greys the other two, then copies its list into mDataList and
        // redraws.
        all_tv.setOnClickListener {
            if (all_tv.background != ContextCompat.getDrawable(
                    this,
                    R.drawable.shape_299eff_10_bg_line
                )
            ) {
                all_tv.background = ContextCompat.getDrawable(this, R.drawable.shape_299eff_10_bg_line)
                all_tv.setTextColor(ContextCompat.getColor(this,R.color.color_299eff))
                ygb_tv.setTextColor(ContextCompat.getColor(this,R.color.color_959393))
                wgb_tv.setTextColor(ContextCompat.getColor(this,R.color.color_959393))
                ygb_tv.background = ContextCompat.getDrawable(this, R.drawable.shape_eeeeee_4_bg)
                wgb_tv.background = ContextCompat.getDrawable(this, R.drawable.shape_eeeeee_4_bg)
            }
            mDataList.clear()
            mDataList.addAll(mAllList)
            vgUtil.refreshUI()
        }
        ygb_tv.setOnClickListener {
            if (ygb_tv.background != ContextCompat.getDrawable(this, R.drawable.shape_299eff_10_bg_line)) {
                all_tv.background = ContextCompat.getDrawable(this, R.drawable.shape_eeeeee_4_bg)
                ygb_tv.background = ContextCompat.getDrawable(this, R.drawable.shape_299eff_10_bg_line)
                wgb_tv.background = ContextCompat.getDrawable(this, R.drawable.shape_eeeeee_4_bg)
                all_tv.setTextColor(ContextCompat.getColor(this,R.color.color_959393))
                ygb_tv.setTextColor(ContextCompat.getColor(this,R.color.color_299eff))
                wgb_tv.setTextColor(ContextCompat.getColor(this,R.color.color_959393))
            }
            mDataList.clear()
            mDataList.addAll(ygbDataList)
            vgUtil.refreshUI()
        }
        wgb_tv.setOnClickListener {
            if (wgb_tv.background != ContextCompat.getDrawable(this, R.drawable.shape_299eff_10_bg_line)) {
                all_tv.background = ContextCompat.getDrawable(this, R.drawable.shape_eeeeee_4_bg)
                ygb_tv.background = ContextCompat.getDrawable(this, R.drawable.shape_eeeeee_4_bg)
                wgb_tv.background = ContextCompat.getDrawable(this, R.drawable.shape_299eff_10_bg_line)
                all_tv.setTextColor(ContextCompat.getColor(this,R.color.color_959393))
                ygb_tv.setTextColor(ContextCompat.getColor(this,R.color.color_959393))
                wgb_tv.setTextColor(ContextCompat.getColor(this,R.color.color_299eff))
            }
            mDataList.clear()
            mDataList.addAll(wgbDataList)
            vgUtil.refreshUI()
        }
    }

    // Fetches parts for the current equipment and classification (partsClassifyNameId), then
    // rebuilds the picker names and the three part lists.
    fun pullList() {
        val observable = RetrofitUtils.getInstance().pullCustomerListDe(
            DataUtils.initUtils().dataPost(HashMap<String, Any>().apply {
                // repairsId is always empty and type is always "3" here; only equipmentId and
                // partsClassifyNameId vary.
                put("repairsId", "")
                put("equipmentId", sbId)
                put("partsClassifyNameId", partsClassifyNameId)
                put("type", "3")
            })
        )
        HttpUtils.initUtils()
            .method(observable, object : ResultCallBack<HttpResult<CustomerListDetailBean>>() {
                override fun returnBody(result: HttpResult<CustomerListDetailBean>) {
                    // The code is compared as the string "200".
                    if (result.code == "200") {
                        partsNameList.clear()
                        // The "all" entry goes first so that index 0 of the picker selects it.
                        partsNameList.add(
                            CustomerListDetailBean.PartsNames(
                                "",
                                getString(R.string.quan_bu_pei_jian),""
                            )
                        )
                        partsNameList.addAll(result.data.partsNameList)
                        partsNameStrList.clear()
                        partsNameList.forEach {
                            partsNameStrList.add(it.partsClassifyName)
                        }
                        mAllList.clear()
                        mAllList.addAll(result.data.partsList)
                        wgbDataList.clear()
                        ygbDataList.clear()
                        // Every part restarts at num 1. Status 1 puts a part in wgbDataList as
                        // unselected; type 1 puts it in ygbDataList as selected. A part with both
                        // goes into both lists and ends selected, because the type check runs
                        // second. Any other part keeps the isSelect value from the reply.
                        mAllList.forEach {
                            it.num = 1
                            if (it.status == 1) {
                                it.isSelect = false
                                wgbDataList.add(it)
                            }
                            if (it.type == 1) {
                                it.isSelect = true
                                ygbDataList.add(it)
                            }
                        }
                        // The list always reverts to all parts, whichever tab was chosen before,
                        // and the all tab is highlighted with it.
                        all_tv.performClick()
                    } else {
                        // On a failed code every part list is emptied and the blank list is drawn;
                        // the picker names from the last fetch are kept.
                        mAllList.clear()
                        mDataList.clear()
                        wgbDataList.clear()
                        ygbDataList.clear()
                        vgUtil.refreshUI()
                        ToastUtils.showShort(result.msg)
                    }
                }

            })
    }
}
