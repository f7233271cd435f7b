/*
 * Shows the list of materials for one piece of equipment and opens each one by its type.
 * newInstance stores the equipment id in the arguments. initView reads that id and requests the
 * list, and a reply with code "200" is turned into one row per material inside list_ll. Tapping a
 * row's text opens a PDF viewer, a web view or a video player. The target URL is Host.BASE_URL
 * plus the material's path.
 */
package com.obvolia.app.kfsb

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import com.blankj.utilcode.util.ToastUtils
import com.caltezo.BaseFragment
import com.caltezo.PdfViewActivity
import com.caltezo.WebViewActivity
import com.caltezo.bean.SbzlVo
import com.caltezo.network.network.Host
import com.caltezo.network.network.HttpResult
import com.caltezo.network.network.HttpUtils
import com.caltezo.network.network.ResultCallBack
import com.caltezo.network.network.RetrofitUtils
import com.obvolia.app.R
import com.obvolia.app.main.activity.PlayPickActivity
import com.mcxtzhang.commonadapter.viewgroup.VGUtil
import com.mcxtzhang.commonadapter.viewgroup.adapter.cache.ViewHolder
import com.mcxtzhang.commonadapter.viewgroup.adapter.single.SingleAdapter
import kotlinx.android.synthetic.main.fragment_sbzl.*

class SbzlFragment : BaseFragment() {
    // Empty until initView copies it from the arguments, and it is then sent as the request
    // parameter.
    private var sbId = ""

    companion object {
        /**
         * Use this instead of the constructor: the argument key is the class's simple name, and
         * initView reads that same key.
         */
        fun newInstance(facilityId: String): SbzlFragment {
            val fragment = SbzlFragment()
            val bundle = Bundle()
            bundle.putString(SbzlFragment::class.java.simpleName, facilityId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getResourceId(): Int {
        return R.layout.fragment_sbzl
    }

    override fun initView() {
        // arguments!! throws if the fragment was built without newInstance. A missing key yields
        // "", which is still sent to the server.
        sbId = arguments!!.getString(SbzlFragment::class.java.simpleName, "")
        pullList()
    }

    private fun pullList() {
        // getSbzl builds the request, and HttpUtils.method runs it and reports to the callback
        // below.
        var obs = RetrofitUtils.getInstance().getSbzl(sbId)
        HttpUtils.initUtils()
            .method(obs, object : ResultCallBack<HttpResult<List<SbzlVo>>>() {
                override fun returnBody(result: HttpResult<List<SbzlVo>>) {
                    // The reply can come after the user has left the page, when the fragment has
                    // no view left to fill. It is dropped then.
                    if (view == null) return
                    // The code is compared as the string "200". Any other code shows result.msg as
                    // a short toast and leaves the current rows as they are.
                    if (result.code == "200") {
                        setListLl(result.data)
                    } else {
                        ToastUtils.showShort(result.msg)
                    }
                }
            }, false)
    }

    private fun setListLl(mDatas: List<SbzlVo>) {
        // The adapter gets its own copy, so it does not share the list object from the reply.
        val mDataList: MutableList<SbzlVo> = ArrayList()
        mDataList.clear()
        mDataList.addAll(mDatas)
        val mAdapter = object : SingleAdapter<SbzlVo>(
            mContext,
            mDataList,
            R.layout.item_sbzl
        ) {
            override fun onBindViewHolder(
                parent: ViewGroup?,
                viewHolder: ViewHolder,
                material: SbzlVo,
                position: Int
            ) {
                viewHolder.setText(R.id.text_tv, material.materialName)
                // Only the text view reacts to taps, not the whole row.
                viewHolder.setOnClickListener(R.id.text_tv, object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // A null or empty type is ignored. A type other than "0", "1" or "2" also
                        // matches no branch, so the tap does nothing.
                        if (material.type.isNullOrEmpty()) return
                        // "0": PDF, "1": web page, "2": video
                        when (material.type) {
                            "0" -> {
                                var bundle = Bundle()
                                bundle.putString(
                                    PdfViewActivity::class.java.simpleName,
                                    Host.BASE_URL + material.materialUrl
                                )
                                // The bundle key is the target activity's simple class name, and
                                // the value is the full URL.
                                startActivity(PdfViewActivity::class.java, bundle);
                            }
                            "1" -> {
                                var bundle = Bundle()
                                bundle.putString(
                                    WebViewActivity::class.java.simpleName,
                                    Host.BASE_URL + material.materialUrl
                                )
                                startActivity(WebViewActivity::class.java, bundle);
                            }
                            "2" -> {
                                // The let body is skipped when the fragment is no longer attached
                                // to an activity.
                                activity?.let {
                                    val intent = Intent(it, PlayPickActivity::class.java)
                                    // Video URL, display name and a TRANSITION flag set to true
                                    // are passed as plain extras.
                                    intent.putExtra("VIDEO_URL", Host.BASE_URL + material.materialUrl)
                                    intent.putExtra("VIDEO_NAME", material.materialName)
                                    intent.putExtra("TRANSITION", true)
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                        // Here view is the fragment's root view and not the tapped
                                        // text view, because the click parameter is named v. It is
                                        // shared under the transition name "IMG_TRANSITION".
                                        val imgPair = Pair<View, String>(view, "IMG_TRANSITION")
                                        val options = ActivityOptionsCompat
                                            .makeSceneTransitionAnimation(it, imgPair)
                                        ActivityCompat.startActivity(activity!!, intent, options.toBundle())
                                    } else {
                                        // Below API 21 there are no scene transitions, so a plain
                                        // fade in and out is applied instead.
                                        activity!!.startActivity(intent)
                                        activity!!.overridePendingTransition(
                                            R.anim.abc_fade_in,
                                            R.anim.abc_fade_out
                                        )
                                    }
                                }
                            }
                        }
                    }
                })
            }

        }
        // Binds the adapter to list_ll, which inflates one item_sbzl per material. Each successful
        // reply runs this binding again with a new adapter.
        VGUtil.Builder()
            .setParent(list_ll)
            .setAdapter(mAdapter)
            .build()
            .bind()
    }

}
