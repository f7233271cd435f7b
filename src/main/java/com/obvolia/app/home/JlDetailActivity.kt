/*
 * Shows one repair request with its header details, its photos and its reply thread, and reloads
 * it from the server every two seconds while the screen is open. initView reads the request id,
 * starts the polling, and adds pull-to-refresh. Each successful pullData fills the header views,
 * keeps the response in bean, refills mData and rebuilds the reply rows through initAdapter.
 * Sending a reply or closing the request posts to the server; a successful reply triggers a reload
 * and a successful close finishes the screen. The polling subscription lives in disposable, which
 * the observer and onDestroy both dispose.
 */
package com.obvolia.app.home

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.caltezo.AppManager
import com.caltezo.BaseActivity
import com.caltezo.adapter.ImageAdapter
import com.caltezo.bean.CustomerBxDetailBean
import com.caltezo.bean.WriteBackBean
import com.caltezo.dialog.CenterDialog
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
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.activity_jl_detail.*
import java.util.concurrent.TimeUnit

class JlDetailActivity : BaseActivity() {

    private var repairsRecord = -100
    /**
     * Request id from the intent; -100 when the extra is absent, and then every request sends
     * "-100".
     */
    private var repairsId = -100
    /**
     * Set in onSubscribe, and disposed by onComplete, onError and onDestroy, whichever runs first.
     */
    var disposable: Disposable? = null
    /**
     * Stays null until the first successful load, so the two detail click handlers do nothing
     * before then.
     */
    private var bean: CustomerBxDetailBean? = null
    /**
     * Backing list handed to the SingleAdapter; each load clears and refills it.
     */
    private var mData = java.util.ArrayList<WriteBackBean>()
    lateinit var adapter: MultiLayoutRecyclerAdapter<WriteBackBean>
    /**
     * Kept in a field so onDestroy can dismiss an open dialog.
     */
    internal var popupView: CenterDialog? = null

    // Reloads the record details every two seconds
    fun startPolling() {
        // Zero initial delay, so the first load runs at once, then at 2 s, 4 s and so on; the tick
        // count itself is ignored.
        Observable.interval(0, 2, TimeUnit.SECONDS)
            .subscribe(object : Observer<Long> {
                override fun onSubscribe(d: Disposable) {
                    disposable = d
                }

                override fun onComplete() {
                    if (disposable != null && !disposable!!.isDisposed) {
                        disposable!!.dispose()
                    }
                }

                override fun onNext(t: Long) {
                    pullData()
                }

                // An error ends the stream, so polling stops for good until the activity is
                // created again.
                override fun onError(e: Throwable) {
                    if (disposable != null && !disposable!!.isDisposed) {
                        disposable!!.dispose()
                    }
                }


            })
    }

    override fun layoutId(): Int {
        return R.layout.activity_jl_detail
    }

    override fun initView() {
        // The id extra is keyed by CustomerBxActivity's simple class name.
        repairsId = intent.getIntExtra(CustomerBxActivity::class.java.simpleName, -100)
        repairsRecord = intent.getIntExtra("repairsRecord", -100)
        btbv.setBarTitle(getString(R.string.ji_lu_xiang_qing)).backImg.clickWithTrigger {
            AppManager.getAppManager().finishActivity(this@JlDetailActivity);
        }
        // Polling already covers the first load, so no separate initial pullData call is made.
        startPolling()


        // finishRefresh runs right after the request is started, so the indicator stops without
        // waiting for the response.
        srl.setOnRefreshListener { srl ->
            pullData()
            srl.finishRefresh()
        }

    }


