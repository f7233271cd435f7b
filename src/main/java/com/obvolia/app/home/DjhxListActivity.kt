/*
 * Shows a paged, filterable list of NoticeBean rows and lets the user mark a row's customer as
 * notified. Filter values from the ScreenTitleView callback are stored in fields and then start a
 * pull-to-refresh. A refresh resets page to 1 and a load-more keeps it; both go through pullList,
 * which posts the filters with pageNum and PAGE_SIZE. A reply replaces mData on page 1 or appends
 * to it otherwise, then advances page. Tapping a row's notice button calls pullNotice, whose
 * success starts a refresh; tapping the row opens SbCustomerDetailActivity.
 */
package com.obvolia.app.home

import android.content.Intent
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.caltezo.AppManager
import com.caltezo.BaseActivity
import com.caltezo.bean.Equipments
import com.caltezo.bean.NoticeBean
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
import com.caltezo.view.ScreenTitleView
import com.obvolia.app.R
import com.obvolia.app.kfsb.SbCustomerDetailActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener


/**
 * Description:待换提醒列表
 */
class DjhxListActivity : BaseActivity() {
    /**
     * Filter values, empty until the screen callback fills them; every list request sends all
     * three.
     */
    private var comName=""
    private var equipmentModel=""
    private var equipmentNumber=""
    override fun initView() {
        findViewById<BackTitleBarView>(R.id.btbv).setBarTitle(getString(R.string.dai_huan_ti_xing))
                .backImg.clickWithTrigger {
                    AppManager.getAppManager().finishActivity(this)
                }
        // The adapter is created here, before any refresh can start, because pullList's reply
        // handler uses it.
        initAdapter()
        findViewById<ScreenTitleView>(R.id.screen).setScreenTitleCb(object : ScreenTitleView.ScreenTitleCb{
            override fun searchContent(company: String, model: String, number: String) {
               comName=company
               equipmentModel=model
               equipmentNumber=number
                // autoRefresh fires onRefresh, which sets page back to 1, so a new search always
                // starts from the first page.
                findViewById<SmartRefreshLayout>(R.id.refresh).autoRefresh()
            }

        })
        findViewById<ScreenTitleView>(R.id.screen).initData()
    }


