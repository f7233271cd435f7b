/*
 * Screen for confirming a contact for a piece of equipment before moving on to QdActivity.
 * initView reads a SearchNeedBean from the intent, wires the contact picker and the confirm
 * button, then calls initAdapter to load the contact names and equipment details over the network.
 * The loaded response fills equipmentId, the two parallel contact lists and the detail rows, and
 * it preselects the first contact. Confirming posts equipmentId and djrId and, on code "200",
 * opens QdActivity with the response data.
 */
package com.obvolia.app.home

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.caltezo.AppManager
import com.caltezo.BaseActivity
import com.caltezo.bean.BaseListBean
import com.caltezo.bean.DjrNameBean
import com.caltezo.bean.RealName
import com.caltezo.bean.SearchNeedBean
import com.caltezo.network.network.DataUtils
import com.caltezo.network.network.HttpResult
import com.caltezo.network.network.HttpUtils
import com.caltezo.network.network.ResultCallBack
import com.caltezo.network.network.RetrofitUtils
import com.caltezo.utils.clickWithTrigger
import com.caltezo.view.BackTitleBarView
import com.obvolia.app.R
import com.mcxtzhang.commonadapter.viewgroup.VGUtil
import com.mcxtzhang.commonadapter.viewgroup.adapter.cache.ViewHolder
import com.mcxtzhang.commonadapter.viewgroup.adapter.single.SingleAdapter
import java.util.ArrayList
import java.util.HashMap

class SureDjrActivity : BaseActivity() {
    /**
     * Rebuilt on every tap of djr_ll, so it always reflects the latest loaded names.
     */
    lateinit var pick: OptionsPickerView<String>
    /**
     * Display names kept index-aligned with allList, so a picker position maps straight back to
     * the RealName it came from.
     */
    var list = ArrayList<String>()
    var allList = ArrayList<RealName>()
    /**
     * Empty means no contact is chosen, and the confirm button then does nothing; it is set to the
     * first contact on load and replaced by a picker choice.
     */
    var djrId = ""
    /**
     * Stays empty until the name-info response arrives.
     */
    var equipmentId = ""
    lateinit var bean: SearchNeedBean
    override fun initView() {
        findViewById<BackTitleBarView>(R.id.btbv)
            .setBarTitle(getString(R.string.que_ren_dui_jie_ren))
            .backImg.clickWithTrigger {
                AppManager.getAppManager().finishActivity(this)
            }
        // The extra is keyed by this class's simple name and must be set before initAdapter, which
        // reads bean.id.
        bean = intent.getSerializableExtra(SureDjrActivity::class.java.simpleName) as SearchNeedBean

        findViewById<LinearLayout>(R.id.djr_ll).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                //条件选择器
                pick = OptionsPickerBuilder(this@SureDjrActivity, object : OnOptionsSelectListener {
                    override fun onOptionsSelect(options1: Int, option2: Int, options3: Int, v: View?) {
                        // With no contact loaded the picker is empty and there is none to take.
                        if (allList.isEmpty()) return
                        // options1 indexes both lists; picking the third row takes
                        // allList[2].clientId and shows list[2].
                        djrId = allList[options1].clientId
                        findViewById<TextView>(R.id.djr_tv).text = list[options1]
                    }
                }).build()
                pick.setPicker(list, null, null)
                pick.show()
            }

        })
        //确认添加
        findViewById<TextView>(R.id.sure_add).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Tapping before any contact exists or is picked is silently ignored.
                if (TextUtils.isEmpty(djrId)) {
                    return
                }
                var map = HashMap<String, Any>()
                map.put("equipmentId", equipmentId)
                map.put("id", djrId)
                var call = RetrofitUtils.getInstance().addDjr(DataUtils.initUtils().dataPost(map))
                HttpUtils.initUtils().method(call, object : ResultCallBack<HttpResult<String>>() {
                    override fun returnBody(body: HttpResult<String>) {
                        // The status code is compared as the string "200"; any other value only
                        // shows the server message.
                        if ("200" != body.code) {
                            ToastUtils.showShort(body.msg)
                        } else {
                            var bundle = Bundle()
                            bundle.putString("equipmentId", equipmentId)
                            bundle.putString("djrId", djrId)
                            // The response data travels under this class's simple name, alongside
                            // the ids and the original SearchNeedBean.
                            bundle.putString(SureDjrActivity::class.java.simpleName, body.data)
                            bundle.putSerializable(SearchNeedBean::class.java.simpleName, bean)
                            startActivity(QdActivity::class.java, bundle)
                        }
                    }
                })
            }
        })
        initAdapter()
    }

    private fun initAdapter() {
        // Requests the contacts for the id carried in the intent's bean.
        var call = RetrofitUtils.getInstance().pullDjrNameInfo(bean.id.toString())
        HttpUtils.initUtils().method(call, object : ResultCallBack<HttpResult<DjrNameBean>>() {
            override fun returnBody(body: HttpResult<DjrNameBean>) {
                if ("200" != body.code) {
                    ToastUtils.showShort(body.msg)
                } else {
                    equipmentId = body.data.equipmentId
                    // Both lists are cleared and refilled in the same order, keeping the index
                    // alignment the picker relies on.
                    allList.clear()
                    allList.addAll(body.data.realName)
                    list.clear()
                    for (item in allList) {
                        list.add(item.realName)
                    }
                    // Preselecting the first contact lets the user confirm without opening the
                    // picker.
                    if (null != body.data && null != body.data.realName && body.data.realName.size > 0) {
                        findViewById<TextView>(R.id.djr_tv).setText(body.data.realName.get(0).realName)
                        djrId = body.data.realName.get(0).clientId
                    }

                    // Five label/value rows, labels from string resources and values from the
                    // response.
                    var listBean = ArrayList<BaseListBean>()
                    listBean.add(BaseListBean(getString(R.string.she_bei_ming_cheng), body.data.equipmentName))
                    listBean.add(BaseListBean(getString(R.string.she_bei_xing_hao), body.data.equipmentModel))
                    listBean.add(BaseListBean(getString(R.string.she_bei_bian_hao), body.data.equipmentNumber))
                    listBean.add(BaseListBean(getString(R.string.an_zhuang_shi_jian), body.data.installTime))
                    listBean.add(BaseListBean(getString(R.string.zhi_bao_dao_qi), body.data.warrantyTime))
                    // VGUtil inflates one item_sure_djr_view per row into list_ll rather than
                    // using a scrolling list.
                    VGUtil.Builder().setParent(findViewById<LinearLayout>(R.id.list_ll)).setAdapter(object : SingleAdapter<BaseListBean>(this@SureDjrActivity, listBean, R.layout.item_sure_djr_view) {
                        override fun onBindViewHolder(parent: ViewGroup, holder: ViewHolder, item: BaseListBean, position: Int) {
                            holder.setText(R.id.name, item.name)
                            holder.setText(R.id.val_tv, item.nameVal)
                        }
                    }).build().bind()
                }
            }
        })
    }

    override fun layoutId(): Int {
        return R.layout.activity_sure_djr
    }
}
