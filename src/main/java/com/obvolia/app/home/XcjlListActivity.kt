/*
 * Shows a paged list of service records from the fieldRecord request, filtered by a time range
 * picked in the title bar (types) and a service type picked from a row of tags (serviceTypeId).
 * Pull-to-refresh, onResume and both filters all go through srl.autoRefresh, whose refresh
 * callback resets page to 1 and calls pullSearchList. Load-more calls pullSearchList with the
 * current page. Replies are added into mData, which the adapter holds by reference, so
 * notifyDataSetChanged redraws the list. Tapping a row fetches that record's detail and opens
 * AddServiceJlActivity, and the tag row is built only after its own request replies.
 */
package com.obvolia.app.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.caltezo.AppManager
import com.caltezo.BaseActivity
import com.caltezo.bean.CustomerBxDetailBean
import com.caltezo.bean.HistoryHeaderOneBean
import com.caltezo.bean.HistoryServiceBean
import com.caltezo.bean.ServiceDetailBean
import com.caltezo.network.network.DataUtils
import com.caltezo.network.network.Host
import com.caltezo.network.network.HttpResult
import com.caltezo.network.network.HttpUtils
import com.caltezo.network.network.PageBean
import com.caltezo.network.network.ResultCallBack
import com.caltezo.network.network.RetrofitUtils
import com.caltezo.network.recyclerview.MultiLayoutRecyclerAdapter
import com.caltezo.network.recyclerview.MultiLayoutViewHolder
import com.caltezo.utils.clickWithTrigger
import com.caltezo.view.CircleImageView
import com.caltezo.view.titlebar.OnSelectTitleListener
import com.caltezo.view.titlebar.TitleBar
import com.obvolia.app.R
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import kotlinx.android.synthetic.main.activity_xcjl_list.*

class XcjlListActivity : BaseActivity() {
    // Assigned in initListAdapter; pullSearchList reads it only inside its reply callback.
    lateinit var adapter: MultiLayoutRecyclerAdapter<HistoryServiceBean>
    // Tag entries for lx_rl, rebuilt on each successful header reply, with a local "all" entry
    // always first.
    var list = ArrayList<HistoryHeaderOneBean>()
    // The same instance is handed to the adapter, so it must be changed in place (clear, addAll)
    // and never reassigned, or the adapter would keep drawing the old list.
    var mData = ArrayList<HistoryServiceBean>()
    // Sent as the service type filter; it stays empty until a tag is selected.
    var serviceTypeId = ""
    // Sent as "types"; it starts at "3", the id of the entry initTitleBar marks selected, and each
    // title selection replaces it with that entry's id.
    private var types = "3"
    // Next page to request, counting from 1. Example: after pages 1 and 2 load it is 3; an empty
    // reply leaves it at 3, so the next load-more asks for page 3 again.
    var page = 1
    // Counts the list requests. Only the reply to the latest one is shown: an earlier one was
    // overtaken by a refresh, a load-more or a new filter, and its rows would be doubled or
    // mixed in.
    private var requests = 0
    override fun layoutId(): Int {
        return R.layout.activity_xcjl_list
    }

    // The list is not requested here; the first list request comes from the autoRefresh in
    // onResume.
    override fun initView() {
        btbv.setBarTitle(getString(R.string.xian_chang_ji_lu)).backImg.clickWithTrigger {
            AppManager.getAppManager().finishActivity(this)
        }
        // Both callbacks stop the indicator after a fixed 2000 ms delay, not when the reply
        // arrives, so it stops whether or not data came back.
        srl.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                pullSearchList()
                refreshLayout.layout.postDelayed(
                    {
                        refreshLayout.finishLoadMore()
                    },
                    2000
                )
            }

