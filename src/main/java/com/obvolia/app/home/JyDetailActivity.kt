/*
 * Shows one improvement suggestion with its comment thread, and keeps both current by fetching the
 * detail again every two seconds and on pull-to-refresh. initView reads the suggestion id and
 * starts an interval stream whose every tick calls pullDetail. onDestroy disposes that stream.
 * pullDetail fills the header views and the image grid from the response. When the response has
 * comments, it replaces mData and rebuilds the comment rows through initAdapter. Posting a comment
 * sends the text with the id, and on code "200" clears the input and fetches the detail again.
 */
package com.obvolia.app.home

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.GridView
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.caltezo.AppManager
import com.caltezo.BaseActivity
import com.caltezo.adapter.ImageAdapter
import com.caltezo.bean.GjjyDetailBean
import com.caltezo.bean.OneCommentBean
import com.caltezo.network.network.DataUtils
import com.caltezo.network.network.Host
import com.caltezo.network.network.HttpResult
import com.caltezo.network.network.HttpUtils
import com.caltezo.network.network.ResultCallBack
import com.caltezo.network.network.RetrofitUtils
import com.caltezo.utils.clickWithTrigger
import com.caltezo.view.CircleImageView
import com.obvolia.app.R
import com.mcxtzhang.commonadapter.viewgroup.VGUtil
import com.mcxtzhang.commonadapter.viewgroup.adapter.cache.ViewHolder
import com.mcxtzhang.commonadapter.viewgroup.adapter.single.SingleAdapter
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.activity_jy_detail.*
import java.util.ArrayList
import java.util.concurrent.TimeUnit

/*****
 * 建议详情
 */
class JyDetailActivity : BaseActivity() {


    /**
     * Assigned in the polling observer's onSubscribe. It is the only handle to the interval
     * stream, so onDestroy can stop ticks that would otherwise keep firing network requests after
     * the screen closes.
     */
    var  disposable: Disposable? = null

    /**
     * Stays empty until initView runs. Both the detail request and the comment post send it, so
     * neither should happen before initView.
     */
    private var improvementId = ""
    /**
     * Backing list shared with the comment adapter. It is replaced only when the server returns a
     * non-empty list, so an empty or null list leaves the previous comments on screen.
     */
    private var mData = ArrayList<OneCommentBean>()

    override fun layoutId(): Int {
        return R.layout.activity_jy_detail
    }

     override fun initView() {

         // The extra's key is this class's simple name, so the screen that opens this one must
         // store the id under that same key.
         improvementId = intent.getStringExtra(JyDetailActivity::class.java.simpleName)

        btbv.setBarTitle(getString(R.string.gai_jin_jian_yi_xiang_qing)).backImg.clickWithTrigger {
            AppManager.getAppManager().finishActivity(this)
        }


        // Starting the poll here gives the first fetch at once, because the interval's initial
        // delay is zero.
        startPolling()

        srll.setOnRefreshListener(OnRefreshListener {

            //刷新数据
            pullDetail()
            // This runs right after the request is queued, so the refresh indicator closes before
            // the response arrives.
            srll.finishRefresh()
        })

    }


    override fun onClickListener() {
        super.onClickListener()
        findViewById<TextView>(R.id.fs_plnr_tv).setOnClickListener(object :View.OnClickListener{
            override fun onClick(p0: View?) {

               var text_pl =  findViewById<EditText>(R.id.plnr_et)
               // Only a truly empty field is rejected; text made only of spaces is still posted.
               if (TextUtils.isEmpty(text_pl.text.toString())){
                   ToastUtils.showShort(getString(R.string.qing_shu_ru_ping_lun_nei_rong))
                   return
               }

               insertPlnr()

            }
        })
    }

    /**
     * Reads the EditText again at send time, builds a two-field map, and wraps it with DataUtils
     * before the POST.
     */
    private fun insertPlnr(){
        var map = HashMap<String,Any>()
        var text_pl =  findViewById<EditText>(R.id.plnr_et)
        map["commentText"] = text_pl.text.toString()
        map["improvementId"] = improvementId
        var observable: Observable<HttpResult<String>> =
            RetrofitUtils.getInstance().insertJypl(DataUtils.initUtils().dataPost(map))
        HttpUtils.initUtils().method(observable, object :
            ResultCallBack<HttpResult<String>>() {

            override fun returnBody(result: HttpResult<String>) {

                // The code is compared as a string. On success, the input is cleared and the
                // detail is fetched at once, so the new comment appears without waiting for the
                // next poll tick. Any other code only shows the server message.
                if ("200"==result.code){
                    var text_pl =  findViewById<EditText>(R.id.plnr_et)
                    text_pl.setText("")
                    ToastUtils.showShort(result.msg)
                    pullDetail()
                }else{
                    ToastUtils.showShort(result.msg)
                }
            }
        })
    }

