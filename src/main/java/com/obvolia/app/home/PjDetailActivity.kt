/*
 * Shows the detail of one customer evaluation. initView reads the evaluation id from the launching
 * intent, wires the back button and a collapse/expand toggle, and then calls pullList. pullList
 * requests the detail list and, in its callback, fills every view from the first returned entry:
 * names, equipment, theme, a picture grid, two star ratings with text labels and an optional
 * signature image decoded from Base64. The entry's type picks both the section title and the
 * screen that a tap on ll_detail opens. evaluationId is the state shared between the two methods,
 * so it must be set before the request starts.
 */
package com.obvolia.app.home

import android.annotation.SuppressLint
import android.graphics.BitmapFactory
import android.graphics.drawable.PictureDrawable
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.caltezo.AppManager
import com.caltezo.BaseActivity
import com.caltezo.adapter.ImageAdapter
import com.caltezo.bean.CustomerPjDetailBean
import com.caltezo.bean.HistoryServiceBean
import com.caltezo.network.network.Base64
import com.caltezo.network.network.Host
import com.caltezo.network.network.HttpResult
import com.caltezo.network.network.HttpUtils
import com.caltezo.network.network.ResultCallBack
import com.caltezo.network.network.RetrofitUtils
import com.caltezo.utils.clickWithTrigger
import com.obvolia.app.R
import com.obvolia.app.utils.SvgSoftwareLayerSetter
import io.reactivex.Observable
import kotlinx.android.synthetic.main.activity_pj_detail.*

class PjDetailActivity : BaseActivity() {

    @SuppressLint("InflateParams", "SetTextI18n", "ClickableViewAccessibility")
    override fun initView() {
        // The id is passed under the simple name of KhPjListActivity, and it has to be read before
        // pullList runs, because pullList sends it with the request.
        evaluationId = intent.getStringExtra(KhPjListActivity::class.java.simpleName)

        // The back image closes this screen through AppManager rather than by calling finish
        // directly.
        btbv.setBarTitle(getString(R.string.ping_lun_xiang_qing)).backImg.clickWithTrigger {
            AppManager.getAppManager().finishActivity(this)
        }

        requestBuilder = Glide.with(this)
            .`as`(PictureDrawable::class.java)
            .transition(DrawableTransitionOptions.withCrossFade())
            .listener(SvgSoftwareLayerSetter())

        // The toggle decides what to do from the label's current text. When the label reads
        // zhe_die it changes to zhan_kai and hides the grid, theme and ll_show. When it reads
        // zhan_kai it reverses that. Any other text leaves everything as it is.
        state_tv.setOnClickListener {
            if (state_tv.text == getString(R.string.zhe_die)) {
                state_tv.text = getString(R.string.zhan_kai)
                grid_view.visibility = View.GONE
                theme_tv.visibility = View.GONE
                ll_show.visibility = View.GONE
            } else if (state_tv.text == getString(R.string.zhan_kai)) {
                state_tv.text = getString(R.string.zhe_die)
                grid_view.visibility = View.VISIBLE
                // The theme is shown again only if it has real text. The literal text "null",
                // which can come from the toString call in returnBody, counts as empty.
                if (!TextUtils.isEmpty(theme_tv.text.toString()) && theme_tv.text.toString() != "null") {
                    theme_tv.visibility = View.VISIBLE
                } else {
                    theme_tv.visibility = View.GONE
                }
                ll_show.visibility = View.VISIBLE
            }
        }

        pullList()
    }

    private var requestBuilder: RequestBuilder<PictureDrawable>? = null

