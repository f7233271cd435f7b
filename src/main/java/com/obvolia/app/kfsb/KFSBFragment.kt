/*
 * Lists customer equipment in an expandable list, filtered by company name, equipment model and
 * equipment number. The three filter values are stored in fields, and the ScreenTitleView search
 * callback updates them. Each initData call posts the current filters and passes the returned list
 * to the single KFSBAdapter. onClickListener adds a group-expand listener that collapses every
 * other group, so at most one group stays open.
 */
package com.obvolia.app.kfsb

import android.graphics.Color
import android.widget.ExpandableListView

import com.blankj.utilcode.util.ToastUtils
import com.caltezo.BaseFragment
import com.caltezo.bean.CustomerEquipmentBean
import com.caltezo.network.network.DataUtils
import com.caltezo.network.network.HttpResult
import com.caltezo.network.network.HttpUtils
import com.caltezo.network.network.ResultCallBack
import com.caltezo.network.network.RetrofitUtils
import com.caltezo.view.ScreenTitleView
import com.obvolia.app.R
import com.obvolia.app.kfsb.adapter.KFSBAdapter

import kotlinx.android.synthetic.main.fragment_kfsb.*
import kotlinx.android.synthetic.main.fragment_kfsb.view.*

class KFSBFragment : BaseFragment() {
    override fun getResourceId(): Int = R.layout.fragment_kfsb

    // The adapter is attached before any request, so setData always has a list view to update. The
    // first requests go out with all three filters empty.
    override fun initView() {
        initAdapter()
        screen.setScreenTitleCb(object : ScreenTitleView.ScreenTitleCb{
            override fun searchContent(comName: String, equipmentModel: String, equipmentNumber: String) {
                this@KFSBFragment.comName = comName
                this@KFSBFragment.equipmentModel = equipmentModel
                this@KFSBFragment.equipmentNumber = equipmentNumber
                // Each search sends a new request, and its result replaces the adapter's data.
                initData()
            }
        })
        initData()

        screen.initData()
        initData()

    }

    // The map keys are the field names the list request expects; empty strings are sent as they
    // are.
    private fun initData() {
        val map = HashMap<String, Any>()
        map["comName"] = comName
        map["equipmentModel"] = equipmentModel
        map["equipmentNumber"] = equipmentNumber

        val request = RetrofitUtils.getInstance().khsbList(
            DataUtils.initUtils().dataPost(
                map
            )
        )
        HttpUtils.initUtils().method(
            request,
            object : ResultCallBack<HttpResult<List<CustomerEquipmentBean>>>() {
                override fun returnBody(result: HttpResult<List<CustomerEquipmentBean>>) {

                    when (result.code) {
                        "200" -> {
                            // A non-200 code leaves the previous data shown and only displays the
                            // message.
                            adapter.setData(result.data)
                        }
                        else -> {
                            ToastUtils.showShort(result.msg)
                        }
                    }

                }
            },
            false
        )
    }

    private var comName = ""
    private var equipmentModel = ""
    private  var equipmentNumber = ""

    // Created together with the fragment and reused by every request, so each response replaces
    // the data of this one instance.
    private val adapter=KFSBAdapter()

    private fun initAdapter(){
        rootView.elv.setAdapter(adapter)
        rootView.elv.setCacheColorHint(Color.TRANSPARENT)

    }

    override fun onClickListener() {
        super.onClickListener()
        //展开某一组的时候，收起其他组
        rootView.elv.setOnGroupExpandListener(ExpandableListView.OnGroupExpandListener { groupPosition ->
            val groupCount: Int = adapter.groupCount
            var i = 0
            while (i < groupCount) {
                if (i != groupPosition) {
                    //收起
                    rootView.elv.collapseGroup(i)
                }
                i++
            }
        })
    }

}
