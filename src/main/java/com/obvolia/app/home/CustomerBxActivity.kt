/*
 * Shows a server-paged list of repair records, filtered by a status tab, and lets the user open,
 * finish or delete a record. onResume, a tab change, and a finished or deleted record all call
 * autoRefresh on the refresh layout. Its onRefresh listener resets page to 1 and calls pullList,
 * while onLoadMore calls pullList with the current page. pullList fills mData in place and
 * advances page only when a page came back non-empty. The type, page and requests fields are
 * shared by all these paths, and requests lets only the newest reply change the list.
 */
package com.obvolia.app.home

import android.os.Bundle
import android.view.View
import android.widget.GridView
import android.widget.TextView
import android.text.Html

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.LanguageUtils
import com.blankj.utilcode.util.ToastUtils
import com.caltezo.AppManager
import com.caltezo.BaseActivity
import com.caltezo.adapter.ImageAdapter
import com.caltezo.bean.CustomerBxBean
import com.caltezo.dialog.CenterDialog
import com.caltezo.network.network.DataUtils
import com.caltezo.network.network.HttpResult
import com.caltezo.network.network.HttpUtils
import com.caltezo.network.network.PageBean
import com.caltezo.network.network.ResultCallBack
import com.caltezo.network.network.RetrofitUtils
import com.caltezo.network.recyclerview.MultiLayoutRecyclerAdapter
import com.caltezo.network.recyclerview.MultiLayoutViewHolder
import com.caltezo.utils.clickWithTrigger
import com.caltezo.view.BackTitleBarView
import com.caltezo.view.DragTextView
import com.caltezo.view.EmptyView
import com.caltezo.view.titlebar.OnSelectTitleListener
import com.caltezo.view.titlebar.TitleBar
import com.caltezo.view.titlebar.TitleBarSelectView
import com.obvolia.app.R
import com.obvolia.app.utils.ResourceUtil
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import java.util.ArrayList
import java.util.HashMap

class CustomerBxActivity : BaseActivity() {
    /**
     * Rows shown by the list: pullList clears it or appends to it in place and then notifies the
     * adapter, which was given this list in initAdapter.
     */
    var mData: ArrayList<CustomerBxBean> = arrayListOf()

