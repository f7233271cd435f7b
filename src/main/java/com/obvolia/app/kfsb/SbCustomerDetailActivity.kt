/*
 * Shows the detail screen for one equipment item that arrives in the launching Intent. It loads a
 * header image and the name, model and number text from that item, and builds a four-page
 * ViewPager. Each page's fragment gets the equipment id, and the first page also gets clientId.
 * Four tab rows each call setStyleItem and then select the page with the same index, so the tab
 * index and the fragment order must stay in step.
 */
package com.obvolia.app.kfsb

import android.graphics.Color
import android.view.View
import com.bumptech.glide.Glide
import com.caltezo.AppManager
import com.caltezo.BaseActivity
import com.caltezo.BaseFragment
import com.caltezo.adapter.ViewPagerFragmentAdapter
import com.caltezo.bean.Equipments
import com.caltezo.network.network.Host
import com.caltezo.utils.clickWithTrigger
import com.obvolia.app.R
import com.obvolia.app.home.BaseSbNewInfoFragment
import com.obvolia.app.home.SbDetailActivity
import kotlinx.android.synthetic.main.activity_sb_customer.*

class SbCustomerDetailActivity:BaseActivity() {
    // Read from the "clientId" extra in initView. The !! throws if the extra is missing, so the
    // launching screen must always supply it.
    private var clientId: String = ""
    // Assigned in initView before any other use; reading it earlier throws
    // UninitializedPropertyAccessException.
    private lateinit var bean: Equipments

    override fun layoutId(): Int {
        return R.layout.activity_sb_customer
    }

    // Loads url into header_iv as a bitmap and shows R.mipmap.image if loading fails.
    fun setHeaderImg(url: String) {
        Glide.with(this).asBitmap()
            .error(R.mipmap.image)
            .load(url)
            .into(header_iv);
    }

    override fun initView() {
        // The extra key is SbDetailActivity's simple class name, so the sender must use that same
        // key. The cast throws if the extra is absent or is not an Equipments.
        bean = intent.getSerializableExtra(SbDetailActivity::class.java.simpleName) as Equipments
        clientId = intent.getStringExtra("clientId")!!

        // The image URL is Host.BASE_URL followed directly by chargePerson, so chargePerson has to
        // be a path relative to that base.
        Glide.with(this).asBitmap()
            .load(Host.BASE_URL + bean.chargePerson)
            .error(R.mipmap.image)
            .into(header_iv);
        model_name_tv.text = bean?.equipmentName
        xh_tv.text = bean?.equipmentModel
        bh_tv.text = bean?.equipmentNumber
        // The back icon closes this screen through AppManager rather than by calling finish()
        // directly.
        btbv.setBarTitle(getString(R.string.she_bei_xiang_qing)).getBackImg().clickWithTrigger {
            AppManager.getAppManager().finishActivity(this)
        }

        // List order fixes the page index used by the tab listeners below: 0 base info, 1 Pjgl, 2
        // Sbzl, 3 Wbjl.
        var fragments: MutableList<BaseFragment> = ArrayList()
        // Because of the safe call, a null equipmentId reaches the fragments as the text "null".
        fragments.add(BaseSbNewInfoFragment.newInstance(bean?.equipmentId.toString(), clientId))
        fragments.add(PjglFragment.newInstance(bean?.equipmentId.toString()))
        fragments.add(SbzlFragment.newInstance(bean?.equipmentId.toString()))
        fragments.add(WbjlFragment.newInstance(bean?.equipmentId.toString()))

        view_pager.adapter = ViewPagerFragmentAdapter(supportFragmentManager!!, fragments);

        // The tab is highlighted first and then the pager moves to the matching index.
        base_info_ll.setOnClickListener {
            setStyleItem(0)
            view_pager.currentItem = 0
        }
        pj_gl_ll.setOnClickListener {
            setStyleItem(1)
            view_pager.currentItem = 1
        }
        sbzl_ll.setOnClickListener {
            setStyleItem(2)
            view_pager.currentItem = 2
        }
        wbjl_ll.setOnClickListener {
            setStyleItem(3)
            view_pager.currentItem = 3
        }

    }

    // Highlights tab pos in #299EFF with its underline VISIBLE and greys the other three (#A9A9A9)
    // with their underlines INVISIBLE, so they keep their layout space. A pos outside 0..3 changes
    // nothing.
    fun setStyleItem(pos: Int) {
        if (pos == 0) {
            base_info_tv.setTextColor(Color.parseColor("#299EFF"))
            base_info_line.setVisibility(View.VISIBLE)

            pj_gl_tv.setTextColor(Color.parseColor("#A9A9A9"))
            pj_gl_line.setVisibility(View.INVISIBLE)

            sbzl_tv.setTextColor(Color.parseColor("#A9A9A9"))
            sbzl_line.setVisibility(View.INVISIBLE)

            wbjl_tv.setTextColor(Color.parseColor("#A9A9A9"))
            wbjl_line.setVisibility(View.INVISIBLE)
        } else if (pos == 1) {
            base_info_tv.setTextColor(Color.parseColor("#A9A9A9"))
            base_info_line.setVisibility(View.INVISIBLE)

            pj_gl_tv.setTextColor(Color.parseColor("#299EFF"))
            pj_gl_line.setVisibility(View.VISIBLE)

            sbzl_tv.setTextColor(Color.parseColor("#A9A9A9"))
            sbzl_line.setVisibility(View.INVISIBLE)

            wbjl_tv.setTextColor(Color.parseColor("#A9A9A9"))
            wbjl_line.setVisibility(View.INVISIBLE)
        } else if (pos == 2) {
            base_info_tv.setTextColor(Color.parseColor("#A9A9A9"))
            base_info_line.setVisibility(View.INVISIBLE)

            pj_gl_tv.setTextColor(Color.parseColor("#A9A9A9"))
            pj_gl_line.setVisibility(View.INVISIBLE)

            sbzl_tv.setTextColor(Color.parseColor("#299EFF"))
            sbzl_line.setVisibility(View.VISIBLE)

            wbjl_tv.setTextColor(Color.parseColor("#A9A9A9"))
            wbjl_line.setVisibility(View.INVISIBLE)
        } else if (pos == 3) {
            base_info_tv.setTextColor(Color.parseColor("#A9A9A9"))
            base_info_line.setVisibility(View.INVISIBLE)

            pj_gl_tv.setTextColor(Color.parseColor("#A9A9A9"))
            pj_gl_line.setVisibility(View.INVISIBLE)

            sbzl_tv.setTextColor(Color.parseColor("#A9A9A9"))
            sbzl_line.setVisibility(View.INVISIBLE)

            wbjl_tv.setTextColor(Color.parseColor("#299EFF"))
            wbjl_line.setVisibility(View.VISIBLE)
        }
    }

}
