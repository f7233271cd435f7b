/*
 * Shows the detail of one record whose id arrives in the launching intent, and keeps it fresh by
 * calling pullList on a two-second timer started from initView, on pull-to-refresh and after a
 * reply is sent. pullList fills the header, the image grid and the reply list, and builds bean,
 * which the two detail-row handlers need before they can open SbDetailActivity. The close button
 * asks for confirmation in a CenterDialog, calls the end service and finishes the screen. The
 * timer's subscription sits in disposable so that onDestroy can stop it.
 */
package com.obvolia.app.home

import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.GridView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.caltezo.AppManager
import com.caltezo.BaseActivity
import com.caltezo.adapter.ImageAdapter
import com.caltezo.bean.CustomerBxDetailBean
import com.caltezo.bean.SearchByIdBean
import com.caltezo.bean.WriteBack
import com.caltezo.dialog.CenterDialog
import com.caltezo.network.network.DataUtils
import com.caltezo.network.network.Host
import com.caltezo.network.network.HttpResult
import com.caltezo.network.network.HttpUtils
import com.caltezo.network.network.ResultCallBack
import com.caltezo.network.network.RetrofitUtils
import com.caltezo.utils.clickWithTrigger
import com.caltezo.view.BackTitleBarView
import com.obvolia.app.R
import com.mcxtzhang.commonadapter.viewgroup.VGUtil
import com.mcxtzhang.commonadapter.viewgroup.adapter.cache.ViewHolder
import com.mcxtzhang.commonadapter.viewgroup.adapter.single.SingleAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import java.util.ArrayList
import java.util.concurrent.TimeUnit

class XqxjXqListActivity: BaseActivity() {
    /**
     * Read from the extra keyed by this class's simple name; "2" and "3" hide the bottom bar and
     * any other value shows it.
     */
    private lateinit var type: String
    /**
     * Assigned only inside a successful pullList response, so the click handlers check
     * isInitialized and do nothing until the first response has arrived.
     */
    private lateinit var bean: CustomerBxDetailBean
    /**
     * Record id from the extra keyed by XqxjListActivity's simple name; it is sent as a String to
     * the detail and end services, and converted to Int for the bundles and to Long for the reply
     * body.
     */
    private lateinit var id: String
    /**
     * Set in the polling observer's onSubscribe and disposed in onDestroy or when the interval
     * ends.
     */
    var disposable: Disposable? = null
    /**
     * Replaced with a new dialog on every tap of close_tv.
     */
    var popupView: CenterDialog? = null
    override fun layoutId(): Int {
        // Set here because layoutId runs before the content view is created; adjust pan moves the
        // window instead of resizing it when the keyboard opens over the reply field.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        return  R.layout.activity_xqxjxq_list
    }