    /**
     * Assigned in initAdapter, which initView calls, so reading it before initView runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: MultiLayoutRecyclerAdapter<CustomerBxBean>

    override fun layoutId(): Int {
        return R.layout.activity_customer_bx
    }

    override fun initView() {
        // The back image closes this activity through AppManager instead of calling finish
        // directly.
        findViewById<BackTitleBarView>(R.id.btbv).setBarTitle(getString(R.string.ke_hu_bao_xiu_title)).backImg.clickWithTrigger {
            AppManager.getAppManager().finishActivity(this@CustomerBxActivity)
        }

        initTitleBar()
        initAdapter()

        // English system language: use the English "add new" background
        val systemLanguage = LanguageUtils.getSystemLanguage()
        if (systemLanguage != null) {
            val language = systemLanguage.language
            if (language.isNotEmpty() && language.contains("en")) {
                val addView = findViewById<View>(R.id.add_new_apply) as DragTextView
                addView.background = ResourceUtil.getDrawable(R.mipmap.iocn_en_add_new_job)
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Runs on first display and on every return, for example from BxActivity or
        // JlDetailActivity, so the list is reloaded from page 1 through onRefresh.
        findViewById<SmartRefreshLayout>(R.id.refresh).autoRefresh()
    }

    /**
     * The repairsRecord filter sent to the server; 10 is the id of the first tab in initTitleBar,
     * and the other tabs use 0, 1 and 2.
     */
    private var type = 10
    /**
     * Next page number to request; onRefresh sets it to 1, and it goes up only after a non-empty
     * page arrives.
     */
    private var page = 1
    // Counts the list requests. Only the reply to the latest one is shown: an earlier one was
    // overtaken by a refresh, a load-more or another tab, and its rows would be doubled or
    // mixed in.
    private var requests = 0
    /**
     * 拉取列表
     */
    private fun pullList(type: Int) {
        // The request number is captured per call, and requests only ever grows. For example, a
        // refresh sends 1 and a tab switch then sends 2. If reply 1 arrives after that, 1 != 2 and
        // it is dropped.
        val request = ++requests
        val map: MutableMap<String, Any> = HashMap()
        map["repairsRecord"] = type
        map["pageNum"] = page
        map["pageSize"] = PAGE_SIZE
        val observable = RetrofitUtils.getInstance()
            .pullCustomerList(DataUtils.initUtils().dataPost(map))
        HttpUtils.initUtils()
            .method(observable, object : ResultCallBack<HttpResult<PageBean<List<CustomerBxBean>>>>() {
                override fun returnBody(result: HttpResult<PageBean<List<CustomerBxBean>>>) {
                    if (request != requests) return
                    if ("200" == result.code) {
                        val data = result.data
                        val list = data.list
                        if (!list.isNullOrEmpty()) {
                            findViewById<RecyclerView>(R.id.rvPerson).visibility = View.VISIBLE
                            findViewById<EmptyView>(R.id.vEmpty).visibility = View.GONE
                            // Page 1 means a refresh or a new tab, so the old rows are cleared
                            // before the new ones are added; later pages only append.
                            if (page == 1) {
                                mData.clear()
                            }
                            mData.addAll(list)
                            adapter.notifyDataSetChanged()
                            // Advanced only here, so an empty or failed reply leaves page
                            // unchanged and the next load-more asks for the same page again.
                            page++
                        } else {
                            // An empty page after the first keeps the loaded rows on screen; only
                            // an empty first page switches to the empty view.
                            if (page == 1) {
                                findViewById<RecyclerView>(R.id.rvPerson)
                                    .visibility =
                                    View.INVISIBLE
                                findViewById<EmptyView>(R.id.vEmpty).visibility = View.VISIBLE
                            }
                        }
                    } else {
                        // On a non-200 code the empty view appears only when nothing is loaded, so
                        // rows already shown stay after a failed load-more.
                        if (mData.size == 0) {
                            findViewById<RecyclerView>(R.id.rvPerson).visibility = View.INVISIBLE
                            findViewById<EmptyView>(R.id.vEmpty).visibility = View.VISIBLE
                        }
                        ToastUtils.showShort(result.msg)
                    }
                }
            })
    }




