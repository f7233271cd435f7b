/*
 * Shows a searchable, paged list of SearchNeedBean records and lets the user pick one to open in a
 * follow-up screen. Search fields from the screen view, pull-to-refresh and load-more all go
 * through pullList. It posts the filters with the current page and, on reply, replaces or extends
 * mData and advances page. The intent extra keyed by this class's simple name picks both the bar
 * title and the screen the picked record is sent to. A request counter drops replies that a later
 * request has overtaken.
 */
package com.obvolia.app.home

import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.caltezo.AppManager
import com.caltezo.BaseActivity
import com.caltezo.bean.SearchNeedBean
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
import com.caltezo.view.ScreenTitleView
import com.obvolia.app.R
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import kotlinx.android.synthetic.main.activity_select_bx_sb.*

class SelectBxSbActivity : BaseActivity() {

    // Assigned in initAdapter; as a lateinit it must be set before any list reply reaches
    // returnBody, which calls notifyDataSetChanged on it.
    lateinit var adapter: MultiLayoutRecyclerAdapter<SearchNeedBean>
    // Rows in display order; item clicks index into it by position, so it must match what the
    // adapter shows.
    private var mData = ArrayList<SearchNeedBean>()
    // Next page to ask for: reset to 1 by a refresh and raised by one only after a non-empty page
    // arrives.
    private var page = 1
    // Counts the list requests. Only the reply to the latest one is shown: an earlier one was
    // overtaken by a refresh, a load-more or a new search, and its rows would be doubled or
    // mixed in.
    private var requests = 0
    // Search filters from the screen view, sent with every list request; they stay empty until a
    // search is made.
    private var comName = ""
    private var equipmentModel = ""
    private var equipmentNumber = ""

    override fun initView() {
        // An empty or missing extra keeps the default title; the same test in the item click picks
        // the target screen.
        if (TextUtils.isEmpty(intent.getStringExtra(SelectBxSbActivity::class.java.simpleName))) {
            btbv.setBarTitle(getString(R.string.xuan_ze_bao_xiu_she_bei)).backImg.clickWithTrigger {
                AppManager.getAppManager().finishActivity(this@SelectBxSbActivity)
            }
        } else {
            btbv.setBarTitle(intent.getStringExtra(SelectBxSbActivity::class.java.simpleName)).backImg.clickWithTrigger {
                AppManager.getAppManager().finishActivity(this@SelectBxSbActivity)
            }
        }
        initAdapter()
        screen.setScreenTitleCb(object : ScreenTitleView.ScreenTitleCb {
            override fun searchContent(company: String, model: String, number: String) {
                comName = company
                equipmentModel = model
                equipmentNumber = number
                // Goes through the refresh path, so onRefresh resets page to 1 and the filtered
                // results replace the list rather than being appended.
                refresh.autoRefresh()
            }

        })
        screen.initData()
    }

    private fun pullList() {
        // Tags this call; returnBody compares it to requests and ignores the reply if another call
        // has started since.
        val request = ++requests
        var data = HashMap<String, Any>()
        data["comName"] = comName
        data["equipmentModel"] = equipmentModel
        data["equipmentNumber"] = equipmentNumber
        // Example: after two pages have loaded, page is 3 here.
        data["pageNum"] = page
        data["pageSize"] = PAGE_SIZE
        HttpUtils.initUtils().method(
            RetrofitUtils.getInstance()
                .pullNewCreateSbSelectList(DataUtils.initUtils().dataPost(data)),
            object : ResultCallBack<HttpResult<PageBean<MutableList<SearchNeedBean>>>>() {
                override fun returnBody(result: HttpResult<PageBean<MutableList<SearchNeedBean>>>) {
                    if (request != requests) return
                    // A non-200 code shows the server message and leaves mData and page as they
                    // were, so the same page is asked for again next time.
                    if (result.code != "200") {
                        ToastUtils.showShort(result.msg)
                        return
                    }
                    val pageBean = result.data
                    // An empty first page swaps the list for the empty view; an empty later page
                    // changes nothing, and page stays put so load-more asks for it again.
                    if (pageBean.list.isNullOrEmpty()) {
                        if (page == 1) {
                            rvPerson.visibility = View.INVISIBLE
                            vEmpty.visibility = View.VISIBLE
                        }
                        return
                    } else {
                        rvPerson.visibility = View.VISIBLE
                        vEmpty.visibility = View.GONE
                    }
                    // A first page replaces the rows and a later page appends. Example: page 1
                    // returns 10 rows, so mData holds 10 and page becomes 2; a second page of 10
                    // brings it to 20 and page to 3.
                    if (page == 1) {
                        mData.clear()
                    }
                    mData.addAll(pageBean.list)
                    adapter.notifyDataSetChanged()
                    page++
                }

            }
        )

    }