    @SuppressLint("SetTextI18n", "InflateParams")
    private fun pullList() {
        // The observable goes to HttpUtils together with the callback below. returnBody receives
        // the parsed result.
        val observable = RetrofitUtils.getInstance().pullCustomerPjDetailList(evaluationId)

        HttpUtils.initUtils().method(observable, object : ResultCallBack<HttpResult<List<CustomerPjDetailBean?>?>>() {

            @SuppressLint("SetTextI18n")
            override fun returnBody(result: HttpResult<List<CustomerPjDetailBean?>?>) {
                // Success is the string code "200". Any other code shows the server message as a
                // toast and leaves all views as the layout set them.
                if (result.code != "200") {
                    ToastUtils.showShort(result.msg)
                    return
                }
                val data = result.data
                // Only the first entry is used. A null or empty list fills nothing.
                if (data != null && data.isNotEmpty()) {
                    name_tv.text = data[0]!!.name + " | " + data[0]!!.comName
                    // The photo URL is Host.BASE_URL joined to the relative headPortrait path. The
                    // same mipmap image is used while loading and if loading fails.
                    Glide.with(this@PjDetailActivity).asBitmap().load(Host.BASE_URL + data[0]!!.headPortrait)
                        .error(R.mipmap.image)
                        .placeholder(R.mipmap.image).into(header_iv)
                    jx_tv.text = data[0]!!.equipmentName
                    // The model and the number are joined by two spaces, for example label + "X1"
                    // + "  " + label + "007".
                    tv_num.text = getString(R.string.xing_hao) + data[0]!!.equipmentModel + "  " + getString(R.string.bian_hao) + data[0]!!.equipmentNumber
                    xh_tv.text = data[0]!!.equipmentModel
                    bh_tv.text = data[0]!!.equipmentNumber
                    theme_tv.text = data[0]!!.repairsTheme.toString()
                    cl_tv.text = data[0]!!.content
                    // The issuePictures are copied into a mutable list for the ImageAdapter set
                    // later. A null list leaves it empty, so the grid shows no images.
                    val datas: MutableList<String> = ArrayList()
                    if (data[0]!!.issuePictures != null) {
                        for (s in data[0]!!.issuePictures) {
                            datas.add(s)
                        }
                    }

                    // The destination depends on type. Any type other than "1", "2" or "3" makes
                    // the tap do nothing.
                    ll_detail.clickWithTrigger {
                        if (data[0]!!.type == "1") {
                            val bundle = Bundle()
                            // Type "1" passes typeId as an Int, together with a fixed
                            // repairsRecord value of -100.
                            bundle.putInt(CustomerBxActivity::class.java.simpleName, data[0]!!.typeId.toInt())
                            bundle.putInt("repairsRecord", -100)
                            startActivity(JlDetailActivity::class.java, bundle)
                        } else if (data[0]!!.type == "2") {
                            val bundle2 = Bundle()
                            bundle2.putString(XqxjListActivity::class.java.simpleName, data[0]!!.typeId)
                            // The flag sent to XqxjXqListActivity is "2" only when repairsRecord
                            // equals "1". An empty value, or any other value such as "0", sends
                            // "1".
                            if (TextUtils.isEmpty(data[0]!!.repairsRecord)) {
                                bundle2.putString(XqxjXqListActivity::class.java.simpleName, "1")
                            } else {
                                if (data[0]!!.repairsRecord == "1") {
                                    bundle2.putString(XqxjXqListActivity::class.java.simpleName, "2")
                                } else bundle2.putString(XqxjXqListActivity::class.java.simpleName, "1")
                            }
                            startActivity(XqxjXqListActivity::class.java, bundle2)
                        } else if (data[0]!!.type == "3") {
                            val bundle3 = Bundle()
                            // Type "3" passes only facilityId and typeId, both parsed to Int,
                            // inside a HistoryServiceBean whose other fields are empty strings.
                            bundle3.putSerializable(
                                HistoyrListActivity::class.java.simpleName, HistoryServiceBean("", "", "", Integer.parseInt(data[0]!!.facilityId), "",
                                    "", "", "", Integer.parseInt(data[0]!!.typeId), "")
                            )
                            startActivity(FwxqActivity::class.java, bundle3)
                        }
                    }

                    // Types "2" and "3" share the same title. Any other type keeps the title from
                    // the layout.
                    when (data[0]!!.type) {
                        "1" -> {
                            title_tv.text = getString(R.string.bao_xiu_zhu_ti)
                        }
                        "2" -> {
                            title_tv.text = getString(R.string.ke_hu_xu_qiu)
                        }
                        "3" -> {
                            title_tv.text = getString(R.string.ke_hu_xu_qiu)
                        }
                    }

                    grid_view.adapter = ImageAdapter(this@PjDetailActivity, datas)
                    type_tv.text = data[0]!!.repairsType
                    // The bar gets star drawables and the questionStar value, and setting
                    // isClickable to false keeps it display-only.
                    rat_bar_no.setStarFillDrawable(ContextCompat.getDrawable(this@PjDetailActivity, R.mipmap.icon_xing_true))
                    rat_bar_no.setStarEmptyDrawable(ContextCompat.getDrawable(this@PjDetailActivity, R.mipmap.icon_xing_false))
                    rat_bar_no.setStar(data[0]!!.questionStar.toFloat())
                    rat_bar_no.isClickable = false
                    // Values 1 to 5 each pick a label. Any other value leaves question_tv
                    // unchanged.
                    if (data[0]!!.questionStar.toInt() == 1) {
                        question_tv.text = getString(R.string.wei_chu_li)
                    } else if (data[0]!!.questionStar.toInt() == 2) {
                        question_tv.text = getString(R.string.wei_jie_jue)
                    } else if (data[0]!!.questionStar.toInt() == 3) {
                        question_tv.text = getString(R.string.bu_fen_jie_jue)
                    } else if (data[0]!!.questionStar.toInt() == 4) {
                        question_tv.text = getString(R.string.ji_ben_jie_jue)
                    } else if (data[0]!!.questionStar.toInt() == 5) {
                        question_tv.text = getString(R.string.wan_mei_jie_jue)
                    }
                    rat_bar_all.setStarFillDrawable(ContextCompat.getDrawable(this@PjDetailActivity, R.mipmap.icon_xing_true))
                    rat_bar_all.setStarEmptyDrawable(ContextCompat.getDrawable(this@PjDetailActivity, R.mipmap.icon_xing_false))
                    // Same pattern as the question rating, but driven by serviceStar and the
                    // service labels.
                    rat_bar_all.setStar(data[0]!!.serviceStar.toFloat())
                    rat_bar_all.isClickable = false
                    if (data[0]!!.serviceStar.toInt() == 1) {
                        service_tv.text = getString(R.string.fei_chang_bu_man_yi)
                    } else if (data[0]!!.serviceStar.toInt() == 2) {
                        service_tv.text = getString(R.string.bu_man_yi)
                    } else if (data[0]!!.serviceStar.toInt() == 3) {
                        service_tv.text = getString(R.string.yi_ban)
                    } else if (data[0]!!.serviceStar.toInt() == 4) {
                        service_tv.text = getString(R.string.man_yi)
                    } else if (data[0]!!.serviceStar.toInt() == 5) {
                        service_tv.text = getString(R.string.fei_chang_man_yi)
                    }

                    // The signature is handled last because each early return below exits
                    // returnBody. Placing it here means a missing or bad signature hides only
                    // ll_sign, after every other field is already filled.
                    val signature: String? = data[0]!!.signature
                    Log.i("aaaa", "1 signature : $signature")
                    if (signature.isNullOrEmpty()) {
                        ll_sign.visibility = View.GONE
                        return
                    }
                    // The Base64 image data follows the first comma of the signature
                    val splitList = signature.split(",")
                    Log.i("aaaa", "2 splitList : $splitList")
                    // The split must produce at least two parts. For example, "prefix,payload"
                    // gives index 1 = "payload". Text after a second comma is not part of index 1.
                    if (splitList.isNullOrEmpty() || splitList.size < 2) {
                        ll_sign.visibility = View.GONE
                        return
                    }
                    val signatureBase64 = splitList[1]
                    Log.i("aaaa", "3 signatureBase64 : $signatureBase64")
                    // Base64 here is the project's own class. A null result hides the signature
                    // section.
                    val decodedBytes = Base64.decode(signatureBase64)
                    Log.i("aaaa", "4 decodedString : $decodedBytes")
                    if (decodedBytes == null) {
                        ll_sign.visibility = View.GONE
                        return
                    }
                    val bitmap = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size)
                    iv_sign.setImageBitmap(bitmap)
                    ll_sign.visibility = View.VISIBLE
                    // The empty listener makes ll_sign clickable, so taps on it are handled there
                    // and do nothing.
                    ll_sign.setOnClickListener { }
                }
            }
        });
    }

    // This is the layout resource for the screen. The synthetic view references used above come
    // from the import of this same layout.
    override fun layoutId(): Int {
        return R.layout.activity_pj_detail
    }

    // The field starts empty and is replaced in initView before pullList sends it.
    private var evaluationId: String = ""

}