    private fun initAdapter() {
        findViewById<RecyclerView>(R.id.rvPerson).layoutManager = LinearLayoutManager(this)
        // 保修列表
        adapter = object : MultiLayoutRecyclerAdapter<CustomerBxBean>(
            R.layout.item_customer_bx,
            this@CustomerBxActivity, mData
        ) {
            override fun onBindBodyView(
                helper: MultiLayoutViewHolder,
                item: CustomerBxBean,
                position: Int
            ) {
                helper.setViewText(R.id.bx_time, item.createTime)
                helper.setViewText(com.obvolia.appservice.R.id.name_tv, item.equipmentName)
                helper.setViewText(R.id.progrem_tv, item.repairsTheme)
                // 型号
                helper.getView<TextView>(com.obvolia.appservice.R.id.tv_show_xh_bh).text = Html.fromHtml(
                            "<font color='#8F8F8F'>" +
                            getString(R.string.xing_hao) + "</font>" +
                                "<font color='#4B4B4B'>" + item.equipmentModel + "</font>" +
                                    "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;" +
                        "<font color='#8F8F8F'>" + getString(R.string.bian_hao) + "</font>" +
                                "<font color='#4B4B4B'>" + item.equipmentNumber + "</font>"
                        )


                helper.setViewText(
                    R.id.khxq_tv,
                    getString(R.string.bao_xiu_nei_rong) + "：" + item.repairsContent
                )


                // 处理图片
                val listPic: ArrayList<String> = ArrayList<String>()
                // A URL is added while the list holds 0 to 4 entries, so at most five pictures are
                // kept. With 7 URLs, only the first 5 reach the grid.
                item.issuePicture?.let { list ->
                    for (url in list) {
                        if (listPic.size <= 4) {
                            listPic.add(url)
                        }
                    }
                }

                // The red dot is hidden when type is 1 and shown for any other value.
                if (item.type == 1) {
                    helper.getView<View>(R.id.red_oval_view).visibility = View.GONE
                } else {
                    helper.getView<View>(R.id.red_oval_view).visibility = View.VISIBLE
                }
                // repairsRecord sets the status text and the buttons. With 0, only one_tv is
                // shown, with the reply label. With 1, both buttons are shown. With 2 or 3, both
                // are hidden. Any other value sets none of these views, so they keep whatever a
                // previously bound row left on the recycled holder.
                if (item.repairsRecord == 0) {
                    //待处理
                    helper.setViewText(R.id.hf_state_tv, getString(R.string.qing_ji_shi_hui_fu_ke_hu))
                    helper.getView<TextView>(R.id.one_tv).visibility = View.VISIBLE
                    helper.getView<TextView>(R.id.one_tv).setText(getString(R.string.qu_hui_fu))
                    helper.getView<TextView>(R.id.two_tv).visibility = View.GONE
                } else if (item.repairsRecord == 1) {
                    //处理中
                    helper.setViewText(R.id.hf_state_tv, getString(R.string.chu_li_zhong))
                    helper.getView<TextView>(R.id.one_tv).visibility = View.VISIBLE
                    helper.getView<TextView>(R.id.one_tv)
                        .setText(getString(R.string.jie_shu))
                    helper.getView<TextView>(R.id.two_tv).visibility = View.VISIBLE
                    helper.getView<TextView>(R.id.two_tv).setText(getString(R.string.qu_zi_xun))
                } else if (item.repairsRecord == 2 || item.repairsRecord == 3) {
                    //已完成
                    helper.setViewText(R.id.hf_state_tv, getString(R.string.fu_wu_yi_jie_shu))
                    helper.getView<TextView>(R.id.one_tv).visibility = View.GONE
                    helper.getView<TextView>(R.id.one_tv)
                        .setText(getString(R.string.shan_chu_ji_lu))
                    helper.getView<TextView>(R.id.two_tv).visibility = View.GONE
                }
                // The click follows the same status split. For 2 or 3 it deletes the record. For 1
                // it asks for confirmation and then calls overCustomerFw. Any other status, such
                // as 0, opens the detail screen.
                helper.getView<TextView>(R.id.one_tv)
                    .setOnClickListener(object : View.OnClickListener {
                        override fun onClick(view: View) {
                            if (item.repairsRecord == 2 || item.repairsRecord == 3) {
                                pullDeleteCustomerJl(item.id)
                            } else if (item.repairsRecord == 1) {
                                val centerDialog = CenterDialog(this@CustomerBxActivity)
                                centerDialog.setCenterDialogCb(object :
                                    CenterDialog.CenterDialogCb {
                                    override fun sureCb() {
                                        // Only the confirm button finishes the record; cancel does
                                        // nothing and the dialog's own handling closes it.
                                        overCustomerFw(item.id)
                                    }

                                    override fun cancelCb() {

                                    }
                                })
                                centerDialog.show()
                            } else {
                                val bundle = Bundle()
                                // The record id is stored under this class's simple name, and the
                                // status under repairsRecord; the row is read from mData at the
                                // bound position.
                                bundle.putInt(CustomerBxActivity::class.java.simpleName, mData.get(position).id)
                                bundle.putInt("repairsRecord", item.repairsRecord)
                                startActivity(JlDetailActivity::class.java, bundle)
                            }
                        }
                    })


                // The grid may be absent from the item layout, so the image adapter is set only
                // when the view is found.
                val gridView: GridView? = helper.getView(com.obvolia.appservice.R.id.grid_view)
                if (gridView != null) {
                    gridView.adapter = ImageAdapter(this@CustomerBxActivity, listPic)
                }
            }
        }
        findViewById<RecyclerView>(R.id.rvPerson).adapter = adapter

        // clickListener 详情
        adapter.setmAdapterItemClickListener(object :
            MultiLayoutRecyclerAdapter.AdapterItemClickListener<Any?> {
            // A whole-row click opens the detail screen with the same bundle keys as the one_tv
            // button uses for a pending row. itemBean is ignored, and the row is read from mData
            // by position.
            override fun adapterItemClick(itemBean: Any?, position: Int) {
                val bundle = Bundle()
                bundle.putInt(CustomerBxActivity::class.java.simpleName, mData.get(position).id)
                bundle.putInt("repairsRecord", mData.get(position).repairsRecord)
                startActivity(JlDetailActivity::class.java, bundle)
            }
        })
    }



