/*
 * Shows a detail screen for one item with a header (image, name, model, number) and a two-page
 * pager holding a base-info fragment and a parts-list fragment. initView reads the intent extras,
 * fills the header and builds both pages, and onClickListener wires the two tab labels to the
 * pager. When a page is selected, the tab colours swap so the label for the current page is
 * highlighted. setHeaderBx and setHeaderImg are public so other code can relabel the parts tab or
 * replace the header image after the screen is set up.
 */
package com.obvolia.app.home

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.caltezo.AppManager
import com.caltezo.BaseActivity
import com.caltezo.BaseFragment
import com.caltezo.adapter.ViewPagerFragmentAdapter
import com.caltezo.bean.CustomerBxDetailBean
import com.caltezo.bean.CustomerListDetailBean
import com.caltezo.network.network.Host
import com.caltezo.utils.clickWithTrigger
import com.caltezo.view.BackTitleBarView
import com.obvolia.app.R
import kotlinx.android.synthetic.main.activity_sb_detail.*

class SbDetailActivity : BaseActivity() {
    // Holds the extra stored under JlDetailActivity's simple name and stays empty when that extra
    // is absent; it selects the label format in setHeaderBx and is passed on to the parts
    // fragment.
    private var callerTag: String = ""
    private var name: String = ""
    private lateinit var bean: CustomerBxDetailBean
    // Both -100 and -2 are only the fallbacks used when the "id" and "pos" extras are missing;
    // they reach BxpjListFragment unchanged.
    private var repairsId: Int = -100
    private var pos = -2

    override fun layoutId(): Int {
        return R.layout.activity_sb_detail
    }

    // The branch depends on callerTag, not on num. The two JlDetailActivity tags ignore num and
    // show the total of part.sum instead: parts with sums 2 and 3 give "（5）". Every other tag
    // shows num as passed.
    fun setHeaderBx(num: Int, partsList: ArrayList<CustomerListDetailBean.Parts>) {
        if (callerTag == JlDetailActivity::class.java.simpleName) {
            var pjSize = 0
            for (part in partsList) {
                pjSize += part.sum
            }
            bx_pj_tv.text = getString(R.string.bao_xiu_pei_jian) + "（$pjSize）"
        } else {
            // This tag is the two class names joined, so it never equals the tag in the first
            // check and only this exact combination reaches the demand-parts label.
            if (callerTag == JlDetailActivity::class.java.simpleName + XqxjXqListActivity::class.java.simpleName) {
                var pjSize = 0
                for (part in partsList) {
                    pjSize += part.sum
                }
                bx_pj_tv.text = "需求配件" + "（${pjSize}个）"
            } else {
                // This is a substring test, so any tag containing "upSb" matches here before the
                // AddServiceJlActivity equality check is reached.
                if (callerTag.contains("upSb")) {
                    bx_pj_tv.text =
                        getString(R.string.string_accessory_information) + "（" + num + "个）"
                } else {
                    if (callerTag == AddServiceJlActivity::class.java.simpleName) {
                        bx_pj_tv.text =
                            getString(R.string.string_accessory_information) + "（" + num + "）"
                    } else {
                        bx_pj_tv.text = getString(R.string.bao_xiu_pei_jian) + "（$num）"
                    }
                }
            }
        }
    }

    // Loads url exactly as given, while initView prefixes Host.BASE_URL; the placeholder image
    // shows while loading.
    fun setHeaderImg(url: String) {
        Glide.with(this@SbDetailActivity)
            .asBitmap()
            .load(url)
            .error(R.mipmap.image)
            .placeholder(R.mipmap.image)
            .into(header_iv)
    }

    override fun initView() {
        if (!TextUtils.isEmpty(intent.getStringExtra(JlDetailActivity::class.java.simpleName))) {
            callerTag =
                intent.getStringExtra(JlDetailActivity::class.java.simpleName)
        }
        if (!TextUtils.isEmpty(intent.getStringExtra("name"))) {
            name =
                intent.getStringExtra("name")
        }
        repairsId = intent.getIntExtra("id", -100)
        pos = intent.getIntExtra("pos", -2)
        // The cast throws if this extra is missing or holds another type, so callers must always
        // supply the bean.
        bean = intent.getSerializableExtra(SbDetailActivity::class.java.simpleName) as CustomerBxDetailBean
        // Unlike setHeaderImg, no placeholder is set, so the view stays empty until the load
        // finishes or fails.
        Glide.with(this@SbDetailActivity)
            .asBitmap()
            .load(Host.BASE_URL + bean.headPortrait)
            .error(R.mipmap.image)
            .into(header_iv)
        model_name_tv.text = bean.equipmentName
        xh_tv.text = bean.equipmentModel
        bh_tv.text = bean.equipmentNumber
        // The fixed title is set first so it remains whenever no name extra was given.
        btbv.setBarTitle(getString(R.string.she_bei)).backImg.clickWithTrigger {
            AppManager.getAppManager().finishActivity(this)
        }

        // 这里需要动态设置标题，
        if (!TextUtils.isEmpty(name)) {
            btbv.setBarTitle(name)
        }
        // List order fixes the page indices, with base info at 0 and the parts list at 1. The tab
        // clicks and onPageSelected depend on these indices.
        val fragments = ArrayList<BaseFragment>()
        fragments.add(
            BaseSbNewInfoFragment.newInstance(bean.facilityId.toString(), "")
        )

        fragments.add(BxpjListFragment.newInstance(bean.facilityId.toString(), pos, repairsId, name, callerTag))
        view_pager.adapter = ViewPagerFragmentAdapter(supportFragmentManager, fragments)

    }

    override fun onClickListener() {
        super.onClickListener()
        bx_pj_tv.setOnClickListener {
            view_pager.setCurrentItem(1, true)
        }
        base_info_tv.setOnClickListener {
            view_pager.setCurrentItem(0, true)
        }

        view_pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // Only positions 0 and 1 change colours; the selected tab gets color_299eff and the
            // other gets color_b8b8b8.
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> {
                        bx_pj_tv.setTextColor(
                            ContextCompat.getColor(
                                this@SbDetailActivity,
                                R.color.color_b8b8b8
                            )
                        )
                        base_info_tv.setTextColor(
                            ContextCompat.getColor(
                                this@SbDetailActivity,
                                R.color.color_299eff
                            )
                        )
                    }
                    1 -> {
                        base_info_tv.setTextColor(
                            ContextCompat.getColor(
                                this@SbDetailActivity,
                                R.color.color_b8b8b8
                            )
                        )
                        bx_pj_tv.setTextColor(
                            ContextCompat.getColor(
                                this@SbDetailActivity,
                                R.color.color_299eff
                            )
                        )
                    }
                }
            }

        })

    }


}