    private fun pullData() {
        val observable = RetrofitUtils.getInstance().pullCustomerBxDetailList(repairsId.toString())
        // Passes isShowLoading = false, unlike the two POST calls, which use the default.
        HttpUtils.initUtils().method(observable, object :
            ResultCallBack<HttpResult<CustomerBxDetailBean>>() {
            @SuppressLint("SetTextI18n")
            override fun returnBody(result: HttpResult<CustomerBxDetailBean>) {

                val data = result.data
                // The result code is compared as the string "200"; any other code takes the
                // failure branch.
                if (result.code == "200") {
                    // Glide rejects loads for a destroyed activity, and a poll response can arrive
                    // after destruction.
                    if (!isDestroyed) {
                        Glide.with(this@JlDetailActivity).asBitmap()
                            .load(Host.BASE_URL + data.clientHead).error(R.mipmap.image)
                            .placeholder(R.mipmap.image).into(header_iv)
                    }
                    company_tv.text = data.comName
                    // The creation time and the initiator are joined by three spaces.
                    time_tv.text = data.createTime + "   " + data.createdInitiated

                    pjhc_tv.text = getString(R.string.string_pcs, data.number)
                    // A repairsType other than 1, 2 or 3 leaves the label text from the previous
                    // load.
                    if (data.repairsType == 1) zhbf_tv.text = "报修"
                    else if (data.repairsType == 2) zhbf_tv.text = "升级改造"
                    else if (data.repairsType == 3) zhbf_tv.text = "置换报废"
                    // Here repairsRecord comes from the response as a string; "2" or "3" hides the
                    // reply input block hf_ll. Closing the request sends 2, so after a close the
                    // reply block would be hidden.
                    if (data.repairsRecord == "2" || data.repairsRecord == "3") {
                        hf_ll.visibility = View.GONE
                    } else {
                        hf_ll.visibility = View.VISIBLE
                    }
                    // 设备信息
                    sb_name.text = data.equipmentName

                    // Labels are grey and values dark. Six &nbsp; keep the model and number apart,
                    // because HTML collapses plain spaces.
                    tv_show_xh_bh.text = Html.fromHtml(
                        "<font color='#8F8F8F'>" + getString(R.string.xing_hao) + "</font><font color='#4B4B4B'>"
                                + data.equipmentModel + "</font>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;<font color='#8F8F8F'>" + getString(
                            R.string.bian_hao
                        ) + "</font><font color='#4B4B4B'>" + data.equipmentNumber + "</font>"
                    )


                    bx_theme_tv.text = data.repairsTheme
                    val imgUrlList = java.util.ArrayList<String>()
                    // A null picture list gives an empty grid, but the grid still gets a fresh
                    // adapter.
                    if (data.issuePicture != null) {
                        for (item in data.issuePicture) {
                            imgUrlList.add(item)
                        }
                    }

                    grid_view.adapter = ImageAdapter(this@JlDetailActivity, imgUrlList)
                    bx_nr_tv.text = data.repairsContent
                    // Only a successful load updates bean, so a later failed poll keeps the last
                    // good one.
                    bean = data
                    mData.clear()
                    // The whole thread is replaced on every poll, and initAdapter rebuilds every
                    // row.
                    mData.addAll(data.writeBackList)
                    initAdapter()
                } else {
                    // On failure the thread is emptied, while the header views keep the values
                    // from the last success.
                    mData.clear()
                    initAdapter()
                    ToastUtils.showShort(result.msg)
                }

            }
        }, isShowLoading = false)
    }

    override fun onClickListener() {
        super.onClickListener()
        state_tv.setOnClickListener {
            // The current label is compared with the zhe_die string; any other text counts as
            // collapsed, so a click expands.
            if (getString(R.string.zhe_die) == state_tv.text.toString()) {
                state_tv.text = getString(R.string.zhan_kai)
                show_ll.visibility = View.GONE

            } else {
                state_tv.text = getString(R.string.zhe_die)
                show_ll.visibility = View.VISIBLE
            }
        }
        send_tv.setOnClickListener {
            val hf = hf_et.text.toString()
            // Input that is only whitespace is rejected; pullHfContext reads and trims the field
            // again on its own.
            if (TextUtils.isEmpty(hf.trim())) {
                ToastUtils.showShort(getString(R.string.qing_shu_ru_hui_fu_nei_rong))
                return@setOnClickListener
            }
            pullHfContext()
        }
        // 跳转设备详情
        sb_detail.setOnClickListener {
            if (bean == null) return@setOnClickListener
            val bundle = Bundle()
            bundle.putSerializable(SbDetailActivity::class.java.simpleName, bean)
            // Both detail entries send the same bean and id to SbDetailActivity. They differ only
            // in the value under the JlDetailActivity key: the simple name plus "upSb" here, and
            // "JlDetailActivity" from hc_ll.
            bundle.putSerializable(
                JlDetailActivity::class.java.simpleName,
                JlDetailActivity::class.java.simpleName + "upSb"
            )
            bundle.putInt("id", repairsId)
            startActivity(SbDetailActivity::class.java, bundle)
        }

        hc_ll.setOnClickListener {
            if (bean == null) return@setOnClickListener
            val bundle = Bundle()
            bundle.putSerializable(SbDetailActivity::class.java.simpleName, bean)
            bundle.putSerializable(JlDetailActivity::class.java.simpleName, "JlDetailActivity")
            bundle.putInt("id", repairsId)
            startActivity(SbDetailActivity::class.java, bundle)
        }

        close_tv.setOnClickListener {
            // Each click builds a new dialog and overwrites popupView, so onDestroy can dismiss
            // only the most recent one.
            popupView = CenterDialog(this)
            popupView?.setCenterDialogCb(object : CenterDialog.CenterDialogCb {
                // Cancel does nothing beyond the dialog's own handling.
                override fun cancelCb() {

                }

                override fun sureCb() {
                    overCustomerFw()
                }

            })
            popupView?.show()
        }
    }