            // Old rows are not cleared here; pullSearchList clears mData only when a page-1 reply
            // brings rows.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                pullSearchList()
                refreshLayout.layout.postDelayed(
                    {
                        refreshLayout.finishRefresh()
                    },
                    2000
                )
            }
        })

        initTitleBar()
        pullHeaderOneList()
        initListAdapter()
    }

    // Runs on first start and on every return, so the list reloads from page 1 with the current
    // filters after coming back from the detail screens.
    override fun onResume() {
        super.onResume()
        srl.autoRefresh()
    }

    // Reply handling: code "200" with rows replaces the rows on page 1, appends them on later
    // pages and advances page. Code "200" with no rows shows the empty view only on page 1. Any
    // other code shows the server message and leaves rows and page unchanged.
    private fun pullSearchList() {
        // The callback captures this number. Example: a refresh sends request 5, then a filter
        // change sends 6; when the reply to 5 arrives requests is 6, so that reply is ignored.
        val request = ++requests
        val map = HashMap<String, Any>()
        map["searviceTypeId"] = serviceTypeId
        map["types"] = types
        map["pageNum"] = page
        map["pageSize"] = PAGE_SIZE
        val observable = RetrofitUtils.getInstance().fieldRecord(DataUtils.initUtils().dataPost(map))
        HttpUtils.initUtils().method(observable, object : ResultCallBack<HttpResult<PageBean<List<HistoryServiceBean>>>>() {
            override fun returnBody(result: HttpResult<PageBean<List<HistoryServiceBean>>>) {
                if (request != requests) return
                header_ll.isVisible = false

                if ("200" == result.code) {
                    val data = result.data
                    val list = data?.list
                    if (list != null && list.isNotEmpty()) {
                        rvPerson.isVisible = true
                        vEmpty.isVisible = false
                        // Clearing waits until rows have arrived, so a failed page-1 reply keeps
                        // the old rows on screen.
                        if (page == 1) {
                            mData.clear()
                        }
                        // The first row of the reply fills the header_ll block. Its detail link
                        // opens FwxqActivity with that row stored under the HistoyrListActivity
                        // simple name key.
                        val bean = list[0]

                        header_ll.isVisible = false
                        header_ll.findViewById<TextView>(R.id.tv_detail).setOnClickListener(object :
                                View.OnClickListener {
                                override fun onClick(view: View?) {
                                    val bundle = Bundle()
                                    bundle.putSerializable(
                                        HistoyrListActivity::class.java.simpleName,
                                        bean
                                    )
                                    startActivity(FwxqActivity::class.java, bundle)
                                }
                            })
                        header_ll.findViewById<TextView>(R.id.progrem_tv).text =
                            bean.theme
                        header_ll.findViewById<TextView>(com.obvolia.appservice.R.id.service_time_tv).text =
                            getString(R.string.fu_wu_shi_jian) + "：" + bean.createTime
                        header_ll.findViewById<TextView>(com.obvolia.appservice.R.id.name_tv).text =
                            bean.equipmentName
                        Glide.with(this@XcjlListActivity).asBitmap().load(
                            Host.BASE_URL + bean.headPortrait
                        ).into(header_ll.findViewById<ImageView>(com.lxj.xpopup.R.id.image))


                        header_ll.findViewById<TextView>(com.obvolia.appservice.R.id.company_tv).text =
                            bean.comName

                        // Only confirm equal to "1" gets the confirmed style; any other value,
                        // null included, gets the reminder style with a leading icon.
                        if ("1" == bean.confirm) {
                            //已确认
                            header_ll.findViewById<ImageView>(R.id.state_img).setImageResource(R.mipmap.icon_red_ok)
                            header_ll.findViewById<TextView>(com.obvolia.appservice.R.id.state_tv).text =
                                getString(R.string.yi_que_ren)
                            header_ll.findViewById<TextView>(com.obvolia.appservice.R.id.state_tv)
                                .setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                            header_ll.findViewById<TextView>(com.obvolia.appservice.R.id.state_tv).setTextColor(
                                ContextCompat.getColor(this@XcjlListActivity, R.color.color_31e138)
                            )
                        } else {
                            //提醒客户
                            header_ll.findViewById<ImageView>(R.id.state_img)
                                .setImageResource(R.mipmap.icon_red_no)
                            header_ll.findViewById<TextView>(com.obvolia.appservice.R.id.state_tv).text =
                                getString(R.string.ti_xing_ke_hu)

                            header_ll.findViewById<TextView>(com.obvolia.appservice.R.id.state_tv)
                                .setCompoundDrawablesWithIntrinsicBounds(
                                    ContextCompat.getDrawable(
                                        this@XcjlListActivity,
                                        R.mipmap.icon_jump
                                    ), null, null, null
                                );
                            header_ll.findViewById<TextView>(com.obvolia.appservice.R.id.state_tv)
                                .setTextColor(
                                    ContextCompat.getColor(
                                        this@XcjlListActivity,
                                        R.color.color_8f8f8f
                                    )
                                )
                        }


                        // Copies the reply rows in order before appending them.
                        var listTemp = ArrayList<HistoryServiceBean>()
                        for (i in list.indices) {
                            listTemp.add(list[i])
                        }
                        mData.addAll(listTemp)
                        adapter.notifyDataSetChanged()
                        // Advanced only after a page with rows, so load-more asks for the
                        // following page.
                        page++
                    } else {
                        header_ll.isVisible = false;

                        // A later page with no rows leaves the existing rows and page unchanged.
                        if (page == 1) {
                            // INVISIBLE keeps the list's layout space, unlike GONE.
                            rvPerson.visibility = View.INVISIBLE
                            vEmpty.isVisible = true
                        }
                    }

                } else {

                    // Non-200 reply: only the message is shown; mData and page are not touched.
                    header_ll.isVisible = false
                    ToastUtils.showShort(result.msg)
                }
            }
        })
    }

    // Sends an empty body. On success it rebuilds list and then the tag adapter; on failure it
    // shows the message, and lx_rl gets no adapter from this call.
    private fun pullHeaderOneList() {
        val map = HashMap<String, Any>()
        val observable =
            RetrofitUtils.getInstance().pullHistoryHeaderOne(DataUtils.initUtils().dataPost(map))
        HttpUtils.initUtils().method(
            observable,
            object : ResultCallBack<HttpResult<List<HistoryHeaderOneBean>>>() {
                override fun returnBody(result: HttpResult<List<HistoryHeaderOneBean>>) {
                    if ("200" == result.code) {
                        val data = result.data
                        list.clear()
                        // The "all" entry carries an empty id, the same value serviceTypeId
                        // starts with. It must stay at index 0, because initFlowAdapter preselects
                        // position 0.
                        list.add(HistoryHeaderOneBean("", getString(R.string.quan_bu)))
                        // Null or empty data leaves only the "all" entry.
                        if (data != null) {
                            if (data.isNotEmpty()) {
                                list.addAll(data)
                            }
                        }
                        // Builds a new adapter over the refreshed list, which also reapplies the
                        // selection of position 0.
                        initFlowAdapter()
                    } else {
                        ToastUtils.showShort(result.msg)
                    }
                }
            }
        )
    }


    // Binds each HistoryServiceBean into item_xcjllist_new; rows come straight from mData, so
    // appending to mData and notifying is all an update needs.
    private fun initListAdapter() {
        rvPerson.layoutManager = LinearLayoutManager(this)
        adapter = object : MultiLayoutRecyclerAdapter<HistoryServiceBean>(
            R.layout.item_xcjllist_new,
            this,
            mData
        ) {
            override fun onBindBodyView(
                holder: MultiLayoutViewHolder,
                data: HistoryServiceBean,
                realPosition: Int
            ) {
                holder.getView<CircleImageView>(com.lxj.xpopup.R.id.image).isVisible = false;
                holder.getView<LinearLayout>(R.id.state_ll).isVisible = true;

                holder.setViewText(R.id.progrem_tv, data.theme)
                holder.setViewText(
                    com.obvolia.appservice.R.id.service_time_tv, getString(R.string.fu_wu_shi_jian) +
                            "：" + data.createTime
                )
                holder.setViewText(
                    com.obvolia.appservice.R.id.name_tv, data.equipmentName
                )
                // Built by string concatenation, so a null model or number shows as the text
                // "null".
                holder.setViewText(
                    com.obvolia.appservice.R.id.xh_tv,
                    getString(R.string.xing_hao) + data.equipmentModel + getString(R.string.bian_hao) + data.equipmentNumber

                )
                // Image URL is Host.BASE_URL followed by the row's headPortrait path.
                Glide.with(this@XcjlListActivity).asBitmap().load(
                    Host.BASE_URL + data.headPortrait
                ).into(holder.getView<ImageView>(com.lxj.xpopup.R.id.image))

                holder.setViewText(
                    com.obvolia.appservice.R.id.company_tv, data.comName
                )

                // Views are recycled, so both branches set the icon, text, drawable and colour;
                // leaving one out would carry the previous row's state into this row.
                if ("1" == data.confirm) {
                    //已确认
                    holder.getView<ImageView>(R.id.state_img).setImageResource(R.mipmap.icon_red_ok)
                    holder.setViewText(
                        com.obvolia.appservice.R.id.state_tv,
                        getString(R.string.yi_que_ren)
                    )
                    holder.getView<TextView>(com.obvolia.appservice.R.id.state_tv)
                        .setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    holder.getView<TextView>(com.obvolia.appservice.R.id.state_tv)
                        .setTextColor(
                            ContextCompat.getColor(
                                this@XcjlListActivity,
                                R.color.color_31e138
                            )
                        )
                } else {
                    //提醒客户
                    holder.getView<ImageView>(R.id.state_img).setImageResource(R.mipmap.icon_red_no)
                    holder.setViewText(
                        com.obvolia.appservice.R.id.state_tv,
                        getString(R.string.ti_xing_ke_hu)
                    )

                    holder.getView<TextView>(com.obvolia.appservice.R.id.state_tv)
                        .setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat.getDrawable(
                                this@XcjlListActivity,
                                R.mipmap.icon_jump
                            ), null, null, null
                        );
                    holder.getView<TextView>(com.obvolia.appservice.R.id.state_tv).setTextColor(
                        ContextCompat.getColor(this@XcjlListActivity, R.color.color_8f8f8f)
                    )
                }


            }
        }
        rvPerson.adapter = adapter
        // The click position indexes mData directly; the data argument is not used.
        adapter.setmAdapterItemClickListener(object :
            MultiLayoutRecyclerAdapter.AdapterItemClickListener<Any> {
            override fun adapterItemClick(data: Any?, position: Int) {
                pullDetail(mData.get(position))

            }
        })
    }

    // Asks for the detail using the row's equipmentId and id as strings. On success it bundles the
    // detail, three string extras and a CustomerBxDetailBean, then opens AddServiceJlActivity; on
    // failure it shows the message.
    private fun pullDetail(bean: HistoryServiceBean) {
        val observable = RetrofitUtils.getInstance()
            .pullServiceDetail(bean.equipmentId.toString(), bean.id.toString())
        HttpUtils.initUtils().method(observable, object : ResultCallBack<HttpResult<ServiceDetailBean>>() {
            override fun returnBody(result: HttpResult<ServiceDetailBean>) {
                if ("200" == result.code) {
                    val bundle = Bundle()
                    bundle.putSerializable(
                        XcjlListActivity::class.java.simpleName,
                        result.data
                    )
                    // String extras are set beside the serialized detail, with clentId stored
                    // under "djrId".
                    bundle.putString("equipmentId", result.data.equipmentId)
                    bundle.putString("djrId", result.data.clentId)
                    bundle.putString("id", result.data.serviceId)
                    // First picture URL, or an empty string when the list is null or empty.
                    val imgUrl =
                        if (result.data.equipmentPictrueList != null && result.data.equipmentPictrueList.size > 0) result.data.equipmentPictrueList[0] else ""
                    // These three values come from the tapped row; the local bean declared below
                    // shadows the parameter from there on.
                    val equipmentModel: String = bean.equipmentModel
                    val equipmentName: String = bean.equipmentName
                    val equipmentNumber: String = bean.equipmentNumber
                    // toInt throws NumberFormatException unless equipmentId is a decimal string
                    // that fits in an Int.
                    val equipmentId = result.data.equipmentId.toInt()
                    // Only model, name, number, equipment id and image are filled; every other
                    // field is an empty string, zero or an empty list.
                    val bean = CustomerBxDetailBean(
                        "",
                        "",
                        "",
                        "",
                        equipmentModel,
                        equipmentName,
                        equipmentNumber,
                        equipmentId,
                        imgUrl,
                        ArrayList(),
                        "",
                        "",
                        "",
                        "",
                        0, "", "", ArrayList()
                    )
                    bundle.putSerializable(CustomerBxDetailBean::class.java.simpleName, bean)
                    startActivity(AddServiceJlActivity::class.java, bundle)
                } else {
                    ToastUtils.showShort(result.msg)
                }
            }
        })
    }

    // Four fixed entries with ids "3", "0", "1" and "2"; only the first is marked selected, which
    // matches the initial value of types.
    private fun initTitleBar() {
        val list = ArrayList<TitleBar>()
        list.add(TitleBar(getString(R.string.quan_bu), "3", true))
        list.add(TitleBar(getString(R.string.string_tiday), "0", false))
        list.add(TitleBar(getString(R.string.string_seven_day), "1", false))
        list.add(TitleBar(getString(R.string.ben_yue), "2", false))
        tbsBar.initData(list)
        // Colours are hex strings; the last has alpha 00, so it is fully transparent.
        tbsBar.initColor("#299EFF", "#666666", "#299EFF", "#00ffffff")

        tbsBar.onSelectTitleListener(object : OnSelectTitleListener {
            // The id is stored before the refresh, so the page-1 request carries the new types.
            override fun onSelectTitle(titleId: String, view: RecyclerView) {
                types = titleId
                srl.autoRefresh()

            }
        })
    }

    //初始化自定义适配器_历史任务标签
    private fun initFlowAdapter() {
        val inflater = LayoutInflater.from(this)
        lx_rl.adapter =
            object : TagAdapter<HistoryHeaderOneBean>(list) {
                // Text comes from list by position, not from the s argument.
                override fun getView(
                    parent: FlowLayout?,
                    position: Int,
                    s: HistoryHeaderOneBean?
                ): View {
                    val view = inflater.inflate(
                        R.layout.tv_select_reason,
                        parent, false
                    );
                    val textView: TextView =
                        view.findViewById(androidx.media.R.id.text);
                    textView.text = list.get(position).serviceTypeName;
                    return view;
                }

                // The selected tag gets the shape_299eff_line_bg background and color_299eff text;
                // unSelected restores a white background and color_9a9a9a text.
                override fun onSelected(position: Int, view: View?) {
                    super.onSelected(position, view)
                    // The refresh is requested before serviceTypeId is updated on the next line.
                    srl.autoRefresh()
                    serviceTypeId = list.get(position).serviceTypeId
                    view?.background =
                        ContextCompat.getDrawable(this@XcjlListActivity, R.drawable.shape_299eff_line_bg)
                    if (view != null) {
                        view.findViewById<TextView>(androidx.media.R.id.text)
                            ?.setTextColor(
                                ContextCompat.getColor(
                                    this@XcjlListActivity,
                                    R.color.color_299eff
                                )
                            )
                    }

                }

                override fun unSelected(position: Int, view: View?) {
                    super.unSelected(position, view)
                    view?.background =
                        ContextCompat.getDrawable(this@XcjlListActivity, R.color.white)
                    if (view != null) {
                        view.findViewById<TextView>(androidx.media.R.id.text)
                            ?.setTextColor(
                                ContextCompat.getColor(
                                    this@XcjlListActivity,
                                    R.color.color_9a9a9a
                                )
                            )
                    }
                }
            }

        // Preselects index 0, which holds the "all" entry only because pullHeaderOneList adds it
        // first.
        lx_rl.adapter.setSelectedList(0);

    }
}