    override  fun onDestroy() {
        super.onDestroy()

        // Stops the two-second polling started in startPolling.
        if(disposable!=null){
            if(!disposable!!.isDisposed()){
                disposable!!.dispose();
            }
        }
    }

    /**
     * The stream emits 0, 1, 2… with the first tick at once and then one every two seconds. An
     * interval does not complete on its own, so in practice only onError or onDestroy ends it.
     */
    fun startPolling() {
        Observable.interval(
            0, 2, TimeUnit.SECONDS)
            .subscribe(object : Observer<Long> {
                override fun onNext(t: Long) {

                    //数据循环
                    pullDetail()
                }

                override fun onComplete() {
                    //取消注册
                    if(disposable!=null){
                        if(!disposable!!.isDisposed()){
                            disposable!!.dispose();
                        }
                    }
                }
                override fun onSubscribe(d: Disposable) {
                    disposable = d
                }

                override fun onError(e: Throwable) {
                    if(disposable!=null){
                        if(!disposable!!.isDisposed()){
                            disposable!!.dispose();
                        }
                    }
                }
            })
    }

    //拉取详情
    private fun pullDetail(){

        var observable: Observable<HttpResult<GjjyDetailBean>> = RetrofitUtils.getInstance().pullGjjyDetail(improvementId)

        HttpUtils.initUtils().method(observable, object : ResultCallBack<HttpResult<GjjyDetailBean>>() {

            override fun returnBody(result: HttpResult<GjjyDetailBean>) {
                if ("200"==result.code){
                    // Header fields are filled only when improvementOne is present; otherwise the
                    // views keep what an earlier poll wrote.
                    var bean = result.data.improvementOne
                    if (bean!=null){
                        var name_tv = findViewById<TextView>(R.id.model_name_tv)
                        name_tv.text = bean.equipmentName
                        var model_xh_tv = findViewById<TextView>(R.id.model_xh_tv)
                        model_xh_tv.text = bean.equipmentModel
                        var bh_tv = findViewById<TextView>(R.id.bh_tv)
                        bh_tv.text = bean.equipmentNumber
                        var image_iv  = findViewById<CircleImageView>(R.id.image_iv)
                        // The picture path from the server is relative and is appended to
                        // Host.BASE_URL. A failed load shows the default image.
                        Glide.with(this@JyDetailActivity)
                            .asBitmap() //强制Glide返回一个Bitmap对象
                            .load(Host.BASE_URL + bean.headPortrait)
                            .error(R.mipmap.image)
                            .into(image_iv)

                        var company_tv = findViewById<TextView>(R.id.company_tv)
                        company_tv.text = bean.comName

                        var create_time_tv = findViewById<TextView>(R.id.create_time_tv)
                        create_time_tv.text = bean.createTime

                        // Pictures are copied into a fresh list, so a null picture list gives an
                        // empty grid. A new ImageAdapter is set on each successful poll.
                        val list: MutableList<String> = ArrayList()
                        if (bean.improvementPicture!=null){
                            for (string in bean.improvementPicture!!){

                                list.add(string)
                            }

                        }
                        var mGridView = findViewById<GridView>(R.id.grid_view);

                        if (mGridView!=null){
                            mGridView.adapter = ImageAdapter(this@JyDetailActivity,list)
                        }

                        var gjnr_tv = findViewById<TextView>(R.id.gjnr_tv)
                        gjnr_tv.text = bean.improvementContent
                    }

                    var  list = result.data.improvementOneCommentList
                    if(list !=null){
                        if (!list.isEmpty()){
                            mData.clear()
                            mData.addAll(list)

                            initAdapter()
                        }
                    }

                }else{
                    ToastUtils.showShort(result.msg)
                }
            }
        },false)
    }

    /**
     * Builds a new SingleAdapter over mData and binds it into rvPerson, one row per comment. It is
     * called again after every non-empty comment response.
     */
    private fun initAdapter() {
        VGUtil.Builder()
            .setParent(findViewById(R.id.rvPerson))
            .setAdapter(object : SingleAdapter<OneCommentBean>(
                this, mData, R.layout.item_jy_detail_view
            ) {

                override fun onBindViewHolder(
                    parent: ViewGroup?, viewHolder: ViewHolder, bean: OneCommentBean, position: Int) {

                    Glide.with(this@JyDetailActivity)
                        .asBitmap()
                        .load(Host.BASE_URL + bean.firmHeadPortrait)
                        .error(R.mipmap.user_img)
                        .into(viewHolder.getView<ImageView>(com.obvolia.appservice.R.id.image_iv))
                    // Department and name are joined with " | ", so department "Ops" and name "A"
                    // show as "Ops | A".
                    viewHolder.setText(com.obvolia.appservice.R.id.name_tv, bean.departmentName + " | " + bean.realName)
                    viewHolder.setText(R.id.content_tv, bean.commentText)
                    viewHolder.setText(com.obvolia.appservice.R.id.time_tv, bean.commentTime)
                }

            }).build().bind()
    }
}
