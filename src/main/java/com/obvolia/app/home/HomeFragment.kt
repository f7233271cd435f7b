/*
 * Home screen fragment whose tiles each open a different list or creation screen, all started
 * without extras. Stored preference values supply the role, which is read once in initView, and
 * the company name and department labels. Those labels are filled in onHiddenChanged, so they are
 * refreshed when the fragment is shown again after being hidden.
 */
package com.obvolia.app.home

import com.blankj.utilcode.util.SPUtils
import com.caltezo.BaseFragment
import com.caltezo.dao.ServiceWorkBean
import com.caltezo.network.recyclerview.MultiLayoutRecyclerAdapter
import com.obvolia.app.R
import kotlinx.android.synthetic.main.fragment_home.*

class HomeFragment : BaseFragment() {
    override fun getResourceId(): Int {
        return resourceId
    }

    private val resourceId = R.layout.fragment_home
    private var adapter: MultiLayoutRecyclerAdapter<ServiceWorkBean>? = null
    private var list = java.util.ArrayList<ServiceWorkBean>()
    // Default "1", replaced in initView by the stored "userRoleId" value.
    private var role = "1"
    override fun initView() {
        // Read before initServiceData and initData so both run with the stored role.
        role = SPUtils.getInstance().getString("userRoleId")
        initServiceData()
        initData()
    }

    override fun onResume() {
        super.onResume()
        val userName = SPUtils.getInstance().getString("userName")
        if (!userName.isNullOrEmpty()) {
        }
        val logo = SPUtils.getInstance().getString("userLogo")
        if (!logo.isNullOrEmpty()) {
        }
    }

    private fun initData() {

    }

    //rlCreatLog创建日志 rlGroupLog:组内日志
    override fun onClickListener() {
        super.onClickListener()
        // Each tile passes a null bundle, so the opened screen receives no arguments from here.
        tvWeixiu.setOnClickListener {
            startActivity(CustomerBxActivity::class.java, null)
        }
        tvJianyi.setOnClickListener {
            startActivity(GjjyListActivity::class.java, null)
        }
        tvMessage.setOnClickListener {
            startActivity(KhlxListActivity::class.java, null)
        }
        tvPJ.setOnClickListener {
            startActivity(KhPjListActivity::class.java, null)
        }
        rlPJ.setOnClickListener {
            startActivity(XqxjListActivity::class.java, null)
        }
        rlMsg.setOnClickListener {
            startActivity(DjhxListActivity::class.java, null)
        }
        tvCreat.setOnClickListener {
            startActivity(UpCustomerListActivity::class.java, null)
        }
        tvList.setOnClickListener {
            startActivity(XcjlListActivity::class.java, null)
        }
        tvHistory.setOnClickListener {
            startActivity(HistoyrListActivity::class.java, null)
        }
        rlCreatLog.setOnClickListener {
            startActivity(CreateLogActivity::class.java, null)
        }
        rlGroupLog.setOnClickListener {
            startActivity(LogListActivity::class.java, null)
        }
    }

    private fun initServiceData() {
        // Empties the service list on each initView, so a second call does not leave duplicate
        // entries.
        list.clear()
    }
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Runs only when the fragment turns visible, so labels pick up values stored while it was
        // hidden.
        if (!hidden) {
            tvConName.text = SPUtils.getInstance().getString("companyName")
            wxbm_tv.text = SPUtils.getInstance().getString("dept")
        }
    }
}
