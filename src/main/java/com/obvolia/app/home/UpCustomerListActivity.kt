/*
 * Shows a paged list of items filtered by company name, equipment model and equipment number, and
 * opens SureDjrActivity for a tapped row. Swipe gestures on refresh, the screenTv search callback
 * and onResume all end in pullSearchList, which posts the filters with page and PAGE_SIZE. Its
 * reply lands in returnBody, which writes into mData, the list the adapter draws from. The
 * callbacks share page, mData and requests, so a refresh must set page to 1 before the request
 * goes out; its reply then replaces mData instead of appending to it.
 */
package com.obvolia.app.home

import android.os.Bundle
import android.text.Html
import android.view.View
import android.view.ViewGroup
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
import kotlinx.android.synthetic.main.activity_up_customer.*

class UpCustomerListActivity : BaseActivity() {

    // Rows drawn by the adapter. A reply for page 1 clears it, and a reply for any later page
    // appends to it.
    private var mData = mutableListOf<SearchNeedBean>()
    // Sent as pageNum in the next request. It advances only when a reply brings rows.
    private var page = 1 //当前页码
    // Counts the list requests. Only the reply to the latest one is shown: an earlier one was
    // overtaken by a refresh, a load-more or a new search, and its rows would be doubled or
    // mixed in.
    private var requests = 0
    // The three filter values are sent with every request. They start empty and only the screenTv
    // search callback replaces them.
    private var comName = ""
    private var equipmentModel = ""
    private var equipmentNumber = ""
    // Assigned in initAdapter from initView, and it must be set before any reply reaches
    // returnBody.
    lateinit var adapter: MultiLayoutRecyclerAdapter<SearchNeedBean>
    override fun layoutId(): Int {
        return R.layout.activity_up_customer
    }

    override fun onClickListener() {
        super.onClickListener()
        // Both gestures share pullSearchList. The spinner closes after a fixed 2000 ms delay, not
        // when the reply arrives.
        refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Page goes back to 1 before the request, so its reply clears mData rather than
                // appending to it.
                page = 1
                pullSearchList()
                refreshLayout.layout.postDelayed(object : Runnable {
                    override fun run() {
                        refreshLayout.finishRefresh()
                    }

                }, 2000)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Keeps page as the last reply left it: after page 1 returned rows, page is 2 and
                // this asks for the second page. If that page came back empty, page did not
                // advance, so the next load-more asks for it again.
                pullSearchList()
                refreshLayout.layout.postDelayed(object : Runnable {
                    override fun run() {
                        refreshLayout.finishLoadMore()
                    }
                }, 2000)
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Each return to the screen goes through onRefresh and reloads from page 1 with the
        // current filters.
        refresh.autoRefresh()
    }
    override fun initView() {
        btbv.setBarTitle(getString(R.string.shang_men_fu_wu))
            .backImg.clickWithTrigger {
                AppManager.getAppManager().finishActivity(this)
            }
        // 标题区域高度 = 标题栏高度 + 筛选栏高度
        title_ll.post {
            val titleH = btbv.height
            val showH = show_ll.height
            val titleLayoutParams = title_ll.layoutParams as ViewGroup.MarginLayoutParams
            titleLayoutParams.height = titleH + showH
            title_ll.layoutParams = titleLayoutParams
        }
        initAdapter()
        screenTv.setScreenTitleCb(object : ScreenTitleView.ScreenTitleCb {
            override fun searchContent(com: String, equipModel: String, equipNum: String) {
                comName = com
                equipmentModel = equipModel
                equipmentNumber = equipNum
                // New filter values take effect through autoRefresh, which runs onRefresh and so
                // resets page to 1.
                refresh.autoRefresh()
            }
        })
        screenTv.initData()
    }
    private fun initAdapter() {
        rvPerson.layoutManager = LinearLayoutManager(this)
        adapter = object : MultiLayoutRecyclerAdapter<SearchNeedBean>(
            R.layout.item_up_customer, this,
            mData
        ) {
            override fun onBindBodyView(viewHolder: MultiLayoutViewHolder, data: SearchNeedBean, position: Int) {
                if (!data.headPortrait.isNullOrEmpty()) {
                    // Only the first entry of headPortrait is loaded, appended to Host.BASE_URL.
                    // If the load fails, the default image is shown.
                    Glide.with(this@UpCustomerListActivity)
                        .asBitmap() //强制指定加载静态图片
                        .load(Host.BASE_URL + data.headPortrait.get(0))
                        .error(R.mipmap.image)
                        .into(viewHolder.getView(R.id.image) as ImageView)
                } else {
                    // A recycled row would keep the portrait of the item it showed before.
                    Glide.with(this@UpCustomerListActivity).clear(viewHolder.getView(R.id.image) as ImageView)
                    (viewHolder.getView(R.id.image) as ImageView).setImageResource(R.mipmap.image)
                }
                viewHolder.setViewText(R.id.eq_tv, data.equipmentName)
                val tv = viewHolder.getView(R.id.tv_show_xh_bh) as TextView
                // Label and value each get their own font color. Six non-breaking spaces keep
                // model and number apart, because plain spaces would collapse in HTML.
                tv.text = Html.fromHtml(
                    "<font color='#8F8F8F'>${getString(R.string.xing_hao)}</font><font color='#4B4B4B'>${data.equipmentModel}</font>" + "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;" + "<font color='#8F8F8F'>${getString(R.string.bian_hao)}</font><font color='#4B4B4B'>${data.equipmentNumber}</font>"
                )
                viewHolder.setViewText(R.id.company_tv, data.comNames)
            }
        }
        rvPerson.adapter = adapter
        adapter.setmAdapterItemClickListener(object : MultiLayoutRecyclerAdapter.AdapterItemClickListener<Any> {
            override fun adapterItemClick(data: Any?, position: Int) {
                val bundle = Bundle()
                // The row is looked up in mData by position and passed under the simple name of
                // SureDjrActivity, so the next screen has to read it with that key.
                bundle.putSerializable(SureDjrActivity::class.java.simpleName, mData[position])
                startActivity(SureDjrActivity::class.java, bundle)
            }
        })
    }

