/*
 * Shows one log entry and its comment thread and lets the user post a new comment. The entry's id
 * comes from the launching intent, and every screen field is filled by pullList from a single
 * network response. pullList runs on a two-second timer, on pull-to-refresh, and after a comment
 * posts successfully. Each successful pull replaces the shared comment list and rebuilds the
 * comment views from it. The timer's Disposable is kept in a field so onDestroy can stop polling.
 */
package com.obvolia.app.home

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.caltezo.AppManager
import com.caltezo.BaseActivity
import com.caltezo.adapter.ImageAdapter
import com.caltezo.bean.LogDetBean
import com.caltezo.bean.LogDetailBean
import com.caltezo.bean.WorkerInfo
import com.caltezo.network.network.DataUtils
import com.caltezo.network.network.Host
import com.caltezo.network.network.HttpResult
import com.caltezo.network.network.HttpUtils
import com.caltezo.network.network.ResultCallBack
import com.caltezo.network.network.RetrofitUtils
import com.caltezo.network.recyclerview.MultiLayoutRecyclerAdapter
import com.caltezo.utils.clickWithTrigger
import com.obvolia.app.R
import com.mcxtzhang.commonadapter.viewgroup.VGUtil
import com.mcxtzhang.commonadapter.viewgroup.adapter.cache.ViewHolder
import com.mcxtzhang.commonadapter.viewgroup.adapter.single.SingleAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.activity_log_detail.*
import java.util.concurrent.TimeUnit

/**
 * Needs journalId set in initView before any request, because both pullList and sendText read it.
 */
class LogDetailActivity : BaseActivity() {

