/*
 * Shows the maintenance records of one piece of equipment. newInstance puts the equipment id into
 * the fragment's arguments, and initView reads it back and posts the history request. Rows are
 * built only from the maintenance list of the reply's first history entry and are bound into a
 * LinearLayout. Each row's status text, badge colour and icon follow the record's confirm code.
 * Tapping a row opens FwxqActivity with a HistoryServiceBean that carries the equipment and record
 * ids; a reply whose code is not "200" only shows its message as a toast.
 */
package com.obvolia.app.kfsb

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.caltezo.BaseFragment
import com.caltezo.bean.HistoryServiceBean
import com.caltezo.bean.Maintenance
import com.caltezo.bean.SbWbHistVo
import com.caltezo.network.network.DataUtils
import com.caltezo.network.network.HttpResult
import com.caltezo.network.network.HttpUtils
import com.caltezo.network.network.ResultCallBack
import com.caltezo.network.network.RetrofitUtils
import com.obvolia.app.R
import com.obvolia.app.home.FwxqActivity
import com.obvolia.app.home.HistoyrListActivity
import com.mcxtzhang.commonadapter.viewgroup.VGUtil
import com.mcxtzhang.commonadapter.viewgroup.adapter.cache.ViewHolder
import com.mcxtzhang.commonadapter.viewgroup.adapter.single.SingleAdapter

class WbjlFragment : BaseFragment() {
    /**
     * Equipment id sent as "equipmentId". It stays empty until initView copies it from the
     * arguments.
     */
    private var sbId = ""
    override fun getResourceId(): Int {
        return R.layout.fragment_wbjl
    }

    companion object {
        fun newInstance(facilityId: String): WbjlFragment {
            val wbjlFragment = WbjlFragment()
            val bundle = Bundle()
            // The key is the class's simple name, and initView reads with the same expression, so
            // writer and reader stay matched.
            bundle.putString(WbjlFragment::class.java.simpleName, facilityId)
            wbjlFragment.arguments = bundle
            return wbjlFragment
        }
    }

    override fun initView() {
        // The !! throws if the fragment was created without arguments, as happens when newInstance
        // is bypassed. A missing key yields "".
        sbId = arguments!!.getString(WbjlFragment::class.java.simpleName, "")
        pullList()
    }

    private fun pullList() {
        // The body holds the equipment id plus the user id stored under "userId" in SPUtils.
        // DataUtils.dataPost wraps the map before the Retrofit call.
        val map = HashMap<String, Any?>()
        map["equipmentId"] = sbId
        map["user_id"] = SPUtils.getInstance().getString("userId")
        val request = RetrofitUtils.getInstance().getHistoryWbList(
            DataUtils.initUtils().dataPost(
                map
            )
        )
        HttpUtils.initUtils().method(request, object : ResultCallBack<HttpResult<List<SbWbHistVo>>>() {
            override fun returnBody(httpResult: HttpResult<List<SbWbHistVo>>) {
                // The reply can come after the user has left the page, when the fragment has no
                // view left to fill. It is dropped then.
                if (view == null) return
                // Only the exact string "200" counts as success. Any other code, null included,
                // goes to the toast branch.
                if ("200" == httpResult.code) {
                    setListViewL(httpResult.data)
                } else {
                    ToastUtils.showShort(httpResult.msg)
                }
            }
        })
    }

    //加载维保
    private fun setListViewL(histories: List<SbWbHistVo>) {
        // Only histories[0] is read, and later entries are ignored. An empty reply or an empty
        // maintenance list binds zero rows.
        val list = ArrayList<Maintenance>()
        if (histories.isNotEmpty()) {
            val vo = histories[0]
            if (vo.maintenance.isNotEmpty()) {
                for (maintenance in vo.maintenance) {
                    list.add(maintenance)
                }
            }
        }
        // view!! relies on the null check in returnBody having passed just before this call.
        VGUtil.Builder()
            .setParent(view!!.findViewById<View>(R.id.list_ls) as LinearLayout)
            .setAdapter(object :
                SingleAdapter<Maintenance>(mContext, list, R.layout.item_wbjl) {
                override fun onBindViewHolder(
                    parent: ViewGroup?,
                    viewHolder: ViewHolder,
                    maintenance: Maintenance,
                    position: Int
                ) {
                    val jxTv = viewHolder.findViewById(com.obvolia.appservice.R.id.jx_tv) as TextView
                    val stateTv = viewHolder.findViewById(com.obvolia.appservice.R.id.state_tv) as TextView
                    // Codes "0" and "1" share the green badge and the red-no icon and differ only
                    // in text, while "2" uses blue with the ok icon. Any other value sets none of
                    // these, so the layout's defaults remain.
                    if (maintenance.confirm == "0") {
                        stateTv.text = getString(R.string.wei_ti_xing)
                        stateTv.background =
                            ContextCompat.getDrawable(mContext!!, R.color.color_31e138)
                        jxTv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_red_no, 0, 0, 0)
                    } else if (maintenance.confirm == "1") {
                        stateTv.text = getString(R.string.string_non_confirm)
                        stateTv.background =
                            ContextCompat.getDrawable(mContext!!, R.color.color_31e138)
                        jxTv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_red_no, 0, 0, 0)
                    } else if (maintenance.confirm == "2") {
                        stateTv.text = getString(R.string.yi_que_ren)
                        stateTv.background =
                            ContextCompat.getDrawable(mContext!!, R.color.color_299eff)
                        jxTv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_red_ok, 0, 0, 0)
                    }
                    viewHolder.setText(R.id.wb_tv, maintenance.theme)
                    // Text for a "自建" record is status|enterprise, otherwise status|dept|user, so
                    // status "A", dept "B", user "C" gives "A|B|C". setText leaves the icon set
                    // above in place.
                    if ("自建" == maintenance.satus) {
                        viewHolder.setText(com.obvolia.appservice.R.id.jx_tv, maintenance.satus + "|" + maintenance.enterprise)
                    } else {
                        viewHolder.setText(
                            com.obvolia.appservice.R.id.jx_tv,
                            maintenance.satus + "|" + maintenance.deptName + "|" + maintenance.userName
                        )
                    }

                    //详情
                    (viewHolder.getView(R.id.ll) as LinearLayout).setOnClickListener(object :
                        View.OnClickListener {
                        override fun onClick(v: View) {
                            startActivity(
                                FwxqActivity::class.java,
                                Bundle().apply {
                                    // Only the fourth argument (equipmentId as an Int) and the
                                    // ninth (the record id) carry data, and every other slot is
                                    // "". equipmentId must parse as an integer, or toInt throws on
                                    // tap.
                                    putSerializable(
                                        HistoyrListActivity::class.java.simpleName,
                                        HistoryServiceBean(
                                            "",
                                            "",
                                            "",
                                            maintenance.equipmentId.toInt(),
                                            "",
                                            "",
                                            "",
                                            "",
                                            maintenance.id,
                                            ""
                                        )
                                    )
                                })
                        }
                    })
                }
            })
            .build().bind()
    }
}
