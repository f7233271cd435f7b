/*
 * Shows the confirmation screen after a repair request, using the CreateBxBean passed in the
 * intent extra keyed by the class simple name. It fills in the company name and one row per
 * contact person, each with a button that opens the phone dialer. The title bar back button closes
 * this activity through AppManager, and back_main opens MainActivity.
 */
package com.obvolia.app.home

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.caltezo.AppManager
import com.caltezo.BaseActivity
import com.caltezo.bean.ContactPerson
import com.caltezo.bean.CreateBxBean
import com.caltezo.utils.clickWithTrigger
import com.caltezo.view.BackTitleBarView
import com.obvolia.app.R
import com.obvolia.app.main.activity.MainActivity
import com.mcxtzhang.commonadapter.viewgroup.VGUtil
import com.mcxtzhang.commonadapter.viewgroup.adapter.cache.ViewHolder
import com.mcxtzhang.commonadapter.viewgroup.adapter.single.SingleAdapter
import kotlinx.android.synthetic.main.activity_bx_success.*

class BxSuccessActivity : BaseActivity() {
    override fun layoutId(): Int {
        return R.layout.activity_bx_success
    }

    private lateinit var bean: CreateBxBean

    override fun initView() {
        // The cast throws if the extra is missing or holds another type, so the caller must put a
        // CreateBxBean under this key.
        bean =
            intent.getSerializableExtra(BxSuccessActivity::class.java.simpleName) as CreateBxBean
        bean?.let {
            tv_company.text = bean.comName
            // The contact list is built only when there is at least one contact person.
            if (bean.contactPerson.size > 0) {
                setLlList()
            }


        }
        // INVISIBLE hides the right icon but keeps the space it takes in the title bar.
        btbv.getright_icon().visibility = View.INVISIBLE
        btbv.setBarTitle(getString(R.string.bao_xiu_cheng_gong)).backImg.clickWithTrigger {
            AppManager.getAppManager().finishActivity(this@BxSuccessActivity)
        }
        back_main.setOnClickListener {
            startActivity(MainActivity::class.java)
        }
    }

    private fun setLlList() {
        VGUtil.Builder()
            .setParent(findViewById(R.id.list_ll))
            .setAdapter(object :
                SingleAdapter<ContactPerson>(
                    this,
                    bean.contactPerson,
                    R.layout.item_bx_success
                ) {
                override fun onBindViewHolder(
                    parent: ViewGroup,
                    holder: ViewHolder,
                    item: ContactPerson,
                    position: Int
                ) {
                    holder.setText(R.id.tv_phone, item.contactNumb)
                    holder.setText(R.id.tv_fzr, item.contactPerson)
                    holder.getView<TextView>(R.id.tv_phone_call).setOnClickListener {
                        // ACTION_DIAL opens the dialer with the number filled in and does not
                        // place the call.
                        val uri = Uri.parse("tel:" + item.contactNumb)
                        val intent = Intent(Intent.ACTION_DIAL, uri)
                        startActivity(intent)
                    }
                }
            }).build()
            .bind()
    }
}
