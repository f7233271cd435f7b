/*
 * Shows customer evaluations from the server as a paged list with pull-to-refresh and load-more.
 * Each resume calls autoRefresh, which runs onRefresh: the page resets to 1 and pullList fetches
 * it. On a 200 reply with rows, pullList replaces or appends rows in mData, which the adapter
 * shares, and then advances page. An empty first page shows vEmpty instead of the list. Tapping a
 * row opens PjDetailActivity with that row's id.
 */
package com.obvolia.app.home

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.caltezo.AppManager
import com.caltezo.BaseActivity
import com.caltezo.adapter.ImageAdapter
import com.caltezo.bean.CustomerPjBean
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
import com.caltezo.view.MeasureGridView
import com.caltezo.view.RatingBar
import com.obvolia.app.R
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.android.synthetic.main.activity_khpj_list.*

/**
 * 首页--客户评价列表
 */
class KhPjListActivity: BaseActivity() {
    // Built over mData itself, so changing mData and calling notifyDataSetChanged is what updates
    // the rows on screen.
    lateinit var adapter: MultiLayoutRecyclerAdapter<CustomerPjBean>
    private var mData: ArrayList<CustomerPjBean> = ArrayList()
    // The next page number to request. It starts at 1 and goes up only after a reply that has
    // rows, so after an empty load-more the next load-more asks for the same page again.
    private var page: Int = 1
    // Counts the list requests. Only the reply to the latest one is shown: an earlier one was
    // overtaken by a refresh or a load-more, and its rows would be doubled or mixed in.
    private var requests = 0

    override fun layoutId(): Int {
        return R.layout.activity_khpj_list
    }

    override fun initView() {
        btbv.setBarTitle(getString(R.string.ke_hu_ping_jia)).getBackImg().clickWithTrigger {
            AppManager.getAppManager().finishActivity(this@KhPjListActivity)
        }
        initAdapter()
    }

    override fun onClickListener() {
        super.onClickListener()
        //网络请求
        refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                //加载更多//这里是网络请求数据的地方
                pullList()
                // The load-more spinner closes after a fixed 2000 ms, whether or not the reply has
                // arrived yet.
                refreshLayout.layout.postDelayed({
                    refreshLayout.finishLoadMore()
                }, 2000)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Reset before pullList so that the request carries pageNum 1 and a reply with
                // rows clears the old rows.
                page = 1
                //刷新//这里是网络请求数据的地方
                pullList()
                refreshLayout.layout.postDelayed({
                    refreshLayout.finishRefresh()
                }, 2000)
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Each return to this screen, such as coming back from the detail screen, reloads the list
        // from page 1 through onRefresh.
        refresh.autoRefresh()
    }

    /**
     * 客户评价列表
     */
    private fun pullList(){
        // Each call records its own number. For example, a refresh sends request 3 and then a
        // load-more sends request 4. The reply to 3 is then dropped, because requests is already
        // 4.
        val request = ++requests
        val data: MutableMap<String, Any> = java.util.HashMap()
        data["pageNum"] = page
        data["pageSize"] = PAGE_SIZE
        val observable = RetrofitUtils.getInstance().pullCustomerPjList(DataUtils.initUtils().dataPost(data))
        HttpUtils.initUtils().method(observable, object : ResultCallBack<HttpResult<PageBean<List<CustomerPjBean>>>>(){
            override fun returnBody(body: HttpResult<PageBean<List<CustomerPjBean>>>) {
                if (request != requests) return
                if("200" == body.code){
                    val list = body.data?.list
                    if(!list.isNullOrEmpty()){
                        rvPerson.visibility = View.VISIBLE
                        vEmpty.visibility = View.GONE
                        // The list is cleared only when page 1 brings new rows. An empty first
                        // page hides the list but leaves the old rows in mData.
                        if (page == 1) {
                            mData.clear()
                        }
                        mData.addAll(list)
                        adapter.notifyDataSetChanged()
                        // For example, after page 1 returns rows, page becomes 2, so the next
                        // load-more asks for pageNum 2.
                        page++
                    }else{
                        // An empty reply for a later page changes nothing, so the rows already
                        // loaded stay visible.
                        if (page == 1) {
                            rvPerson.visibility = View.INVISIBLE
                            vEmpty.visibility = View.VISIBLE
                        }
                    }
                }else{
                    // Any code other than 200 only shows the server message. The rows and page
                    // stay as they were.
                    ToastUtils.showShort(body.msg)
                }
            }
        })
    }