    /**
     * Wraps mData directly, so any change to mData shows only after a notifyDataSetChanged call.
     */
    lateinit var adapter: MultiLayoutRecyclerAdapter<NoticeBean>
    private var mData: ArrayList<NoticeBean> = ArrayList()
    /**
     * Number of the next page to request; it moves forward only after a non-empty reply.
     */
    private var page: Int = 1
    // Counts the list requests. Only the reply to the latest one is shown: an earlier one was
    // overtaken by a refresh, a load-more or a new search, and its rows would be doubled or
    // mixed in.
    private var requests = 0
    override fun onClickListener() {
        super.onClickListener()
        findViewById<SmartRefreshLayout>(R.id.refresh).setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                pullList()
                // The loading indicator closes after a fixed two seconds, whether or not the reply
                // has arrived.
                refreshLayout.layout.postDelayed({
                    refreshLayout.finishLoadMore()
                }, 2000)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Resetting page before pullList makes the request ask for page 1, and makes the
                // reply clear mData instead of appending.
                page=1
                pullList()
                refreshLayout.layout.postDelayed({
                    refreshLayout.finishRefresh();
                }, 2000)
            }

        })
    }

    private fun pullList() {
        // Takes a fresh request number; the reply compares it with the counter to tell whether it
        // is still the latest.
        val request = ++requests
        val hashMap = HashMap<String, Any>()
        hashMap.put("comName",comName)
        hashMap.put("equipmentNumber", equipmentNumber)
        hashMap.put("equipmentModel", equipmentModel)
        hashMap.put("pageNum", page)
        hashMap.put("pageSize", PAGE_SIZE)
        val data = DataUtils.initUtils().dataPost(hashMap)
        val searchNoticeList = RetrofitUtils.getInstance().pullSearchNoticeList(data)
        HttpUtils.initUtils().method(searchNoticeList,object :ResultCallBack<HttpResult<PageBean<MutableList<NoticeBean>>>>(){
            override fun returnBody(result: HttpResult<PageBean<MutableList<NoticeBean>>>) {
                if (request != requests) return
                // On a non-200 code only the message is shown; mData, page and the visible list
                // stay unchanged.
                if (result.code != "200") {
                    ToastUtils.showShort(result.msg)
                } else {
                    val list: MutableList<NoticeBean>? = result.data.list
                    // An empty page 1 swaps the list for the empty view. An empty later page
                    // changes nothing: page stays put, so at page 3 the next load-more asks for
                    // page 3 again.
                    if (list.isNullOrEmpty()) {
                        if (page == 1) {
                            findViewById<RecyclerView>(R.id.rvPerson).visibility = View.INVISIBLE
                            findViewById<EmptyView>(R.id.vEmpty).visibility = View.VISIBLE
                        }
                    } else {
                        findViewById<RecyclerView>(R.id.rvPerson).visibility = View.VISIBLE
                        findViewById<EmptyView>(R.id.vEmpty).visibility = View.GONE
                        // Clearing happens only once the reply arrives, so the old rows stay
                        // visible while a refresh is loading.
                        if (page == 1) {
                            mData.clear()
                        }
                        mData.addAll(list)
                        adapter.notifyDataSetChanged()
                        // For example, after a refresh loads page 1, page becomes 2 and the next
                        // load-more requests pageNum 2.
                        page++
                    }
                }
            }
        })
    }

    private fun initAdapter() {
        findViewById<RecyclerView>(R.id.rvPerson).layoutManager = LinearLayoutManager(this)
        adapter = object : MultiLayoutRecyclerAdapter<NoticeBean>(R.layout.item_djhx, this, mData) {
            override fun onBindBodyView(holder: MultiLayoutViewHolder, data: NoticeBean, position: Int) {
                // The image URL is Host.BASE_URL followed by headPortrait; if loading fails,
                // R.mipmap.image is shown.
                Glide.with(this@DjhxListActivity)
                        .asBitmap()
                        .load(Host.BASE_URL+data.headPortrait)
                        .error(R.mipmap.image)
                        .into(holder.getView<ImageView>(R.id.header_iv_iv))
                holder.getView<TextView>(R.id.com_pany).text=data.equipmentName
                // Builds one line with a gray label and a darker value for the model, then six
                // non-breaking spaces, then the same pattern for the number.
                holder.getView<TextView>(R.id.tv_show_xh_bh).text= Html.fromHtml("<font color='#8F8F8F'>" + getString(R.string.xing_hao) +
                        "</font><font color='#4B4B4B'>" + data.equipmentModel +
                        "</font>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;<font color='#8F8F8F'>" +
                        getString(R.string.bian_hao) + "</font><font color='#4B4B4B'>" + data.equipmentNumber + "</font>");
                holder.getView<TextView>(R.id.cs_tv).text=data.equipmentManufacturer
                holder.getView<TextView>(R.id.num_tv).text=getString(R.string.ge_pei_jian_guo_qi,data.count)
                // notice "0" gives the blue button with the notify-customer text; "1" gives the
                // gray, already-notified look.
                if (data.notice=="0"){
                    holder.getView<TextView>(R.id.notice_tv).background=ContextCompat.getDrawable(this@DjhxListActivity,R.drawable.shape_299eff_30_line_bg)
                    holder.getView<TextView>(R.id.notice_tv).setTextColor(ContextCompat.getColor(this@DjhxListActivity,R.color.color_299eff))
                    holder.getView<TextView>(R.id.notice_tv).text=getString(R.string.tong_zhi_ke_hu)
                }else if (data.notice=="1"){
                    holder.getView<TextView>(R.id.notice_tv).background=ContextCompat.getDrawable(this@DjhxListActivity,R.drawable.shape_gray_30_line_bg)
                    holder.getView<TextView>(R.id.notice_tv).setTextColor(ContextCompat.getColor(this@DjhxListActivity,R.color.color_acacac))
                    holder.getView<TextView>(R.id.notice_tv).text=getString(R.string.yi_tong_zhi)
                }
                // The handler uses the row data captured at bind time and sends a request only
                // while notice is "0", so taps on notified rows do nothing.
                holder.getView<TextView>(R.id.notice_tv).setOnClickListener {
                    if (data.notice=="0"){
                        pullNotice(data.equipmentId,data.clientId,data.count.toString())
                    }
                }

            }
        }
        findViewById<RecyclerView>(R.id.rvPerson).adapter = adapter
        adapter.setmAdapterItemClickListener(object : MultiLayoutRecyclerAdapter.AdapterItemClickListener<Any>{
            override fun adapterItemClick(data: Any?, position: Int) {
                var equipment: Equipments
                // Both branches build the same Equipments; the only difference is that an empty
                // headPortrait becomes "". equipmentId is converted to an Int for it.
                if (!TextUtils.isEmpty(mData[position].headPortrait)) {
                    var headPortrait: String =if (TextUtils.isEmpty(mData[position].headPortrait))"" else  mData[position].headPortrait
                    equipment = Equipments(headPortrait,mData[position].equipmentId.toInt(),mData[position].equipmentModel,mData[position].equipmentName,mData[position].equipmentNumber)
                } else {
                    equipment = Equipments("",mData[position].equipmentId.toInt(),mData[position].equipmentModel,mData[position].equipmentName,mData[position].equipmentNumber)
                }

                var intent =  Intent(AppManager.getAppManager().getToActivity(), SbCustomerDetailActivity::class.java);
                // The equipment is stored under the simple class name of SbDetailActivity, and
                // clientId travels as its own extra.
                intent.putExtra(SbDetailActivity::class.java.simpleName, equipment);
                intent.putExtra("clientId",mData[position].clientId)
                AppManager.getAppManager().getToActivity().startActivity(intent);
            }

        })
    }

    /**
     * Sends the row's equipment id, client id and count as text. On success it starts a refresh,
     * which reloads from page 1 so the row shows its updated notice state.
     */
    fun pullNotice(id:String?,clientId:String?,number:String?){
        val hashMap = HashMap<String, Any?>()
        hashMap.put("id",id)
        hashMap.put("clientId", clientId)
        hashMap.put("number", number)
        val data = DataUtils.initUtils().dataPost(hashMap)
        val observable = RetrofitUtils.getInstance().pullSetNotice(data)
        HttpUtils.initUtils().method(observable,object :ResultCallBack<HttpResult<String>>(){
            override fun returnBody(result: HttpResult<String>) {
                if (result.code != "200") {
                    ToastUtils.showShort(result.msg)
                } else {
                    findViewById<SmartRefreshLayout>(R.id.refresh).autoRefresh()
                }
            }
        })
    }
    override fun layoutId(): Int = R.layout.activity_djhx_list
}
