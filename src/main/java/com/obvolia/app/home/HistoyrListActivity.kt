package com.obvolia.app.home

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.caltezo.AppManager
import com.caltezo.BaseActivity
import com.caltezo.bean.HistoryHeaderOneBean
import com.caltezo.bean.HistoryServiceBean
import com.caltezo.bean.JlTypeBean
import com.caltezo.dialog.BottomListDialog
import com.caltezo.network.network.DataUtils
import com.caltezo.network.network.HttpResult
import com.caltezo.network.network.HttpUtils
import com.caltezo.network.network.Host
import com.caltezo.network.network.PageBean
import com.caltezo.network.network.ResultCallBack
import com.caltezo.network.network.RetrofitUtils
import com.caltezo.network.recyclerview.MultiLayoutRecyclerAdapter
import com.caltezo.network.recyclerview.MultiLayoutViewHolder
import com.caltezo.utils.clickWithTrigger
import com.caltezo.view.CircleImageView
import com.bumptech.glide.Glide
import com.obvolia.app.R
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import android.os.Bundle
import android.text.Html
import androidx.core.content.ContextCompat
import kotlinx.android.synthetic.main.activity_history_list.*

class HistoyrListActivity : BaseActivity() {

    // Assigned once in initListAdapter; it renders mData, so any change to mData is shown only
    // after the notifyDataSetChanged call in pullList.
    lateinit var adapter: MultiLayoutRecyclerAdapter<HistoryServiceBean>

    // Service types for the type filter. It is filled by pullHeaderOneList with a leading "all"
    // entry, and showTypeDialog indexes it by the position picked in the dialog.
    private var list = ArrayList<HistoryHeaderOneBean>()
    // The same list object is handed to the adapter, so it is cleared and appended in place and
    // never reassigned. Item clicks read from it by position.
    private var mData = ArrayList<HistoryServiceBean>()
    // Next page to request. It is reset to 1 before a refresh and advanced only after a non-empty
    // page arrives, so an empty or failed reply makes the next load-more ask for the same page
    // again.
    private var page = 1
    // Counts the list requests. Only the reply to the latest one is shown: an earlier one was
    // overtaken by a refresh, a load-more or a new filter, and its rows would be doubled or
    // mixed in.
    private var requests = 0
    // Status filter sent as confirm: "" for all, otherwise "1" or "2" from the position picked in
    // showStateDialog.
    private var confirm = ""
    // Type filter. The leading "all" entry carries an empty id, so picking it sends "".
    private var serviceTypeId = ""
    /**
     * "3" is the "all" option offered by showTimeDialog.
     */
    private var time = "3"