    private fun initAdapter(){
        rvPerson.layoutManager = LinearLayoutManager(this)
        adapter = object : MultiLayoutRecyclerAdapter<CustomerPjBean>(R.layout.item_customer_pj,this@KhPjListActivity,mData){
            override fun onBindBodyView(holder: MultiLayoutViewHolder, data: CustomerPjBean, realPosition: Int) {
                // The avatar URL is Host.BASE_URL followed by headPortrait. user_img shows while
                // it loads and if the load fails.
                Glide.with(this@KhPjListActivity)
                    .asBitmap()
                    .load(Host.BASE_URL+data.headPortrait)
                    .error(R.mipmap.user_img)
                    .placeholder(R.mipmap.user_img)
                    .into(holder.getView(R.id.custom_header_iv) as ImageView)

                // The person's name and company share one line, joined by "|".
                holder.setViewText(com.obvolia.appservice.R.id.name_tv, "${data.name}|${data.comName}")
                holder.setViewText(com.obvolia.appservice.R.id.time_tv, data.createTime)
                holder.setViewText(R.id.show_num_tv, data.score.toString())
                holder.setViewText(R.id.lx_tv, data.equipmentName)//设备类型
                holder.setViewText(R.id.lx_progrem, data.repairsTheme)
                holder.setViewText(com.obvolia.appservice.R.id.tv_num, "${getString(R.string.xing_hao)}${data.equipmentModel}${getString(R.string.bian_hao)}${data.equipmentNumber}")
                // Copies the picture paths into a fresh list. A null issuePictures gives an empty
                // image grid.
                val items: ArrayList<String> = ArrayList<String>()
                data.issuePictures?.forEach {
                    items.add(it)
                }
                holder.getView<View>(com.obvolia.appservice.R.id.grid_view)?.let {
                    (it as MeasureGridView?)?.adapter = ImageAdapter(this@KhPjListActivity,items)
                }

                val rat = holder.getView(R.id.rat_bar) as RatingBar?
                rat?.starFillDrawable = ContextCompat.getDrawable(this@KhPjListActivity,R.mipmap.icon_xing_true)
                rat?.starEmptyDrawable = ContextCompat.getDrawable(this@KhPjListActivity,R.mipmap.icon_xing_false)
                // Scores up to 5 fill that many stars, so 4 gives 4 stars. A higher score such as
                // 7 shows 0 stars.
                if(!TextUtils.isEmpty(data.score.toString()) && data.score <= 5){
                    rat?.star = data.score.toFloat()
                }else{
                    rat?.star = 0f
                }

                // The stars only display the score and cannot be tapped to change it.
                rat?.setClickable(false)
                holder.setViewText(com.obvolia.appservice.R.id.cl_tv, data.content)
            }
        }
        rvPerson.adapter = adapter

        adapter.setmAdapterItemClickListener(object : MultiLayoutRecyclerAdapter.AdapterItemClickListener<Any>{
            override fun adapterItemClick(data: Any?, position: Int) {
                val bd = Bundle()
                // The position indexes mData directly. The id is passed as a string under this
                // class's simple name as the key.
                bd.putString(KhPjListActivity::class.java.simpleName, mData.get(position).id.toString())
                startActivity(PjDetailActivity::class.java, bd)
            }
        })
    }

}
