/*
 * Shows a paged list of suggestion records fetched from the server, each row with a company name,
 * time, equipment fields, content text, pictures and a comment count, and lets the user open or
 * delete a record. Every visit to the screen starts a refresh, which resets the page to 1 and
 * calls pullList. The reply either replaces mData (page 1) or is added to its end, and the adapter
 * built around mData redraws. Deleting a record sends a request and then refreshes again. The
 * requests counter drops replies that a newer request has already overtaken.
 */
package com.obvolia.app.home

import android.os.Bundle
import android.view.View
import android.widget.GridView
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.caltezo.AppManager
import com.caltezo.BaseActivity
import com.caltezo.adapter.ImageAdapter
import com.caltezo.bean.SearchCxJyBean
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
import com.obvolia.app.R
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.android.synthetic.main.activity_gjjy_list.*

class GjjyListActivity : BaseActivity() {
    // Built in initAdapter over mData, so rows change by mutating mData and then notifying this
    // adapter.
    lateinit var adapter: MultiLayoutRecyclerAdapter<SearchCxJyBean>
    private var mData = java.util.ArrayList<SearchCxJyBean>()
    // Next page number to ask for. It starts at 1, is set back to 1 by a refresh, and moves on
    // only when a reply brings at least one row.
    private var page = 1
    // Counts the list requests. Only the reply to the latest one is shown: an earlier one was
    // overtaken by a refresh or a load-more, and its rows would be doubled or mixed in.
    private var requests = 0
    // Reloads on every resume, so the list is current again after returning from the detail screen
    // or after a delete.
    override fun onResume() {
        super.onResume()
        refresh.autoRefresh()
    }
    override fun onClickListener() {
        super.onClickListener()
        refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                pullList()
                // The spinner is closed after a fixed 2000 ms, whether or not the reply has
                // arrived.
                refreshLayout.layout.postDelayed({ refreshLayout.finishLoadMore() }, 2000)

            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Set before pullList so that both the request and the reply's page == 1 check see
                // page 1, which clears the old rows.
                page = 1
                pullList()
                refreshLayout.layout.postDelayed({ refreshLayout.finishRefresh() }, 2000)
            }

        })
    }

    private fun pullList() {
        // Example: a refresh starts request 3 and a load-more then starts request 4. When reply 3
        // arrives, 3 != 4, so it is ignored and only reply 4 is shown.
        val request = ++requests
        val map: HashMap<String, Any> = java.util.HashMap()
        map["pageNum"] = page
        map["pageSize"] = PAGE_SIZE

        val observable =
            RetrofitUtils.getInstance().pullCxgjjList(DataUtils.initUtils().dataPost(map))
        HttpUtils.initUtils().method(observable,
            object : ResultCallBack<HttpResult<PageBean<List<SearchCxJyBean>>>>() {
                override fun returnBody(result: HttpResult<PageBean<List<SearchCxJyBean>>>) {
                    if (request != requests) return
                    if (("200" == result.code)) {
                        val list = result.data?.list
                        if (list != null && list.isNotEmpty()) {
                            rvPerson.visibility = View.VISIBLE
                            vEmpty.visibility = View.GONE
                            // A page-1 reply replaces the list, and any later page is appended.
                            if (page == 1) {
                                mData.clear()
                            }
                            mData.addAll(list)
                            adapter?.notifyDataSetChanged()
                            // Example: page 1 returns 20 rows, so page becomes 2 for the next
                            // load-more.
                            page++
                        } else {
                            // An empty later page keeps the rows already shown and leaves page
                            // unchanged, so the next load-more asks for the same page again.
                            if (page == 1) {
                                rvPerson.visibility = View.INVISIBLE
                                vEmpty.visibility = View.VISIBLE
                            }
                        }
                    } else {
                        // A code other than "200" only shows the server message, and the list
                        // stays as it was.
                        ToastUtils.showShort(result.msg)
                    }
                }
            })
    }

    override fun layoutId(): Int {
        return R.layout.activity_gjjy_list
    }

    override fun initView() {
        btbv.setBarTitle(getString(R.string.gai_jin_jian_yi)).getBackImg().clickWithTrigger {
            AppManager.getAppManager().finishActivity(this)
        }
        initAdapter()
    }

    private fun initAdapter() {
        rvPerson.layoutManager = LinearLayoutManager(this)
        adapter = object : MultiLayoutRecyclerAdapter<SearchCxJyBean>(
            R.layout.item_gjjy_view,
            this,
            mData
        ) {
            override fun onBindBodyView(
                holder: MultiLayoutViewHolder,
                data: SearchCxJyBean,
                realPosition: Int
            ) {
                // The image path from the record is appended to Host.BASE_URL. If loading fails,
                // R.mipmap.image is shown instead.
                Glide.with(this@GjjyListActivity).load(Host.BASE_URL + data.headPortrait)
                    .error(R.mipmap.image).into(holder.getView(R.id.gjjy_header_iv) as ImageView)
                holder.setViewText(R.id.company_name_tv, data.comName)
                holder.setViewText(R.id.create_time, data.createTime)
                holder.setViewText(com.obvolia.appservice.R.id.equipmentName, data.equipmentName)
                holder.setViewText(com.obvolia.appservice.R.id.equipmentModel, data.equipmentModel)
                holder.setViewText(com.obvolia.appservice.R.id.equipmentNumber, data.equipmentNumber)
                holder.setViewText(
                    R.id.improvementContent,
                    getString(R.string.gai_jin_nei_rong) + "：" + data.improvementContent
                )
                holder.setViewText(R.id.answer_tv, "   " + data.commentCount.toString())
                // The status label depends only on whether the comment count is above zero.
                if (data.commentCount > 0) {
                    holder.setViewText(com.obvolia.appservice.R.id.state_tv, getString(R.string.yi_can_yu))
                } else {
                    holder.setViewText(com.obvolia.appservice.R.id.state_tv, getString(R.string.shang_wei_can_yu))
                }
                // A null picture list gives the grid an empty adapter, so no pictures are shown.
                val temps: MutableList<String?> = ArrayList<String?>()
                if (data.improvementPicture != null) {
                    for (picture in data.improvementPicture) {
                        temps.add(picture)
                    }
                }
                val gridView = holder.getView(com.obvolia.appservice.R.id.grid_view) as GridView?
                gridView?.setAdapter(ImageAdapter(this@GjjyListActivity, temps))
                holder.getView<View>(R.id.line)?.setOnClickListener(View.OnClickListener {
                    val bundle = Bundle()
                    // The detail screen gets the record id as a string, keyed by its own simple
                    // class name.
                    bundle.putString(JyDetailActivity::class.java.simpleName, data.id.toString())
                    startActivity(JyDetailActivity::class.java, bundle)
                })

                holder.getView<View>(R.id.dete_ll).setOnClickListener(View.OnClickListener {
                    deleteGjjy(data.id)
                })
            }
        }
        rvPerson.adapter = adapter
    }

    // The list is refreshed after the reply and its message is shown, whatever the result code.
    fun deleteGjjy(id: Int) {
        val deleteGjjyDetail = RetrofitUtils.getInstance().deleteGjjyDetail(id.toString())
        HttpUtils.initUtils().method(deleteGjjyDetail,
            object : ResultCallBack<HttpResult<String>>() {
                override fun returnBody(result: HttpResult<String>) {
                    ToastUtils.showShort(result.msg)
                    refresh.autoRefresh()
                }
            })
    }
}
