/*
 * Shows the details of one past service record. initView reads a HistoryServiceBean from the
 * launching intent, sets up the title bar and then calls pullDetail, so bean is set before the
 * request reads its equipment id and record id. When the server answers with code "200", the
 * callback fills the header text, the confirmation status and the visit fields. It then builds one
 * row per fault record and one row per replaced part inside two linear layouts. Any other code
 * only shows the server message as a toast.
 */
package com.obvolia.app.home

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.caltezo.AppManager
import com.caltezo.BaseActivity
import com.caltezo.adapter.ImageAdapter
import com.caltezo.bean.Dto
import com.caltezo.bean.HistoryServiceBean
import com.caltezo.bean.Part
import com.caltezo.bean.ServiceDetailBean
import com.caltezo.network.network.HttpResult
import com.caltezo.network.network.HttpUtils
import com.caltezo.network.network.ResultCallBack
import com.caltezo.network.network.RetrofitUtils
import com.caltezo.utils.clickWithTrigger
import com.caltezo.view.BackTitleBarView
import com.caltezo.view.MeasureGridView
import com.obvolia.app.R
import com.mcxtzhang.commonadapter.viewgroup.VGUtil
import com.mcxtzhang.commonadapter.viewgroup.adapter.cache.ViewHolder
import com.mcxtzhang.commonadapter.viewgroup.adapter.single.SingleAdapter

class FwxqActivity : BaseActivity() {

    private lateinit var bean: HistoryServiceBean
    override fun initView() {
        // The extra key is the simple class name of HistoyrListActivity, so the sender must put
        // the bean under that same key. A missing extra or one of another type fails this cast and
        // the screen cannot start.
        bean = intent.getSerializableExtra(HistoyrListActivity::class.java.simpleName) as HistoryServiceBean
        findViewById<BackTitleBarView>(R.id.btbv)
            .setBarTitle(getString(R.string.fu_wu_xiang_qing))
            .getBackImg()
            .clickWithTrigger {
                // Tapping the title bar's back image asks AppManager to finish this activity.
                AppManager.getAppManager().finishActivity(this@FwxqActivity)
            }
        pullDetail()

    }

    override fun layoutId(): Int {
        return R.layout.activity_fwxq
    }


    private fun pullDetail() {

        val observable =
            RetrofitUtils.getInstance().pullServiceDetail(bean.equipmentId.toString(),bean.id.toString())
        HttpUtils.initUtils().method(observable, object : ResultCallBack<HttpResult<ServiceDetailBean>>() {

            override fun returnBody(result: HttpResult<ServiceDetailBean>) {
                // The literal comes first, so a null code falls into the else branch and does not
                // throw.
                if ("200" == result.code) {
                    val data: ServiceDetailBean = result.data
                    findViewById<TextView>(R.id.name_tv).text = data.equipmentName
                    findViewById<TextView>(R.id.xh_tv).text =
                        getString(R.string.xing_hao) + data.equipmentModel + "  " + getString(R.string.bian_hao) + data.equipmentNumber
                    findViewById<TextView>(R.id.customer_tv).text =
                        getString(R.string.ke_hu) + "：" +( data.comName?:"")
                    findViewById<TextView>(R.id.link_tv).text =
                        getString(R.string.lian_xi_ren) + "：" + (data.userName?:"") + " " + getString(R.string.dian_hua) + "：" + (data.comPhone?:"")

                    // Confirmation state decides the status text and whether the completed mark shows
                    when (data.confirm) {
                        "0" -> {
                            // Only state "2" shows the completed mark. A confirm value outside "0"
                            // to "2" matches no branch, so the status text and the mark keep what
                            // the layout gave them.
                            findViewById<ImageView>(R.id.wc_iv).visibility = View.INVISIBLE
                            findViewById<TextView>(R.id.com_type).text = getString(R.string.wei_ti_xing)
                        }
                        "1" -> {
                            findViewById<ImageView>(R.id.wc_iv).visibility = View.INVISIBLE
                            findViewById<TextView>(R.id.com_type).text=getString(R.string.wei_que_ren)
                        }
                        "2" -> {
                            findViewById<ImageView>(R.id.wc_iv).visibility = View.VISIBLE
                            findViewById<TextView>(R.id.com_type).text=getString(R.string.yi_que_ren)
                        }
                    }

                    findViewById<TextView>(R.id.fwlx_tv).text = data.servicetypeName

                    findViewById<TextView>(R.id.fw_time).text = data.createTime
                    findViewById<TextView>(R.id.fw_theme).text = data.theme
                    // The next-visit row and the incomplete-reason row are shown or hidden
                    // together. TextUtils.isEmpty treats null and "" alike, so for example a
                    // nextTime of "" hides both rows.
                    if (TextUtils.isEmpty(data.nextTime)) {
                        findViewById<LinearLayout>(R.id.next_fw_ll).visibility = View.GONE
                        findViewById<LinearLayout>(R.id.wwc_reason).visibility = View.GONE
                    } else {
                        findViewById<LinearLayout>(R.id.next_fw_ll).visibility = View.VISIBLE
                        findViewById<LinearLayout>(R.id.wwc_reason).visibility = View.VISIBLE
                    }

                    // These texts are written whether or not the rows are visible, so hidden rows
                    // still hold the values.
                    findViewById<TextView>(R.id.next_time).text = data.nextTime
                    findViewById<TextView>(R.id.ww_reason).text = data.incomplete

                    // VGUtil inflates one view_fwxq row per Dto into gz_ll. Each row binds the
                    // record type, the title, the details and an image grid of that dto's
                    // pictures.
                    VGUtil.Builder().setParent(findViewById<LinearLayout>(R.id.gz_ll))
                        .setAdapter(object : SingleAdapter<Dto>(
                            this@FwxqActivity, data.dtos,
                            R.layout.view_fwxq
                        ) {
                            override fun onBindViewHolder(
                                group: ViewGroup,
                                viewHolder: ViewHolder,
                                dto: Dto,
                                position: Int
                            ) {
                                viewHolder.setText(com.obvolia.appservice.R.id.type_tv, dto.recordType)
                                viewHolder.setText(com.obvolia.appservice.R.id.title_tv, dto.title)
                                viewHolder.setText(R.id.detail_tv,dto.details)
                                val gridView = viewHolder.getView<MeasureGridView>(com.obvolia.appservice.R.id.grid_view)
                                // Because of ?., a row with no grid_view gets no picture adapter
                                // and its pictures are not shown.
                                gridView?.adapter = ImageAdapter(this@FwxqActivity,dto.picture)
                            }
                        })
                        .build().bind()

                    // The same pattern fills gh_ll with one view_gh row per Part, showing the part
                    // name, its code and its warranty time.
                    VGUtil.Builder().setParent(findViewById<LinearLayout>(R.id.gh_ll))
                        .setAdapter(object : SingleAdapter<Part>(this@FwxqActivity, data.parts,
                            R.layout.view_gh) {
                            override fun onBindViewHolder(
                                group: ViewGroup,
                                viewHolder: ViewHolder,
                                part: Part,
                                position: Int
                            ) {
                                viewHolder.setText(R.id.pj_tv, part.ordeParts)
                                viewHolder.setText(R.id.change_bm, part.code)
                                viewHolder.setText(com.obvolia.appservice.R.id.time_tv, part.warrantyTime)
                            }
                        })
                        .build().bind()
                } else {
                    // On a non-200 reply no view is filled, and the layout stays as inflated apart
                    // from the title bar.
                    ToastUtils.showShort(result.msg)
                }
            }
        })
    }
}