    override fun initView() {
        id = intent.getStringExtra(XqxjListActivity::class.java.simpleName)
        type = intent.getStringExtra(XqxjXqListActivity::class.java.simpleName)
        findViewById<BackTitleBarView>(R.id.btbv).setBarTitle(getString(R.string.ji_lu_xiang_qing)).getBackImg().clickWithTrigger{
            AppManager.getAppManager().finishActivity(this)
        }
        if (type=="2"){
            findViewById<LinearLayout>(R.id.bottom_ll).visibility= View.GONE
        }else if (type=="3"){
            findViewById<LinearLayout>(R.id.bottom_ll).visibility= View.GONE
        }else{
            findViewById<LinearLayout>(R.id.bottom_ll).visibility= View.VISIBLE
        }
        // The interval's first tick comes at zero delay, so this also performs the initial load.
        startPolling()
        findViewById<SmartRefreshLayout>(R.id.srl).setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                pullList()
                // Called right after the request is issued, so the indicator stops without waiting
                // for the response.
                findViewById<SmartRefreshLayout>(R.id.srl).finishRefresh()
            }
        })

    }

    // Reloads the detail every 2 seconds
    fun startPolling(){
        // Emits 0 at once, then 1 at 2 s, 2 at 4 s and so on; no observeOn is applied, so onNext
        // runs on the thread the interval emits on.
        Observable.interval(0, 2, TimeUnit.SECONDS)
            .subscribe(object : Observer<Long> {
                override fun onSubscribe(d: Disposable) {
                    // Kept so that onDestroy can stop the ticks; without it pullList would go on
                    // running after the screen is gone.
                    disposable = d
                }

                // Both terminal callbacks only dispose the stored subscription if it is still
                // live.
                override fun onError(e: Throwable) {
                    disposable?.let {
                        if (!it.isDisposed) {//没有stop
                            it.dispose()
                        }
                    }
                }

                override fun onComplete() {
                    disposable?.let {
                        if (!it.isDisposed) {//没有stop
                            it.dispose()
                        }
                    }
                }

                // The tick count t is ignored; each tick simply reloads.
                override fun onNext(t: Long) {
                    pullList()
                }

            })
    }

    /**
     * Disposing here ends the two-second reloads together with the activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        disposable?.let {
            if (!it.isDisposed) {//没有stop
                it.dispose()
            }
        }
    }
    override fun onClickListener() {
        super.onClickListener()
        findViewById<TextView>(R.id.close_tv).setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                popupView = CenterDialog(this@XqxjXqListActivity)
                popupView?.setCenterDialogCb(object : CenterDialog.CenterDialogCb {
                    override fun sureCb() {
                        // Sends the end request for this record; a code other than "200" shows the
                        // server message and keeps the screen open, while "200" finishes it.
                        val observable = RetrofitUtils.getInstance().pullEndService(id)
                        HttpUtils.initUtils().method(observable,object : ResultCallBack<HttpResult<String>>() {
                            override fun returnBody(result: HttpResult<String>) {
                                if (result.code != "200") {
                                    ToastUtils.showShort(result.msg)
                                    return
                                }
                                finish()
                            }

                        })
                    }

                    // Nothing happens on cancel beyond what CenterDialog itself does.
                    override fun cancelCb() {
                    }

                })
                popupView?.show()
            }

        })
        findViewById<TextView>(R.id.zd_tv).setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                // The button's label is the only state: if it equals zhe_die, it becomes zhan_kai
                // and zd_ll hides, otherwise the reverse, so label and visibility always change
                // together.
                val txt = findViewById<TextView>(R.id.zd_tv).text.toString()
                if (getString(R.string.zhe_die)==txt){
                    findViewById<TextView>(R.id.zd_tv).text = getString(R.string.zhan_kai)
                    findViewById<LinearLayout>(R.id.zd_ll).visibility = View.GONE
                }else{
                    findViewById<TextView>(R.id.zd_tv).text = getString(R.string.zhe_die)
                    findViewById<LinearLayout>(R.id.zd_ll).visibility = View.VISIBLE
                }

            }

        })
        findViewById<LinearLayout>(R.id.sb_detail).setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                // A tap before the first successful load is ignored, because bean would not yet
                // exist.
                if (!::bean.isInitialized){
                    return
                }
                val bundle = Bundle()
                bundle.putSerializable(SbDetailActivity::class.java.simpleName,bean)
                // toInt throws NumberFormatException if id is not a decimal integer.
                bundle.putInt("id",id.toInt())
                bundle.putString("name",getString(R.string.string_machine))
                // The value joins both simple names and adds "upSb"; that suffix is the only
                // difference from the bundle built for hc_ll.
                bundle.putString(JlDetailActivity::class.java.simpleName,"${JlDetailActivity::class.java.simpleName}${XqxjXqListActivity::class.java.simpleName}upSb")
                startActivity(SbDetailActivity::class.java,bundle)
            }

        })
        findViewById<LinearLayout>(R.id.hc_ll).setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                if (!::bean.isInitialized){
                    return
                }
                val bundle = Bundle()
                bundle.putSerializable(SbDetailActivity::class.java.simpleName,bean)
                bundle.putInt("id",id.toInt())
                bundle.putString("name",getString(R.string.string_machine))
                bundle.putString(JlDetailActivity::class.java.simpleName,"${JlDetailActivity::class.java.simpleName}${XqxjXqListActivity::class.java.simpleName}")
                startActivity(SbDetailActivity::class.java,bundle)
            }

        })
        findViewById<TextView>(R.id.send_tv).setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                val txt = findViewById<EditText>(R.id.hf_et).text.toString()
                // Input made only of whitespace is rejected with a toast and nothing is sent.
                if (TextUtils.isEmpty(txt.trim())){
                    ToastUtils.showShort(getString(R.string.qing_shu_ru_hui_fu_nei_rong))
                    return
                }
                val hashmap = hashMapOf<String,Any>()
                // Body fields: an empty clientId, createTime as epoch milliseconds in string form,
                // the record id as a Long and the trimmed reply text, all passed through dataPost.
                hashmap.put("clientId","")
                hashmap.put("createTime",System.currentTimeMillis().toString())
                hashmap.put("id",id.toLong())
                hashmap.put("replyContent",findViewById<EditText>(R.id.hf_et).text.toString().trim())
                val observable = RetrofitUtils.getInstance().pullAddHf(
                    DataUtils.initUtils().dataPost(
                        hashmap
                    )
                )
                HttpUtils.initUtils().method(observable,object : ResultCallBack<HttpResult<String>>() {
                    override fun returnBody(result: HttpResult<String>) {
                        if (result.code != "200") {
                            ToastUtils.showShort(result.msg)
                            return
                        }
                        // Clears the field and reloads at once, so the new reply shows without
                        // waiting for the next tick.
                        findViewById<EditText>(R.id.hf_et).setText("")
                        pullList()
                    }

                })
            }

        })
    }
    fun pullList(){
        // Any code other than "200" shows the message and leaves the views as they were.
        val observable = RetrofitUtils.getInstance().pullSearchSignDetail(id)
        HttpUtils.initUtils().method(observable,object : ResultCallBack<HttpResult<SearchByIdBean>>() {
            override fun returnBody(result: HttpResult<SearchByIdBean>) {
                if (result.code != "200") {
                    ToastUtils.showShort(result.msg)
                    return
                }
                val model = result.data
                // The bean gets the equipment id, while the field id, the record id used for the
                // requests and extras, stays unchanged.
                val equipmentId = model.equipmentId.toInt()
                // Every argument is an empty string, 0 or an empty list except the eighth,
                // equipmentId; the four fields below are then set from the response, with null
                // turned into "".
                bean = CustomerBxDetailBean(
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    equipmentId,
                    "",
                    ArrayList(),
                    "",
                    "",
                    "",
                    "",
                    0,
                    "",
                    "",
                    ArrayList()
                )
                bean.headPortrait = model.headPortrait?:""
                bean.equipmentName = model.equipmentName?:""
                bean.equipmentModel = model.equipmentModel?:""
                bean.equipmentNumber = model.equipmentNumber?:""
                // The response can arrive after the activity is destroyed, and Glide refuses to
                // start a load for a destroyed activity.
                if (!isDestroyed){
                    // The image URL is BASE_URL followed by the server's path; R.mipmap.image is
                    // shown while loading and when loading fails.
                    Glide.with(this@XqxjXqListActivity).asBitmap().load(Host.BASE_URL+model.clientHead ).error(R.mipmap.image).placeholder(R.mipmap.image).into(
                        findViewById<ImageView>(R.id.com_pany_iv)
                    )
                }
                findViewById<TextView>(R.id.com_pany).text = model.comName?:""
                findViewById<TextView>(R.id.time_tv).text = model.createTime?:""
                findViewById<TextView>(R.id.model_name_tv).text = model.equipmentName?:""
                // Shows both labels in grey (#8F8F8F) and both values in dark grey (#4B4B4B) on
                // one line, with six non-breaking spaces between the model part and the number
                // part; a null model or number shows as an empty value.
                findViewById<TextView>(R.id.tv_show_xh_bh).text= Html.fromHtml("<font color='#8F8F8F'>${getString(R.string.xing_hao)}</font><font color='#4B4B4B'>${model.equipmentModel?:""}</font>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;<font color='#8F8F8F'>${getString(R.string.bian_hao)}</font><font color='#4B4B4B'>${model.equipmentNumber?:""}</font>")
                val imgList = arrayListOf<String>()
                // The list and its ImageAdapter are rebuilt on every load, so the grid always
                // matches the latest response.
                model.issuePicture.forEach {
                    imgList.add(it)
                }
                findViewById<GridView>(R.id.grid_view).adapter = ImageAdapter(this@XqxjXqListActivity,imgList)
                findViewById<TextView>(R.id.customer_need_tv).text = model.parstDemand?:""
                // Formats model.number into the string_pcs resource.
                findViewById<TextView>(R.id.pjhc_tv).text = getString(R.string.string_pcs,model.number)
                // Binds writeBackList into the LinearLayout with id recyclerView; because this
                // runs on every poll, the rows are rebuilt every two seconds.
                VGUtil.Builder().setParent(findViewById<LinearLayout>(R.id.recyclerView))
                    .setAdapter(object :SingleAdapter<WriteBack>(this@XqxjXqListActivity,model.writeBackList,R.layout.item_jldetail_view){
                        override fun onBindViewHolder(
                            parent: ViewGroup?,
                            viewholder: ViewHolder,
                            writeBack: WriteBack,
                            position: Int
                        ) {
                            // Any type other than 1 uses the ll_tw layout and type 1 uses ll_hf;
                            // each branch sets both visibilities, so a row shows exactly one of
                            // the two.
                            if (writeBack.type!=1){
                                viewholder.getView<LinearLayout>(R.id.ll_tw).visibility = View.VISIBLE
                                viewholder.getView<LinearLayout>(R.id.ll_hf).visibility = View.GONE
                                if (!isDestroyed){
                                    Glide.with(this@XqxjXqListActivity).asBitmap().load(Host.BASE_URL+writeBack.headPortrait).error(R.mipmap.user_img).placeholder(R.mipmap.user_img).into(viewholder.findViewById(R.id.header_iv_new))
                                }
                                // Two of these ids come from com.obvolia.appservice.R rather than
                                // the app's own R; name "A" with a null realName gives "A | ".
                                viewholder.setText(com.obvolia.appservice.R.id.company_tv,"${writeBack.name?:""} | ${writeBack.realName?:""}")
                                viewholder.setText(com.obvolia.appservice.R.id.time_tv,"${writeBack.revertTime?:""}")
                                viewholder.setText(R.id.person_tv,"${writeBack.companyName?:""}")
                                viewholder.setText(R.id.content_tv,"${writeBack.revertContent?:""}")
                            }else{
                                viewholder.getView<LinearLayout>(R.id.ll_tw).visibility = View.GONE
                                viewholder.getView<LinearLayout>(R.id.ll_hf).visibility = View.VISIBLE
                                if (!isDestroyed){
                                    // Same destroyed-activity guard as above; user_img is the
                                    // placeholder and error image for the avatar in this layout.
                                    Glide.with(this@XqxjXqListActivity).asBitmap().load(Host.BASE_URL+writeBack.headPortrait).error(R.mipmap.user_img).placeholder(R.mipmap.user_img).into(viewholder.findViewById(R.id.hf_header_iv_new))
                                }
                                viewholder.setText(R.id.hf_company_tv,"${writeBack.name?:""}")
                                viewholder.setText(R.id.hf_time_tv,"${writeBack.revertTime?:""}")
                                viewholder.setText(R.id.hf_person_tv,"${writeBack.companyName?:""}")
                                viewholder.setText(R.id.hf_content_tv,"${writeBack.revertContent?:""}")
                            }

                        }
                    }).build().bind()
            }

        }, false)
    }
}