    /**
     * 完成保修
     */
    fun overCustomerFw(id: Int) {
        // Sends the record id with repairsRecord 2, the finished status. On code 200 the list
        // reloads from page 1; otherwise the server message is shown as a toast.
        val map: MutableMap<String, Any> = HashMap()
        map.put("id", id)
        map.put("repairsRecord", 2)
        val observable =
            RetrofitUtils.getInstance().overCustomerBxHf(DataUtils.initUtils().dataPost(map))
        HttpUtils.initUtils().method(observable, object : ResultCallBack<HttpResult<String>>() {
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
     * 删除保修记录
     */
    fun pullDeleteCustomerJl(id: Int) {
        // The delete call takes the id directly rather than a posted map. A 200 reply reloads the
        // list, and any other code shows the server message.
        val observable = RetrofitUtils.getInstance().deleteCustomerBx(id)
        HttpUtils.initUtils().method(observable, object : ResultCallBack<HttpResult<String>>() {
            override fun returnBody(result: HttpResult<String>) {
                if ("200" != result.code) {
                    ToastUtils.showShort(result.msg)
                    return
                }
                findViewById<SmartRefreshLayout>(R.id.refresh).autoRefresh()
            }
        })
    }



    private fun initTitleBar() {
        val titleBarList = ArrayList<TitleBar>()
        // Each TitleBar carries a label, an id string that becomes type, and a selected flag. The
        // first tab starts selected with id 10, matching type's initial value.
        titleBarList.add(TitleBar(getString(R.string.quan_bu), "10", true))
        titleBarList.add(TitleBar(getString(R.string.dai_chu_li), "0", false))
        titleBarList.add(TitleBar(getString(R.string.chu_li_zhong), "1", false))
        titleBarList.add(TitleBar(getString(R.string.yi_wan_cheng), "2", false))
        findViewById<TitleBarSelectView>(R.id.tbsBar).initData(titleBarList)

        findViewById<TitleBarSelectView>(R.id.tbsBar).onSelectTitleListener(object :
            OnSelectTitleListener {
            override fun onSelectTitle(titleId: String, view: RecyclerView) {
                // toInt throws NumberFormatException for a non-numeric id; all four ids set above
                // are numeric.
                type = titleId.toInt()
                // 刷新
                findViewById<SmartRefreshLayout>(R.id.refresh).autoRefresh()
            }
        })
    }




    override fun onClickListener() {
        super.onClickListener()

        findViewById<DragTextView>(R.id.add_new_apply).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Opens BxActivity with no extras; when the user comes back, onResume reloads the
                // list.
                startActivity(BxActivity::class.java, null)
            }
        })

        // 刷新
        findViewById<SmartRefreshLayout>(R.id.refresh).setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshlayout: RefreshLayout) {
                pullList(type)
                // The load-more indicator is closed after a fixed 2000 ms, whether or not the
                // reply has arrived by then.
                refreshlayout.layout.postDelayed({ refreshlayout.finishLoadMore() }, 2000)
            }

            override fun onRefresh(refreshlayout: RefreshLayout) {
                // page is reset before pullList so that the request asks for page 1 and its reply
                // clears mData before adding rows.
                page = 1
                pullList(type)
                refreshlayout.layout.postDelayed({ refreshlayout.finishRefresh() }, 2000)
            }
        })
    }


}
