/*
 * Shows a paged list of LogBean records that the user can narrow by date, by user name and by the
 * three fields of the screen title view. Each filter change, each onResume and the pull gesture go
 * through SmartRefreshLayout.autoRefresh, which resets page to 1 and calls pullSearchList.
 * Load-more calls pullSearchList with the current page. pullSearchList posts every filter field
 * together, and its reply fills mData, which the adapter displays. getPeopleSearch fills the name
 * picker, and tapping a row opens LogDetailActivity with that row's id.
 */
package com.obvolia.app.home

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.caltezo.AppManager
import com.caltezo.BaseActivity
import com.caltezo.bean.LogBean
import com.caltezo.network.network.DataUtils
import com.caltezo.network.network.Host
import com.caltezo.network.network.HttpResult
import com.caltezo.network.network.HttpUtils
import com.caltezo.network.network.PageBean
import com.caltezo.network.network.ResultCallBack
import com.caltezo.network.network.RetrofitUtils
import com.caltezo.network.recyclerview.MultiLayoutRecyclerAdapter
import com.caltezo.network.recyclerview.MultiLayoutViewHolder
import com.caltezo.utils.TimePickerUtils
import com.caltezo.utils.clickWithTrigger
import com.caltezo.view.BackTitleBarView
import com.caltezo.view.EmptyView
import com.caltezo.view.ScreenTitleView
import com.obvolia.app.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import android.view.View

/**
 * Description:<日志列表页面><br>
 */
