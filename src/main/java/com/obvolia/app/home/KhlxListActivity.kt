/*
 * Shows a paged list of SearchLxBean rows fetched from the server, with pull-to-refresh and
 * load-more. Each time the screen comes back to the front, onResume starts a refresh. The refresh
 * resets page to 1 and calls pullList, while load-more calls pullList with the current page.
 * pullList replaces mData on page 1 and appends to it on later pages, then tells the adapter,
 * which reads the same mData list, to redraw. Tapping a row opens one of two detail screens chosen
 * by the row's type.
 */
package com.obvolia.app.home

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.caltezo.AppManager
import com.caltezo.BaseActivity
import com.caltezo.bean.SearchLxBean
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
import com.caltezo.view.BackTitleBarView
import com.caltezo.view.EmptyView
import com.obvolia.app.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class KhlxListActivity : BaseActivity() {
    lateinit var adapter: MultiLayoutRecyclerAdapter<SearchLxBean>
    /**
     * Shared with the adapter built in initAdapter. pullList changes this list in place and never
     * replaces it, so the adapter always sees the current rows.
     */
    private var mData: ArrayList<SearchLxBean> = ArrayList<SearchLxBean>()
    /**
     * Next page to request, starting at 1. It advances only after a reply that has rows: once page
     * 1 returns rows it becomes 2, and the next load-more asks for pageNum 2. An empty or failed
     * reply leaves it unchanged, so the same page is asked for again.
     */
    private var page = 1
    // Counts the list requests. Only the reply to the latest one is shown: an earlier one was
    // overtaken by a refresh or a load-more, and its rows would be doubled or mixed in.
    private var requests = 0

    override fun layoutId(): Int {
        return R.layout.activity_khlx
    }

    override fun initView() {
        findViewById<BackTitleBarView>(R.id.btbv)
            .setBarTitle(getString(R.string.ke_hu_lai_xin))
            .backImg
            .clickWithTrigger {
                AppManager.getAppManager().finishActivity(this)
            }

        initAdapter()
    }


    private fun pullList() {
        // Pre-increment gives this call its own number, which the reply later compares with the
        // counter as it stands then.
        val request = ++requests
        val params = HashMap<String, Any>()
        params["pageNum"] = page
        params["pageSize"] = PAGE_SIZE
        val observable = RetrofitUtils.getInstance().pullCustomerLx(DataUtils.initUtils().dataPost(params))
        HttpUtils.initUtils().method(observable, object : ResultCallBack<HttpResult<PageBean<List<SearchLxBean>>>>() {
            override fun returnBody(result: HttpResult<PageBean<List<SearchLxBean>>>) {
                // Example: a refresh started while a load-more is pending makes requests 2, so the
                // load-more reply, still holding 1, is dropped.
                if (request != requests) return
                if ("200" == result.code) {

                    val list = result.data?.list
                    // An empty first page shows the empty view in place of the list. An empty
                    // later page means there are no more rows and changes nothing, page included.
                    if (list.isNullOrEmpty()) {
                        if (page == 1) {
                            findViewById<RecyclerView>(R.id.rvPerson).visibility = View.INVISIBLE
                            findViewById<EmptyView>(R.id.vEmpty).visibility = View.VISIBLE
                        }
                        return
                    }
                    findViewById<RecyclerView>(R.id.rvPerson).visibility = View.VISIBLE
                    findViewById<EmptyView>(R.id.vEmpty).visibility = View.GONE

                    // Page 1 only comes from a refresh, so the old rows are cleared before the new
                    // ones are added; later pages append.
                    if (page == 1) {
                        mData.clear()
                    }
                    mData.addAll(list)
                    adapter?.notifyDataSetChanged()
                    page++
                } else {
                    // Any code other than the string "200" shows the server message and leaves
                    // page and rows untouched.
                    ToastUtils.showShort(result.msg)
                }
            }
        })
    }

    override fun onClickListener() {
        super.onClickListener()
        findViewById<SmartRefreshLayout>(R.id.refresh).setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                pullList()
                // The load-more indicator closes after a fixed 2000 ms, whether or not the reply
                // has arrived.
                refreshLayout.layout.postDelayed({ refreshLayout.finishLoadMore() }, 2000)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Reset before the call so that pullList asks for the first page and replaces the
                // rows.
                page = 1
                pullList()
                refreshLayout.layout.postDelayed({ refreshLayout.finishRefresh() }, 2000)
            }
        })

    }


    override fun onResume() {
        super.onResume()
        // Starts the refresh animation and fires onRefresh, so the list reloads from page 1.
        findViewById<SmartRefreshLayout>(R.id.refresh).autoRefresh()
    }

    /**
     * 初始Adapter
     */
    private fun initAdapter() {
        findViewById<RecyclerView>(R.id.rvPerson).layoutManager = LinearLayoutManager(this@KhlxListActivity)
        // Binds each row of mData with item_customer_lx. The click listener is set again on every
        // bind, so it always uses the data of the row now shown.
        adapter = object : MultiLayoutRecyclerAdapter<SearchLxBean>(R.layout.item_customer_lx, this@KhlxListActivity, mData) {
            override fun onBindBodyView(holder: MultiLayoutViewHolder, data: SearchLxBean, realPosition: Int) {

                holder.getView<LinearLayout>(R.id.ll).setOnClickListener {
                    // Type "2" opens XqxjXqListActivity with the id as a string and a flag: "2"
                    // when repairsRecord is "1", and "1" otherwise, including empty or null. Type
                    // "1" opens JlDetailActivity with the int id and the raw repairsRecord. Any
                    // other type does nothing. Bundle keys are class simple names.
                    if (data.type == "2") {
                        val bundle = Bundle()
                        bundle.putString(XqxjListActivity::class.java.simpleName, data.id.toString())
                        if (TextUtils.isEmpty(data.repairsRecord)) {
                            bundle.putString(XqxjXqListActivity::class.java.simpleName, "1")
                        } else if (data.repairsRecord == "1") {
                            bundle.putString(XqxjXqListActivity::class.java.simpleName, "2")
                        } else {
                            bundle.putString(XqxjXqListActivity::class.java.simpleName, "1")
                        }
                        startActivity(XqxjXqListActivity::class.java, bundle)
                    } else if (data.type == "1") {
                        val bundle = Bundle()
                        bundle.putInt(CustomerBxActivity::class.java.simpleName, data.id)
                        bundle.putString("repairsRecord", data?.repairsRecord)
                        startActivity(JlDetailActivity::class.java, bundle)
                    }

                }

                // The image URL is Host.BASE_URL followed by picturePath, and the same mipmap is
                // shown while loading and on failure.
                Glide.with(this@KhlxListActivity).asBitmap().load(Host.BASE_URL + data?.picturePath).error(R.mipmap.image).placeholder(R.mipmap.image).into(holder.getView<ImageView>(R.id.img_iv))
                holder.setViewText(R.id.company_name_tv, data?.name)
                holder.setViewText(com.obvolia.appservice.R.id.time_tv, data.createTime);
                holder.setViewText(R.id.info_tv, data.parstDemand);
                // The red dot is hidden only when noRead is "1"; any other value, null included,
                // shows it.
                if (data.noRead == "1") {
                    holder.getView<View>(R.id.red_circle).visibility = View.INVISIBLE
                } else {
                    holder.getView<View>(R.id.red_circle).visibility = View.VISIBLE
                }
                holder.setViewText(R.id.info_tv, data?.replyContent);
            }
        }
        findViewById<RecyclerView>(R.id.rvPerson).adapter = adapter
    }


    /**
     * 删除客户来信
     * @param id String
     */
    private fun deleteCustomLx(id: String) {
        val observable = RetrofitUtils.getInstance().deleteKhlx(id)
        HttpUtils.initUtils().method(observable, object : ResultCallBack<HttpResult<String>>() {
            override fun returnBody(result: HttpResult<String>) {
                if (result.code == "200") {
                    // A successful delete reloads the list through the same refresh path, starting
                    // from page 1.
                    findViewById<SmartRefreshLayout>(R.id.refresh).autoRefresh()
                } else {
                    ToastUtils.showShort(result.msg)
                }
            }
        })
    }


}
