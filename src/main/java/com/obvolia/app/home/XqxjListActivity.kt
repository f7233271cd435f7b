/*
 * Shows a paged list of InquiryBean records from the server, filtered by the tab picked in the
 * title bar, and lets the user end or open each record. Loading always goes through the
 * SmartRefreshLayout. onResume, a tab change and a successful end or delete all call autoRefresh,
 * whose onRefresh callback resets page and calls pullList. A load-more calls pullList with the
 * current page. Replies fill mData, which is the same list instance the adapter renders. page,
 * type, mData and requests are shared between the refresh callbacks, pullList's reply and the row
 * click handlers.
 */
package com.obvolia.app.home

import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.GridView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.caltezo.AppManager
import com.caltezo.BaseActivity
import com.caltezo.adapter.ImageAdapter
import com.caltezo.bean.InquiryBean
import com.caltezo.dialog.CenterDialog
import com.caltezo.network.network.HttpResult
import com.caltezo.network.network.HttpUtils
import com.caltezo.network.network.PageBean
import com.caltezo.network.network.ResultCallBack
import com.caltezo.network.network.RetrofitUtils
import com.caltezo.network.recyclerview.MultiLayoutRecyclerAdapter
import com.caltezo.network.recyclerview.MultiLayoutViewHolder
import com.caltezo.utils.clickWithTrigger
import com.caltezo.view.BackTitleBarView
import com.caltezo.view.EmptyView
import com.caltezo.view.titlebar.OnSelectTitleListener
import com.caltezo.view.titlebar.TitleBar
import com.caltezo.view.titlebar.TitleBarSelectView
import com.obvolia.app.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class XqxjListActivity : BaseActivity() {

    /**
     * Next page to request. onRefresh resets it to 1, and it is incremented only after a non-empty
     * page arrives, so an empty or failed load-more asks for the same page again. For example,
     * after pages 1 and 2 have loaded it holds 3.
     */
    private var page = 1
    // Counts the list requests. Only the reply to the latest one is shown: an earlier one was
    // overtaken by a refresh, a load-more or another tab, and its rows would be doubled or
    // mixed in.
    private var requests = 0
    /**
     * Assigned in initAdapter. It must exist before any list reply arrives, because returnBody
     * calls notifyDataSetChanged on it.
     */
    lateinit var adapter: MultiLayoutRecyclerAdapter<InquiryBean>
    /**
     * Rows on screen, passed by reference to the adapter. The item click handler also reads it by
     * position, so it must stay in step with what the adapter shows.
     */
    private var mData = ArrayList<InquiryBean>()
    /**
     * Filter sent to the server: "" for the first tab, or "0", "1" or "2". It is set by the tab
     * listener and read by both refresh callbacks.
     */
    private var type = ""

    /**
     * Sets the title and makes the back image finish this activity through AppManager.
     */
    override fun initView() {
        findViewById<BackTitleBarView>(R.id.btbv).apply {
            setBarTitle(getString(R.string.xu_qiu_xun_jia)).backImg.clickWithTrigger {
                AppManager.getAppManager().finishActivity(this@XqxjListActivity)
            }
        }

        // Tabs are built before the adapter. Both only wire up views and start no request
        // themselves.
        initTitleBar()
        initAdapter()

    }


    override fun onResume() {
        super.onResume()
        // Reloads from page 1 each time the screen becomes visible, so changes made on the detail
        // screen show up here.
        findViewById<SmartRefreshLayout>(R.id.refresh).autoRefresh()
    }

    /**
     * Requests one page for the given filter and merges the reply into mData. Whether the rows
     * replace or extend the list depends on page when the reply arrives.
     */
    private fun pullList(type: String) {
        // Taken before the call so the reply can tell whether a newer request has started since.
        val request = ++requests
        HttpUtils.initUtils().method(
            RetrofitUtils.getInstance().pullInquiryBeanList(
                type,
                page.toString(),
                PAGE_SIZE.toString()
            ), object :
                ResultCallBack<HttpResult<PageBean<List<InquiryBean>>>>() {
                override fun returnBody(result: HttpResult<PageBean<List<InquiryBean>>>) {
                    // Drops an overtaken reply before it touches page, mData or the views.
                    if (request != requests) return
                    if ("200" == result.code) {
                        val list = result.data.list
                        // With a non-empty page the list shows and the empty view hides. Page 1
                        // replaces the rows; later pages append. For example, page 2 with 10 rows
                        // after a first page of 10 gives 20 rows, and page becomes 3.
                        if (list.isNullOrEmpty().not()) {
                            findViewById<RecyclerView>(R.id.rvPerson).visibility = View.VISIBLE
                            findViewById<EmptyView>(R.id.vEmpty).visibility = View.GONE
                            if (page == 1) mData.clear()
                            mData.addAll(list!!)
                            adapter.notifyDataSetChanged()
                            page++
                        } else {
                            // An empty first page shows the empty view. An empty later page leaves
                            // the list and page as they are, so the end of the data changes
                            // nothing on screen.
                            if (page == 1) {
                                findViewById<RecyclerView>(R.id.rvPerson).visibility =
                                    View.INVISIBLE
                                findViewById<EmptyView>(R.id.vEmpty).visibility = View.VISIBLE
                            }
                        }
                    } else {
                        // On a non-200 code, the empty view appears only if no rows are shown yet.
                        // The server message is toasted in every case.
                        if (mData.size == 0) {
                            findViewById<RecyclerView>(R.id.rvPerson).visibility = View.INVISIBLE
                            findViewById<EmptyView>(R.id.vEmpty).visibility = View.VISIBLE
                        }

                        ToastUtils.showShort(result.msg)
                    }
                }

            })
    }

    /**
     * Sets up the vertical list, the row binding and the row click that opens the detail screen.
     */
    private fun initAdapter() {
        findViewById<RecyclerView>(R.id.rvPerson).layoutManager =
            LinearLayoutManager(this)
        adapter =
            object : MultiLayoutRecyclerAdapter<InquiryBean>(
                R.layout.item_customer_bx,
                this,
                mData
            ) {
                // Binds one InquiryBean into a recycled row. Every state branch sets visibility
                // explicitly, so a recycled row does not keep the previous record's buttons.
                override fun onBindBodyView(
                    holder: MultiLayoutViewHolder,
                    data: InquiryBean,
                    realPosition: Int
                ) {
                    holder.setViewText(R.id.progrem_tv, getString(R.string.ge_pei_jian_xu_qiu, data.number))

                    holder.setViewText(com.obvolia.appservice.R.id.name_tv, data.equipmentName)
                    holder.setViewText(R.id.bx_time, data.createTime)
                    // Builds two grey-label, dark-value pairs (model and number) separated by six
                    // non-breaking spaces.
                    holder.getView<TextView>(com.obvolia.appservice.R.id.tv_show_xh_bh).text =
                        Html.fromHtml("<font color='#8F8F8F'>${getString(R.string.xing_hao)}</font><font color='#4B4B4B'>${data.equipmentModel}</font>" +
                                "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;<font color='#8F8F8F'>${getString(R.string.bian_hao)}</font><font color='#4B4B4B'>${data.equipmentNumber}</font>")
                    holder.setViewText(R.id.khxq_tv, "${getString(R.string.ke_hu_xu_qiu)}："+data.parstDemand)
                    // Copies picturePathList into a fresh list that is handed to the row's
                    // ImageAdapter.
                    var list = ArrayList<String>()
                    for (s in data.picturePathList) {
                        list.add(s)
                    }
                    // The red dot shows only for state "0" and is made invisible for "1" and "2".
                    if (data.repairsRecord == "0") {
                        holder.getView<View>(R.id.red_oval_view).visibility =
                            View.VISIBLE
                    } else if (data.repairsRecord == "1" ||
                        data.repairsRecord == "2"
                    ) {
                        holder.getView<View>(R.id.red_oval_view).visibility =
                            View.INVISIBLE
                    }

                    // State sets the status text and the two action buttons: "0" shows only
                    // one_tv, "1" shows both, and "2" hides both.
                    if (data.repairsRecord == "0") {  //0待处理
                        holder.setViewText(R.id.hf_state_tv, getString(R.string.qing_ji_shi_hui_fu_ke_hu))
                        holder.getView<TextView>(R.id.one_tv).visibility =
                            View.VISIBLE
                        holder.getView<TextView>(R.id.one_tv).text = getString(R.string.qu_hui_fu)
                        holder.getView<TextView>(R.id.two_tv).visibility =
                            View.GONE
                    } else if (data.repairsRecord == "1") {   //1处理中
                        holder.setViewText(R.id.hf_state_tv, getString(R.string.chu_li_zhong))
                        holder.getView<TextView>(R.id.one_tv).visibility =
                            View.VISIBLE
                        holder.getView<TextView>(R.id.one_tv).text =
                            getString(R.string.jie_shu)

                        holder.getView<TextView>(R.id.two_tv).visibility =
                            View.VISIBLE
                        holder.getView<TextView>(R.id.two_tv).text =
                            getString(R.string.qu_zi_xun)
                    } else if (data.repairsRecord == "2") { //2已完成
                        holder.setViewText(R.id.hf_state_tv, getString(R.string.fu_wu_yi_jie_shu))
                        holder.getView<TextView>(R.id.one_tv).visibility =
                            View.GONE
                        holder.getView<TextView>(R.id.one_tv).text =
                            getString(R.string.shan_chu_ji_lu)

                        holder.getView<TextView>(R.id.one_tv)
                            .setOnClickListener {
                                pullDeleteCustomerJl(data.id)
                            }
                        holder.getView<TextView>(R.id.two_tv).visibility =
                            View.GONE
                    }

                    // The grid is looked up by id and gets a new ImageAdapter only when the row
                    // layout has one.
                    val gv = holder.getView<GridView>(com.obvolia.appservice.R.id.grid_view)
                    if (gv != null) gv.adapter =
                        ImageAdapter(
                            this@XqxjListActivity,
                            list
                        )

                    // one_tv acts only for state "1". It opens a confirm dialog, and on confirm
                    // sends the record id as a string to pullEndService. Success reloads from page
                    // 1 through autoRefresh; failure toasts the server message; cancel does
                    // nothing.
                    holder.getView<TextView>(R.id.one_tv).setOnClickListener {
                        //处理中的 才可以结束
                            if (data.repairsRecord=="1") {
                                let {
                                    val dialog = CenterDialog(this@XqxjListActivity)
                                    dialog.setCenterDialogCb(
                                        object : CenterDialog.CenterDialogCb {
                                            override fun sureCb() {
                                                //结束
                                                HttpUtils.initUtils()
                                                    .method(
                                                        RetrofitUtils.getInstance()
                                                            .pullEndService(
                                                                data.id.toString()
                                                            ), object :
                                                            ResultCallBack<HttpResult<String>>() {
                                                            override fun returnBody(result: HttpResult<String>) {
                                                                if ("200" == result.code) {
                                                                    findViewById<SmartRefreshLayout>(
                                                                        R.id.refresh
                                                                    ).autoRefresh()
                                                                }else {
                                                                    ToastUtils.showShort(result.msg)
                                                                }
                                                            }

                                                        }
                                                    )
                                            }

                                            override fun cancelCb() {

                                            }

                                        })
                                    dialog.show()
                                }
                            }

                    }
                }
            }
        // Attached only after the adapter is built, so no list reply can reach an unassigned
        // adapter through this view.
        findViewById<RecyclerView>(R.id.rvPerson).adapter = adapter
        adapter.setmAdapterItemClickListener(object :
            MultiLayoutRecyclerAdapter.AdapterItemClickListener<Any> {
            // Passes the row id under this activity's simple class name and its state under
            // XqxjXqListActivity's simple class name. A null state is sent as "1". Rows are read
            // from mData by position, not from the data argument.
            override fun adapterItemClick(data: Any?, position: Int) {
                val mBundle = Bundle()
                mBundle.putString(
                    XqxjListActivity::class.java.simpleName,
                    mData[position].id.toString()
                )
                mBundle.putString(
                    XqxjXqListActivity::class.java.simpleName,
                    mData[position].repairsRecord ?: "1"
                )
                startActivity(
                    XqxjXqListActivity::class.java,
                    mBundle
                )
            }

        })
    }

    /**
     * Deletes the record with this id. On code 200 it reloads from page 1; otherwise it toasts the
     * server message.
     */
    fun pullDeleteCustomerJl(id: Int) {
        HttpUtils.initUtils()
            .method(RetrofitUtils.getInstance().deleteXjJl(id), object :
                ResultCallBack<HttpResult<String>>() {
                override fun returnBody(result: HttpResult<String>) {
                    if ("200" == result.code) {
                        findViewById<SmartRefreshLayout>(R.id.refresh).autoRefresh()
                    } else {
                        ToastUtils.showShort(result.msg)
                    }
                }

            })
    }

    /**
     * Builds four tabs whose ids ("", "0", "1", "2") become the type filter. Only the first entry
     * passes true as its third argument.
     */
    private fun initTitleBar() {
        var titleList = ArrayList<TitleBar>()
        titleList?.add(
            TitleBar(
                getString(R.string.quan_bu),
                "",
                true
            )
        )
        titleList?.add(
            TitleBar(
                getString(R.string.dai_chu_li),
                "0",
                false
            )
        )
        titleList?.add(
            TitleBar(
                "" + getString(R.string.chu_li_zhong),
                "1",
                false
            )
        )
        titleList?.add(
            TitleBar(
                getString(R.string.yi_wan_cheng),
                "2",
                false
            )
        )


        // Data is set before the listener is attached.
        findViewById<TitleBarSelectView>(R.id.tbsBar).initData(titleList!!)
        findViewById<TitleBarSelectView>(R.id.tbsBar).onSelectTitleListener(object :
            OnSelectTitleListener {
            // A tab change stores the new filter and reloads from page 1. Replies still in flight
            // for the old tab are then dropped by the requests check.
            override fun onSelectTitle(titleId: String, recycler: RecyclerView) {
                this@XqxjListActivity.type = titleId
                findViewById<SmartRefreshLayout>(R.id.refresh).autoRefresh()
            }

        })
    }

    override fun onClickListener() {
        super.onClickListener()
        // Both callbacks start pullList and close their spinner after a fixed 2000 ms, independent
        // of when or whether the reply arrives.
        findViewById<SmartRefreshLayout>(R.id.refresh).setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            // Load-more uses page as the last successful reply left it, so it never skips a page.
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                pullList(type)
                refreshLayout.layout.postDelayed(
                    { refreshLayout.finishLoadMore() },
                    2000
                );
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Reset before the request so that a non-empty reply replaces mData instead of
                // appending to it.
                page = 1
                pullList(type)
                refreshLayout.layout.postDelayed(
                    { refreshLayout.finishRefresh() },
                    2000
                );
            }

        })
    }

    /**
     * Layout resource holding the title bar, tab bar, refresh layout, list and empty view looked
     * up in this class.
     */
    override fun layoutId() = R.layout.activity_xqxj_list


}