class LogListActivity : BaseActivity() {
    override fun layoutId(): Int = R.layout.activity_log_list
    lateinit var adapter: MultiLayoutRecyclerAdapter<LogBean>
    lateinit var pick: OptionsPickerView<String>
    /**
     * The adapter is given this same list object. pullSearchList changes it in place and then
     * calls notifyDataSetChanged.
     */
    private var mData: ArrayList<LogBean> = ArrayList()
    private var comName: String = ""//客户名称
    private var equipmentModel: String = ""//设备型号
    private var equipmentNumber: String = ""//设备编号
    /**
     * This is the next page to request. A refresh sets it back to 1, and each non-empty reply
     * moves it up by one.
     */
    private var page = 1
    // Counts the list requests. Only the reply to the latest one is shown: an earlier one was
    // overtaken by a refresh, a load-more or a new filter, and its rows would be doubled or
    // mixed in.
    private var requests = 0
    /**
     * It stays empty until a date is picked, and is sent unchanged as createTime.
     */
    var time_str = ""
    var pickList: ArrayList<String> = ArrayList()
    /**
     * It is sent as userName and is emptied again when the R.string.quan_bu entry is picked.
     */
    var pickString = ""
    override fun initView() {
        // The back icon closes this screen through AppManager, not through a direct finish call.
        findViewById<BackTitleBarView>(R.id.btbv).setBarTitle(getString(R.string.ri_zhi_lie_biao)).backImg.clickWithTrigger {
            AppManager.getAppManager()
                .finishActivity(this)
        }
        getPeopleSearch()
        // INVISIBLE hides the right icon but keeps its space in the bar layout.
        findViewById<BackTitleBarView>(R.id.btbv).getright_icon().visibility = View.INVISIBLE
        findViewById<TextView>(R.id.tv_change_data).setOnClickListener {
            TimePickerUtils.initUtils().showCustomEndDate(
                this@LogListActivity,
                object : TimePickerUtils.OnSelectItemListener {
                    override fun onSelectItem(date: String) {
                        // The picked date only takes effect through the refresh below, which sends
                        // it as createTime from page 1.
                        time_str = date
                        findViewById<SmartRefreshLayout>(R.id.refresh).autoRefresh()
                    }

                })
        }
        findViewById<TextView>(R.id.tv_change_person).setOnClickListener {
            // The picker is rebuilt on every tap from the current pickList. Names that arrive
            // after an earlier tap therefore appear the next time.
            pick = OptionsPickerBuilder(
                this,
                OnOptionsSelectListener { options1, options2, options3, v ->
                    // Before the names have loaded, or when the server has none, the picker is
                    // empty and there is no name to take.
                    if (pickList.isEmpty()) return@OnOptionsSelectListener
                    // Index 0 holds the R.string.quan_bu entry that getPeopleSearch adds. Picking
                    // it clears the user-name filter instead of sending that text.
                    if (pickList[options1] == getString(R.string.quan_bu)) {
                        pickString = ""
                    } else {
                        pickString = pickList[options1]
                    }
                    findViewById<SmartRefreshLayout>(R.id.refresh).autoRefresh()
                }).build()
            pick.setPicker(pickList, null, null)
            pick.show()

        }
        findViewById<SmartRefreshLayout>(R.id.refresh).setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            // Load-more reuses page, which already points past the last page shown. The indicator
            // closes after a fixed 2000 ms, whether or not the reply has arrived.
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                pullSearchList()
                refreshLayout.layout.postDelayed(
                    { refreshLayout.finishLoadMore() },
                    2000
                )
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Page 1 makes the reply replace mData instead of appending to it.
                page = 1
                pullSearchList()
                refreshLayout.layout.postDelayed(
                    { refreshLayout.finishRefresh() }, 2000
                )
            }

        })
        // The adapter must be assigned before any list reply arrives, because returnBody calls
        // notifyDataSetChanged on this lateinit field.
        initAdapter()
        findViewById<ScreenTitleView>(R.id.screen).setScreenTitleCb(object : ScreenTitleView.ScreenTitleCb {
            // The values are only stored here. pullSearchList reads them when the refresh sends
            // its request.
            override fun searchContent(comName: String, equipmentModel: String, equipmentNumber: String) {
                this@LogListActivity.comName = comName
                this@LogListActivity.equipmentModel = equipmentModel
                this@LogListActivity.equipmentNumber = equipmentNumber
                findViewById<SmartRefreshLayout>(R.id.refresh).autoRefresh()
            }
        })
        findViewById<ScreenTitleView>(R.id.screen).initData()
    }

    private fun getPeopleSearch() {
        val people = RetrofitUtils.getInstance().searchPeople
        HttpUtils.initUtils()
            .method(people, object : ResultCallBack<HttpResult<List<String>>>() {
                override fun returnBody(result: HttpResult<List<String>>) {
                    when (result.code) {
                        "200" -> {
                            // The list is replaced only when data is non-null and non-empty. A
                            // null or empty reply leaves the previous names, or an empty picker,
                            // in place.
                            if (result.data?.isNullOrEmpty() == false) {
                                pickList.clear()
                                // The entry is inserted first so that it sits at picker index 0,
                                // ahead of the server's names.
                                pickList.add(getString(R.string.quan_bu))
                                pickList.addAll(result.data!!)
                            }
                        }
                        else -> {
                            ToastUtils.showShort(result.msg)
                        }
                    }
                }
            }
                ,isShowLoading = false)
    }

    override fun onResume() {
        super.onResume()
        // Each return to this screen reloads the list from page 1 with the current filters.
        findViewById<SmartRefreshLayout>(R.id.refresh).autoRefresh()
    }

    private fun pullSearchList() {
        // The number is taken before the call so that returnBody can compare it with requests
        // later.
        val request = ++requests
        val map = HashMap<String, Any>()
        map["comName"] = comName
        map["equipmentModel"] = equipmentModel
        map["equipmentNumber"] = equipmentNumber
        map["createTime"] = time_str
        map["pageNum"] = page
        map["userName"] = pickString
        map["pageSize"] = PAGE_SIZE
        val observable = RetrofitUtils.getInstance().logList(DataUtils.initUtils().dataPost(map))
        HttpUtils.initUtils()
            .method(observable,
                object : ResultCallBack<HttpResult<PageBean<List<LogBean>>>>() {
                    override fun returnBody(result: HttpResult<PageBean<List<LogBean>>>) {
                        // For example, a refresh sends request 3 while request 2, a load-more, is
                        // still pending. When request 2 replies, 2 does not equal 3, so it is
                        // dropped.
                        if (request != requests) return
                        when (result.code) {
                            "200" -> {
                                val list = result.data?.list
                                if (!list.isNullOrEmpty()) {
                                    findViewById<RecyclerView>(R.id.rvPerson).visibility = View.VISIBLE
                                    findViewById<EmptyView>(R.id.vEmpty).visibility = View.GONE
                                    // Take a refresh that returns 10 rows: mData is replaced and
                                    // page becomes 2. A load-more then asks for pageNum 2, appends
                                    // those rows, and page becomes 3.
                                    if (page == 1) {
                                        mData.clear()
                                    }
                                    mData.addAll(list)
                                    adapter.notifyDataSetChanged()
                                    page++
                                } else {
                                    // An empty first page shows the empty view. An empty later
                                    // page keeps the rows and leaves page unchanged, so the next
                                    // load-more asks for the same page again.
                                    if (page == 1) {
                                        findViewById<RecyclerView>(R.id.rvPerson).visibility = View.INVISIBLE
                                        findViewById<EmptyView>(R.id.vEmpty).visibility = View.VISIBLE
                                    }
                                }
                            }
                            else -> {
                                ToastUtils.showShort(result.msg)
                            }
                        }
                    }
                }
                ,isShowLoading = false)
    }

    private fun initAdapter() {
        findViewById<RecyclerView>(R.id.rvPerson).layoutManager = LinearLayoutManager(this@LogListActivity)
        adapter = object :
            MultiLayoutRecyclerAdapter<LogBean>(R.layout.item_log_list, this@LogListActivity, mData) {
            override fun onBindBodyView(holder: MultiLayoutViewHolder, data: LogBean, realPosition: Int) {
                Glide.with(this@LogListActivity).asBitmap()
                    .load(Host.BASE_URL + data.headPortrait).error(R.mipmap.user_img)
                    .into((holder.getView(R.id.civ_img) as ImageView))
                holder.setViewText(R.id.tv_title, data.realName)
                holder.setViewText(R.id.tv_time, data.createTime)
                holder.setViewText(R.id.tv_rz_title,data.comTitle)
                // The customer line is the R.string.ke_hu label, a full-width colon and comName.
                holder.setViewText(R.id.tv_customer,getString(R.string.ke_hu)+"："+data.comName)
            }
        }
        findViewById<RecyclerView>(R.id.rvPerson).adapter = adapter
        adapter.setmAdapterItemClickListener(object : MultiLayoutRecyclerAdapter.AdapterItemClickListener<Any> {
            // pos indexes mData, the list the adapter was built on. The log id is stored under
            // LogDetailActivity's simple class name.
            override fun adapterItemClick(t: Any?, pos: Int) {
                val bundle = Bundle()
                bundle.putInt(
                    LogDetailActivity::class.java.simpleName,
                    mData[pos].id
                )
                startActivity(
                    LogDetailActivity::class.java,
                    bundle
                )
            }

        })
    }
}