    private fun pullSearchList() {
        // Tags this call. The callback compares the tag with requests and drops a reply that a
        // later call has overtaken.
        val request = ++requests
        val map = hashMapOf<String, Any>()
        map.put("comName", comName)
        map.put("equipmentModel", equipmentModel)
        map.put("equipmentNumber", equipmentNumber)
        map.put("pageNum", page)
        map.put("pageSize", PAGE_SIZE)
        // The map goes through DataUtils.dataPost to the search service, and HttpUtils hands the
        // reply to returnBody.
        val observable = RetrofitUtils.getInstance().pullSearchNeedService(DataUtils.initUtils().dataPost(map))
        HttpUtils.initUtils().method(
            observable,
            object : ResultCallBack<HttpResult<PageBean<List<SearchNeedBean>>>>() {
                override fun returnBody(result: HttpResult<PageBean<List<SearchNeedBean>>>) {
                    if (request != requests) return
                    // Any code other than "200" only shows the message, leaving mData and page
                    // unchanged.
                    if (result.code == "200") {
                        val list = result.data?.list
                        if (!list.isNullOrEmpty()) {
                            rvPerson.visibility = View.VISIBLE
                            vEmpty.visibility = View.GONE
                            // Page 1 means a refresh or new search, so old rows are dropped first.
                            // For example, 10 rows on page 1 leave mData holding exactly those 10,
                            // and page becomes 2.
                            if (page == 1) {
                                mData.clear()
                            }
                            mData.addAll(list)
                            adapter.notifyDataSetChanged()
                            page++
                        } else {
                            // An empty first page hides the list and shows vEmpty. mData is not
                            // cleared, so the old rows stay in the adapter behind it. An empty
                            // later page changes nothing.
                            if (page == 1) {
                                rvPerson.visibility = View.INVISIBLE
                                vEmpty.visibility = View.VISIBLE
                            }
                        }
                    } else {
                        ToastUtils.showShort(result.msg)
                    }
                }

            }
        )
    }
}