    // Wires the pull-to-refresh listener and the three filter buttons. Each filter dialog stores
    // its choice in a field and then triggers a refresh, which reloads from page 1.
    @SuppressLint("CheckResult")
    override fun onClickListener() {
        super.onClickListener()
        // Both indicators are closed after a fixed 2000 ms, whether or not the reply has arrived.
        refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Requests the current value of page, which the last non-empty reply already moved
                // past the rows on screen.
                pullList(confirm, serviceTypeId)
                refreshLayout.layout.postDelayed({
                    refreshLayout.finishLoadMore()
                }, 2000)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Reset before the request so that the reply's page == 1 check clears the old rows
                // instead of appending to them.
                page = 1
                pullList(confirm, serviceTypeId)
                refreshLayout.layout.postDelayed({
                    refreshLayout.finishRefresh()
                }, 2000)
            }
        })
        fw_type.setOnClickListener {
            //选择服务类型
            showTypeDialog()
        }
        fw_state.setOnClickListener {
            //服务状态选择
            showStateDialog()
        }
        time_tv.setOnClickListener {
            //初始化时间
            showTimeDialog()
        }
    }

    // The ids "0" to "3" are sent as the time parameter. The dialog's list is local and is rebuilt
    // on each open.
    private fun showTimeDialog() {
        val list = ArrayList<JlTypeBean>()
        val dialog = BottomListDialog(this)
        dialog.getcustomDialog().show()
        dialog.gettitle_tv().text = getString(R.string.shi_jian)

        list.add(JlTypeBean("0", getString(R.string.dang_tian), false))
        list.add(JlTypeBean("1", getString(R.string.ben_zhou), false))
        list.add(JlTypeBean("2", getString(R.string.ben_yue), false))
        list.add(JlTypeBean("3", getString(R.string.quan_bu), false))
        dialog.pushList(list)

        dialog.setBottomListClickListener(object : BottomListDialog.BottomListClickListener {
            override fun sureClickListener(pos: Int) {
                // The id goes to the request and the label goes to the button. autoRefresh then
                // runs onRefresh, which resets page.
                time = list[pos].recordId
                time_tv.text = list[pos].recordType
                refresh.autoRefresh()
            }

            override fun cancelClickListener() {
            }
        })
    }

    @SuppressLint("CheckResult")
    private fun pullList(confirm: String, serviceTypeId: String) {
        // The counter value at send time. A later pullList raises requests, so this reply is then
        // dropped.
        val request = ++requests
        // page and time are read from the fields when the request is built, not when the reply
        // arrives.
        val observable = RetrofitUtils.getInstance().pullHistoryList(
            confirm,
            page.toString(),
            PAGE_SIZE.toString(),
            serviceTypeId,
            time
        )
        HttpUtils.initUtils().method(observable,
            object : ResultCallBack<HttpResult<PageBean<MutableList<HistoryServiceBean>>>>() {
                override fun returnBody(result: HttpResult<PageBean<MutableList<HistoryServiceBean>>>) {
                    if (request != requests) return
                    if (result.code=="200"){
                        val data = result.data
                        // A null data or an empty list on page 1 shows the empty view. On a later
                        // page it only means there are no more rows, so the view and page stay as
                        // they are.
                        if (data?.list.isNullOrEmpty()) {
                            if (page == 1) {
                                rvPerson.visibility = View.INVISIBLE
                                vEmpty.visibility = View.VISIBLE
                            }
                        } else {
                            rvPerson.visibility = View.VISIBLE
                            vEmpty.visibility = View.GONE
                            if (page == 1) {
                                mData.clear()
                            }
                            // This branch is reached only when the list is non-null and non-empty.
                            mData.addAll(data?.list!!)
                            adapter?.notifyDataSetChanged()
                            // For example, page 1 with rows gives page = 2, and the next load-more
                            // requests page 2.
                            page++
                        }
                    }else{
                        ToastUtils.showShort(result.msg)
                    }
                }

            }
        )
    }

    // Header types are requested once here. The list itself is loaded by the autoRefresh in
    // onResume, not here.
    override fun initView() {
        btbv.setBarTitle(getString(R.string.li_shi_fu_wu)).backImg.clickWithTrigger {
            AppManager.getAppManager().finishActivity(this)
        }
        pullHeaderOneList()
        initListAdapter()

    }

    override fun layoutId(): Int {
        return R.layout.activity_history_list
    }

    // Each return to this screen reloads from page 1 and keeps the chosen filters. This also shows
    // state changes made in the detail screen.
    override fun onResume() {
        super.onResume()
        refresh.autoRefresh()
    }

    // Sends an empty map. On a non-200 reply, list keeps its previous contents, so before any
    // success the type dialog would be empty.
    private fun pullHeaderOneList() {
        val map = HashMap<String, Any>()
        val observable = RetrofitUtils.getInstance().pullHistoryHeaderOne(DataUtils.initUtils().dataPost(map))
        HttpUtils.initUtils().method(observable,
            object : ResultCallBack<HttpResult<MutableList<HistoryHeaderOneBean>>>() {
                override fun returnBody(result: HttpResult<MutableList<HistoryHeaderOneBean>>) {
                    if (result.code == "200") {
                        val data = result.data
                        list.clear()
                        // Added before the server entries, for example [all, A, B] when the server
                        // returns [A, B]. Position 0 in showTypeDialog then means no type filter.
                        list.add(HistoryHeaderOneBean("", getString(R.string.quan_bu)))
                        if (!data.isNullOrEmpty()) {
                            list.addAll(data)
                        }

                    } else {
                        ToastUtils.showShort(result.msg)
                    }
                }
            }
        )
    }

    // Binds each HistoryServiceBean to item_xcjllist. The state area depends on confirm, and an
    // item click opens the detail screen.
    private fun initListAdapter() {
        rvPerson.layoutManager = LinearLayoutManager(this)
        adapter = object :
            MultiLayoutRecyclerAdapter<HistoryServiceBean>(R.layout.item_xcjllist, this, mData){
            @SuppressLint("SetTextI18n")
            override fun onBindBodyView(
                holder: MultiLayoutViewHolder,
                data: HistoryServiceBean,
                realPosition: Int
            ) {
                val imgAvatar = holder.getView<CircleImageView>(R.id.image)
                imgAvatar.visibility = View.GONE
                holder.setViewText(R.id.progrem_tv, data.theme)
                holder.setViewText(
                    R.id.service_time_tv,
                    getString(R.string.fu_wu_shi_jian) + "：" + data.createTime.toString()
                )
                holder.setViewText(R.id.name_tv, data.equipmentName)
                // The labels and the values get different colors, with six non-breaking spaces
                // between the model part and the number part.
                holder.getView<TextView>(R.id.tv_show_xh_bh).text = Html.fromHtml(
                    "<font color='#8F8F8F'>${getString(R.string.xing_hao)}</font><font color='#4B4B4B'>${data.equipmentModel}</font>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;<font color='#8F8F8F'>${getString(
                        R.string.bian_hao)}</font><font color='#4B4B4B'>${data.equipmentNumber}</font>"
                )
                Glide.with(this@HistoyrListActivity).asBitmap()
                    .load(Host.BASE_URL + data.headPortrait).into(holder.getView<ImageView>(R.id.image))
                holder.setViewText(R.id.company_tv, data.comName)
                // confirm "0" shows a reminder label in one color with a jump icon, and only this
                // state acts on a tap. "2" shows the confirmed label with no icon. Any other value
                // shows the reminder in grey with a different icon.
                if (data.confirm.toString()=="0"){
                    //待确定
                    holder.getView<ImageView>(R.id.state_img).setImageResource(R.mipmap.icon_red_no)
                    holder.setViewText(R.id.state_tv, getString(R.string.ti_xing_ke_hu))
                    holder.getView<TextView>(R.id.state_tv).setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(this@HistoyrListActivity,R.mipmap.icon_jump_com),null,null,null)
                    holder.getView<TextView>(R.id.state_tv).setTextColor(ContextCompat.getColor(this@HistoyrListActivity,R.color.color_31e138))
                }else if (data.confirm.toString()=="2"){
                    holder.getView<ImageView>(R.id.state_img).setImageResource(R.mipmap.icon_red_ok)
                    holder.setViewText(R.id.state_tv, getString(R.string.yi_que_ren))
                    holder.getView<TextView>(R.id.state_tv).setCompoundDrawablesWithIntrinsicBounds(null,null,null,null)
                    holder.getView<TextView>(R.id.state_tv).setTextColor(ContextCompat.getColor(this@HistoyrListActivity,R.color.color_31e138))
                }else{
                    holder.getView<ImageView>(R.id.state_img).setImageResource(R.mipmap.icon_red_no)
                    holder.setViewText(R.id.state_tv, getString(R.string.ti_xing_ke_hu))
                    holder.getView<TextView>(R.id.state_tv).setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(this@HistoyrListActivity,R.mipmap.icon_jump),null,null,null)
                    holder.getView<TextView>(R.id.state_tv).setTextColor(ContextCompat.getColor(this@HistoyrListActivity,R.color.color_8f8f8f))
                }
                // Set again on every bind, so a recycled view always acts on the bean it currently
                // shows.
                holder.getView<TextView>(R.id.state_tv).setOnClickListener {
                    //是否要通知客户
                    if (data.confirm.toString() == "0") {
                        //客户未确定服务
                        noticeService(data.id.toString())
                    }
                }

            }

        }
        rvPerson.adapter = adapter
        // Passes the row's bean, which must be Serializable, under this class's simple name as the
        // key.
        adapter.setmAdapterItemClickListener(object : MultiLayoutRecyclerAdapter.AdapterItemClickListener<Any> {

            override fun adapterItemClick(data: Any?, position: Int) {

                val bundle = Bundle()
                // Indexes mData by the adapter position, so mData and the adapter must stay in
                // step.
                bundle.putSerializable(HistoyrListActivity::class.java.simpleName, mData[position])
                startActivity(FwxqActivity::class.java,bundle)
            }
        })
    }

    //通知客户服务
    private fun noticeService(id: String) {
        // manufactId carries the row's id, and notice is always "1".
        val map = HashMap<String, Any>()
        map["manufactId"] = id
        map["notice"] = "1"
        val observable = RetrofitUtils.getInstance().noticeHistoryService(DataUtils.initUtils().dataPost(map))
        HttpUtils.initUtils().method(observable,
            object : ResultCallBack<HttpResult<String>>() {
                override fun returnBody(result: HttpResult<String>) {
                    if (result.code == "200") {
                       // Reloads from page 1 so the row shows the state now held by the server.
                       refresh.autoRefresh()

                    } else {
                        ToastUtils.showShort(result.msg)
                    }
                }
            }
        )
    }
    // The entries carry empty ids, so the status value is taken from the position instead.
    private fun showStateDialog() {
        val list = ArrayList<JlTypeBean>()
        val dialog = BottomListDialog(this)
        dialog.getcustomDialog().show()
        dialog.gettitle_tv().text = getString(R.string.fu_wu_zhuang_tai)
        list.add(JlTypeBean("", getString(R.string.quan_bu), false))
        list.add(JlTypeBean("", getString(R.string.wei_que_ren), false))
        list.add(JlTypeBean("", getString(R.string.yi_que_ren), false))
        dialog.pushList(list)
        dialog.setBottomListClickListener(object : BottomListDialog.BottomListClickListener {
            override fun sureClickListener(pos: Int) {
                // For example, the second option is pos 1, which gives confirm = "1". The first
                // option gives "", meaning no status filter.
                confirm = if (pos == 0) {
                    ""
                } else {
                    pos.toString()
                }
                fw_state.text = list[pos].recordType
                refresh.autoRefresh()
            }

            override fun cancelClickListener() {
            }
        })
    }

    // Copies the names from this.list in the same order, so a position in the dialog is also a
    // position in this.list.
    private fun showTypeDialog() {
        val list = ArrayList<JlTypeBean>()
        val dialog = BottomListDialog(this)
        dialog.getcustomDialog().show()
        dialog.gettitle_tv().text = getString(R.string.fu_wu_lei_xing)
        for (bean in this.list) {
            list.add(JlTypeBean("", bean.serviceTypeName, false))
        }
        dialog.pushList(list)
        dialog.setBottomListClickListener(object : BottomListDialog.BottomListClickListener {
            override fun sureClickListener(pos: Int) {
                // Uses the field list, not the local one, because only the field holds the ids.
                serviceTypeId = this@HistoyrListActivity.list[pos].serviceTypeId
                fw_type.text = this@HistoyrListActivity.list[pos].serviceTypeName
                refresh.autoRefresh()
            }

            override fun cancelClickListener() {

            }

        })
    }
}