    override fun layoutId(): Int {
        return R.layout.activity_select_bx_sb
    }

    override fun onClickListener() {
        super.onClickListener()
        // Starts the first load through the refresh path as well.
        refresh.autoRefresh()
        refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                pullList()
                // The footer closes after a fixed two seconds whether or not the reply has
                // arrived.
                refreshLayout.layout.postDelayed({ refreshLayout.finishLoadMore() }, 2000)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Reset before pullList so the request asks for the first page and its reply
                // clears the old rows.
                page = 1
                pullList()
                refreshLayout.layout.postDelayed({ refreshLayout.finishRefresh() }, 2000)
            }
        })
    }

    private fun initAdapter() {
        rvPerson.layoutManager = LinearLayoutManager(this)
        adapter =
            object : MultiLayoutRecyclerAdapter<SearchNeedBean>(
                R.layout.item_select_bx_sb,
                this,
                mData
            ) {
                override fun onBindBodyView(
                    holder: MultiLayoutViewHolder,
                    data: SearchNeedBean,
                    realPosition: Int,
                ) {
                    // Only the first entry of headPortrait is shown, prefixed with Host.BASE_URL;
                    // both branches use the same placeholder and error image.
                    if (data.headPortrait != null && data.headPortrait.size != 0) {
                        Glide.with(this@SelectBxSbActivity).asBitmap()
                            .placeholder(R.mipmap.image)
                            .load(Host.BASE_URL + data.headPortrait[0])
                            .error(R.mipmap.image)
                            .into(holder.getView(com.obvolia.appservice.R.id.image_iv) as ImageView)
                    } else {
                        Glide.with(this@SelectBxSbActivity).asBitmap()
                            .placeholder(R.mipmap.image)
                            .load("")
                            .error(R.mipmap.image)
                            .into(holder.getView(com.obvolia.appservice.R.id.image_iv) as ImageView)
                    }
                    // Below, the model and number share one text view: each label in grey, each
                    // value in a darker grey, with six non-breaking spaces between the two pairs.
                    holder.setViewText(R.id.com_tv, data.equipmentName)
                    (holder.getView(com.obvolia.appservice.R.id.tv_show_xh_bh) as TextView).text = Html.fromHtml(
                        "<font color='#8F8F8F'>" + getString(R.string.xing_hao) + "</font>"
                                + "<font color='#4B4B4B'>" + data.equipmentModel + "</font>" + "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;"
                                + "<font color='#8F8F8F'>" + getString(R.string.bian_hao) + "</font>" + "<font color='#4B4B4B'>" + data.equipmentNumber + "</font>"
                    )

                    holder.setViewText(R.id.custom_tv, data.comNames)
                }

            }
        rvPerson.adapter = adapter

        // The data argument is not used; the record is read from mData at pos and passed as a
        // Serializable under this class's simple name.
        adapter.setmAdapterItemClickListener(object :
            MultiLayoutRecyclerAdapter.AdapterItemClickListener<Any> {
            override fun adapterItemClick(data: Any, pos: Int) {
                // No extra sends the record to BxActivity; any non-empty extra sends it to
                // CreateLogActivity.
                if (TextUtils.isEmpty(intent.getStringExtra(SelectBxSbActivity::class.java.simpleName))) {
                    var bundle = Bundle()
                    bundle.putSerializable(SelectBxSbActivity::class.java.simpleName, mData[pos])
                    startActivity(BxActivity::class.java, bundle)
                } else {
                    var bundle = Bundle()
                    bundle.putSerializable(SelectBxSbActivity::class.java.simpleName, mData[pos])
                    startActivity(CreateLogActivity::class.java, bundle)
                }

            }
        })
    }
}