    lateinit var adapter: MultiLayoutRecyclerAdapter<WorkerInfo>
    var disposable: Disposable? = null
    override fun initView() {
        // The intent extra is keyed by this class's simple name, and journalId stays 0 if the
        // extra is absent.
        journalId = intent.getIntExtra(LogDetailActivity::class.java.simpleName, 0)
        btbv.setBarTitle(getString(R.string.ri_zhi_xiang_qing)).backImg.clickWithTrigger {
            AppManager.getAppManager()
                    .finishActivity(this)
        }
        // Comments arrive in one response and are never paged, so only pull-to-refresh is enabled.
        refresh.setEnableLoadMore(false)
        refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                pullList()
                // The spinner stops after a fixed 2000 ms whether or not the request has finished
                // or succeeded.
                refreshLayout.layout.postDelayed(Runnable { refreshLayout.finishRefresh() }, 2000)
            }
        })

        send_tv.setOnClickListener {
            // Blank input is rejected here with a toast, so sendText never posts empty text.
            if (TextUtils.isEmpty(log_context_tv.text.toString())) {
                ToastUtils.showShort(getString(R.string.qing_shu_ru_ping_lun_nei_rong))
                return@setOnClickListener
            }
            sendText()
        }
        // The label's current text is the toggle state: "zhe_die" hides the images, heading and
        // body, and "zhan_kai" shows them again. Any other label text leaves everything unchanged.
        state_tv.setOnClickListener {
            if (state_tv.text == getString(R.string.zhe_die)){
                state_tv.text = getString(R.string.zhan_kai)
                grid_view.visibility =View.GONE
                tv_log_context.visibility =View.GONE
                logContent.visibility =View.GONE
            }else if (state_tv.text == getString(R.string.zhan_kai)){
                state_tv.text = getString(R.string.zhe_die)
                grid_view.visibility =View.VISIBLE
                tv_log_context.visibility =View.VISIBLE
                logContent.visibility =View.VISIBLE
            }
        }
        startPolling()

        refresh.autoRefresh()
    }

    // Reloads the log detail every two seconds
    fun startPolling() {
        // With an initial delay of 0, the first tick fires at once and later ticks fire every two
        // seconds until the subscription is disposed.
        Observable.interval(0, 2, TimeUnit.SECONDS).subscribe(object : Observer<Long> {
            override fun onComplete() {
                if (disposable != null && !disposable!!.isDisposed) {
                    disposable!!.dispose()
                }
            }

            override fun onSubscribe(d: Disposable) {
                // Keeping this handle is what lets onDestroy, onComplete and onError stop the
                // timer.
                disposable = d
            }
            override fun onNext(t: Long) {
                pullList()
            }

            override fun onError(e: Throwable) {
                if (disposable != null && !disposable!!.isDisposed) {
                    disposable!!.dispose()
                }
            }
        })
    }
    override fun onDestroy() {
        super.onDestroy()
        // Stops polling, so the timer no longer calls pullList after the activity is gone.
        if (disposable != null && !disposable!!.isDisposed) {
            disposable!!.dispose()
        }
    }

    private fun sendText() {
        // The two keys are sent to the server in the form DataUtils.dataPost builds, for example
        // commentText "ok" and journalId 42.
        val datas = HashMap<String, Any>()
        datas["commentText"] = log_context_tv.text.toString()
        datas["journalId"] = journalId
        val observable = RetrofitUtils.getInstance().oneComment(DataUtils.initUtils().dataPost(datas))
        HttpUtils.initUtils().method(observable, object : ResultCallBack<HttpResult<String>>() {
            override fun returnBody(result: HttpResult<String>) {
                // The response code is compared as the string "200", not as a number.
                if ("200" == result.code) {
                    log_context_tv.setText("")
                    ToastUtils.showShort(result.msg)
                    // Triggers onRefresh, which calls pullList, so the new comment shows without
                    // waiting for the next poll.
                    refresh.autoRefresh()
                }else{
                    ToastUtils.showShort(result.msg)
                }
            }
        })
    }

    /**
     * Backing list for the comment adapter, cleared and refilled on every successful pull.
     */
    private var mData = ArrayList<LogDetBean>()
    private fun pullList() {
        val observable = RetrofitUtils.getInstance().pullLogDetail(journalId)
        HttpUtils.initUtils().method(observable, object : ResultCallBack<HttpResult<LogDetailBean>>() {
            override fun returnBody(result: HttpResult<LogDetailBean>) {
                if ("200" == result.code) {
                    logTitle.text = result.data.log.logTitle
                    equipmentName.text = result.data.log.equipmentName
                    equipmentModel.text = result.data.log.equipmentModel
                    equipmentNumber.text = result.data.log.equipmentNumber
                    // The avatar URL is Host.BASE_URL followed by the relative path from the
                    // response, and R.mipmap.user_img is shown if loading fails.
                    Glide.with(this@LogDetailActivity)
                            .asBitmap()
                            .load(Host.BASE_URL +
                                    result.data.log.headPortrait)
                            .error(R.mipmap.user_img)
                            .into(headPortrait)
                    comName.text = result.data.log.comName
                    createTime.text = result.data.log.createTime
                    // With no pictures in the response, whatever adapter grid_view already had is
                    // left in place.
                    if (result.data.log.picture!=null) {
                        grid_view.adapter = ImageAdapter(this@LogDetailActivity,result.data.log.picture)
                    }
                    logContent.text = result.data.log.logContent
                    // Clearing before adding replaces the comments rather than appending, so
                    // repeated polls never duplicate entries.
                    mData.clear()
                    mData.addAll(result.data.LogComments)
                    initAdapter()
                }else{
                    ToastUtils.showShort(result.msg)
                }
            }
        }, false)
    }

    private fun initAdapter() {
        // Rebuilds rvPerson's children from mData, inflating one item_jy_detail_view per comment.
        VGUtil.Builder()
                .setParent(rvPerson)
                .setAdapter(object : SingleAdapter<LogDetBean>(this, mData, R.layout.item_jy_detail_view) {
                    override fun onBindViewHolder(parent: ViewGroup?,viewholder: ViewHolder, log: LogDetBean, position: Int) {
                        Glide.with(this@LogDetailActivity)
                                .asBitmap()
                                .load(Host.BASE_URL +
                                        log.headPortrait)
                                .error(R.mipmap.user_img)
                                .into(viewholder.getView(com.obvolia.appservice.R.id.image_iv) as ImageView)
                        // The name line joins two fields, so name "Li" and realName "Wei" show as
                        // "Li | Wei".
                        viewholder.setText(com.obvolia.appservice.R.id.name_tv, log.name+" | "+log.realName)
                        // content_tv comes from the app's R class, while the other view ids come
                        // from com.obvolia.appservice.R.
                        viewholder.setText(R.id.content_tv, log.commentText)
                        viewholder.setText(com.obvolia.appservice.R.id.time_tv, log.createTime)
                    }
                })
                .build()
                .bind()
    }
    /**
     * Defaults to 0 until initView reads the intent extra.
     */
    private var journalId: Int=0
    override fun layoutId(): Int {
        return R.layout.activity_log_detail
    }
}