    /**
     * Posts the id with repairsRecord 2. On code "200" the activity finishes, and onDestroy then
     * stops the polling; any other code only shows the server message.
     */
    fun overCustomerFw() {
        val map = HashMap<String, Any>()
        map["id"] = repairsId
        map["repairsRecord"] = 2
        val observable = RetrofitUtils.getInstance()
            .overCustomerBxHf(DataUtils.initUtils().dataPost(map))
        HttpUtils.initUtils().method(observable, object :
            ResultCallBack<HttpResult<String>>() {
            override fun returnBody(result: HttpResult<String>) {

                if (result.code == "200") {
                    finish()
                } else {
                    ToastUtils.showShort(result.msg)
                }

            }
        })
    }

    private fun pullHfContext() {
        val map = HashMap<String, Any>()
        map["id"] = repairsId
        // The reply is sent trimmed, so "  ok " goes out as "ok".
        map["revertContent"] = hf_et.text.toString().trim()
        val observable =
            RetrofitUtils.getInstance().customerBxHf(DataUtils.initUtils().dataPost(map))
        HttpUtils.initUtils().method(observable, object :
            ResultCallBack<HttpResult<String>>() {
            override fun returnBody(result: HttpResult<String>) {

                if ("200" == result.code) {
                    // Clearing the field and calling pullData at once shows the new reply without
                    // waiting for the next two-second tick.
                    hf_et.setText("")

                    pullData()
                } else {
                    ToastUtils.showShort(result.msg)
                }

            }

        })
    }

    override fun onDestroy() {
        super.onDestroy()
        if (popupView != null) {
            popupView!!.dismiss()
        }
        // Stops the interval so pullData is not triggered after the views are gone.
        if (disposable != null && !disposable!!.isDisposed) {
            disposable!!.dispose()
        }
    }

    /**
     * Binds a new adapter over mData into the recyclerView container through VGUtil, rebuilding
     * all child views. It runs after every load, so during polling that is every two seconds.
     */
    private fun initAdapter() {

        VGUtil.Builder().setParent(recyclerView)
            .setAdapter(object :
                SingleAdapter<WriteBackBean>(
                    this@JlDetailActivity, mData,
                    R.layout.item_jldetail_view
                ) {
                @SuppressLint("SetTextI18n")
                override fun onBindViewHolder(
                    parent: ViewGroup?,
                    viewholder: ViewHolder,
                    writeBackBean: WriteBackBean,
                    position: Int
                ) {

                    // Each item layout holds two blocks. Type 1 shows the ll_hf block, and every
                    // other type shows the ll_tw block, hiding the other one.
                    if (writeBackBean.type != 1) {
                        viewholder.getView<LinearLayout>(R.id.ll_tw).visibility = View.VISIBLE
                        viewholder.getView<LinearLayout>(R.id.ll_hf).visibility = View.GONE
                        if (!isDestroyed) {
                            Glide.with(this@JlDetailActivity).asBitmap()
                                .load(Host.BASE_URL + writeBackBean.headPortrait)
                                .error(R.mipmap.user_img)
                                .placeholder(R.mipmap.user_img)
                                .into(viewholder.findViewById(R.id.header_iv_new))
                        }
                        // These two ids come from com.obvolia.appservice.R, not this module's R. A
                        // null part becomes empty: name "A" with a null realName gives "A | ".
                        viewholder.setText(
                            com.obvolia.appservice.R.id.company_tv,
                            (writeBackBean.name ?: "") + " | " + (writeBackBean.realName ?: "")
                        )
                        viewholder.setText(
                            com.obvolia.appservice.R.id.time_tv,
                            writeBackBean.revertTime ?: ""
                        )
                        viewholder.setText(R.id.person_tv, writeBackBean.companyName ?: "")
                        viewholder.setText(R.id.content_tv, writeBackBean.revertContent ?: "")
                    } else {
                        viewholder.getView<LinearLayout>(R.id.ll_tw).visibility = View.GONE
                        viewholder.getView<LinearLayout>(R.id.ll_hf).visibility = View.VISIBLE
                        if (!isDestroyed) {
                            Glide.with(this@JlDetailActivity).asBitmap()
                                .load(Host.BASE_URL + writeBackBean.headPortrait)
                                .error(R.mipmap.user_img)
                                .placeholder(R.mipmap.user_img)
                                .into(viewholder.findViewById(R.id.hf_header_iv_new))

                        }
                        // Unlike the other block, this one shows only the name, without realName.
                        viewholder.setText(R.id.hf_company_tv, writeBackBean.name ?: "")
                        viewholder.setText(R.id.hf_time_tv, writeBackBean.revertTime ?: "")
                        viewholder.setText(R.id.hf_person_tv, writeBackBean.companyName ?: "")
                        viewholder.setText(R.id.hf_content_tv, writeBackBean.revertContent ?: "")
                    }
                }


            })
            .build()
            .bind()
    }



}
