/*
 * Feeds an expandable list in which each group is a customer and each child is one entry of that
 * customer's appEquipmentListVOList. setData replaces the held list and refreshes the view. Group
 * and child rows are reused through holders kept in each view's tag, and every bind resets the
 * state that depends on position. A group row loads the company avatar with Glide and shows the
 * equipment count and company name, and tapping its avatar opens CompanyDetailActivity. A child
 * row sizes its timeline lines and shows name, model and number, and a tap opens
 * SbCustomerDetailActivity; strings and the launching context come from AppManager's toActivity.
 */
package com.obvolia.app.kfsb.adapter

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.caltezo.AppManager
import com.caltezo.bean.CustomerEquipmentBean
import com.caltezo.bean.Equipments
import com.caltezo.network.network.Host
import com.obvolia.app.R
import com.obvolia.app.home.SbDetailActivity
import com.obvolia.app.kfsb.CompanyDetailActivity
import com.obvolia.app.kfsb.SbCustomerDetailActivity
import com.yalantis.ucrop.util.ScreenUtils

class KFSBAdapter : BaseExpandableListAdapter() {
    /**
     * The adapter's own list: setData copies into it, so later changes to the caller's list appear
     * only after another setData.
     */
    private var mData = java.util.ArrayList<CustomerEquipmentBean>()

    /**
     * Returns the position rather than the bean, so callers receive an Int. getChild does the
     * same.
     */
    override fun getGroup(groupPosition: Int): Any {
        return groupPosition
    }

    /**
     * Clear-then-add replaces every group, and an empty input leaves zero groups.
     */
    fun setData(mData: List<CustomerEquipmentBean>) {
        this.mData.clear()
        this.mData.addAll(mData)
        notifyDataSetChanged()
    }

    class GroupHolder(view: View){
        val civCon: ImageView = view.findViewById(R.id.civCon)
        val tvConName: TextView = view.findViewById(com.obvolia.appservice.R.id.tvConName)
        val tvCount: TextView = view.findViewById(R.id.tvCount)
        val ivState: ImageView = view.findViewById(R.id.ivState)
    }

    override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View? {
        // A new view gets its holder once and stores it in the tag. A recycled view must come from
        // this method, or the cast to GroupHolder fails.
        var view = convertView
        val holder: GroupHolder
        if (view == null) {
            view = View.inflate(parent?.context, R.layout.item_kfbs_group, null)
            holder = GroupHolder(view)
            view.tag = holder
        } else {
            holder = view.tag as GroupHolder
        }
        // Both branches set the arrow so that a recycled row never keeps the state of another
        // group.
        if (isExpanded) {
            holder.ivState.setImageResource(R.mipmap.icon_grey_up)
        } else {
            holder.ivState?.setImageResource(R.mipmap.icon_grey_down)
        }

        //跳转客户详情
        holder.civCon?.setOnClickListener {
            val intent = Intent().apply {
                view?.context?.let { it1 ->
                    setClass(
                        it1,
                        CompanyDetailActivity::class.java
                    )
                }
            }
            val bundle = Bundle().apply {
                // The customer id goes as a string under CompanyDetailActivity's simple name. The
                // whole bean goes under "equipmentIds".
                putString(CompanyDetailActivity::class.java.simpleName,mData[groupPosition].id.toString())
                putSerializable("equipmentIds",mData[groupPosition])
            }
            intent.putExtras(bundle)
            view?.context?.startActivity(intent)
        }

        //公司
        val customerBean = mData[groupPosition]
        // A null or empty avatar becomes "", which fails the URL check below and loads
        // Host.BASE_URL alone; on failure Glide shows R.mipmap.image.
        var equipmentPic = customerBean.companyAvatar
        if (TextUtils.isEmpty(equipmentPic)) {
            equipmentPic = ""
        }
        // Any value containing "http" (which covers "https") is loaded as is; anything else is
        // treated as a path, so "/img/a.png" loads Host.BASE_URL + "/img/a.png".
        if (!equipmentPic.contains("http") && !equipmentPic.contains("https")) {
            Glide.with(parent!!.context)
                .load(Host.BASE_URL + equipmentPic)
                .error(R.mipmap.image).into(holder.civCon)
        } else {
            Glide.with(parent!!.context)
                .load(equipmentPic)
                .error(R.mipmap.image).into(holder.civCon)
        }
        //设备数量、企业名称
        holder.tvCount.text = AppManager.getAppManager().toActivity.getString(R.string.she_bei)+":"+customerBean.appEquipmentListVOList.size
        holder.tvConName.text = customerBean.comName
        return view
    }

    /**
     * The child count comes from the same list that getChildView indexes, so childPosition stays
     * within range.
     */
    override fun getChildrenCount(groupPosition: Int): Int{
        return mData[groupPosition].appEquipmentListVOList.size
    }

    override fun getChild(groupPosition: Int, childPosition: Int): Any {
        return childPosition
    }

    /**
     * Ids are plain positions, which matches hasStableIds returning false.
     */
    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return childPosition.toLong()
    }

    class ChildHolder(view: View){
        val vTLine: View = view.findViewById(R.id.vTLine)
        val tvTitle: TextView = view.findViewById(R.id.tvTitle)
        val vBLine: View = view.findViewById(R.id.vBLine)
        val tv_show_xh_bh: TextView = view.findViewById(com.obvolia.appservice.R.id.tv_show_xh_bh)
    }
    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View? {
        var view = convertView
        val holder: ChildHolder
        if (view == null) {
            view = View.inflate(parent?.context, R.layout.item_kfbs_child, null)
            holder = ChildHolder(view)
            view.tag = holder
        } else {
            holder = view.tag as ChildHolder
        }
        // The top line is 7dp on a group's first child and 1dp on the others. Both branches assign
        // it because rows are recycled across positions.
        val vTLineLy = holder.vTLine.layoutParams
        if (childPosition == 0) {
            vTLineLy.height = ScreenUtils.dip2px(
                parent?.context,
                7f
            )
            holder.vTLine.layoutParams = vTLineLy
        } else {
            vTLineLy.height = ScreenUtils.dip2px(
                parent?.context,
                1f
            )
            holder.vTLine.layoutParams = vTLineLy
        }
        // The bottom line shows only on a group's last child. GONE is set explicitly so a reused
        // row does not keep it.
        if (isLastChild) {
            holder.vBLine.visibility = View.VISIBLE
        } else {
            holder.vBLine.visibility = View.GONE
        }
        //设备数据
        val item = mData[groupPosition].appEquipmentListVOList[childPosition]
        holder.tvTitle.text = item.equipmentName
        // Grey labels with dark values. Six &nbsp; separate model and number, since plain spaces
        // would collapse.
        holder.tv_show_xh_bh.text = Html.fromHtml(
            "<font color='#8F8F8F'>${AppManager.getAppManager().toActivity.getString(R.string.xing_hao)}</font>" +
                    "<font color='#4B4B4B'>${
                        item.equipmentModel
                    }</font>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;" +
                    "<font color='#8F8F8F'>${AppManager.getAppManager().toActivity.getString(R.string.bian_hao)}</font>" +
                    "<font color='#4B4B4B'>${item.equipmentNumber}</font>"
        )
        // The click listener is rebound on every bind. The avatar is read again from mData at
        // click time and becomes "" when it is empty.
        view?.setOnClickListener {
            var equipmentPicNew = mData[groupPosition].companyAvatar
            if (TextUtils.isEmpty(equipmentPicNew)) {
                equipmentPicNew = ""
            }

            //跳转设备详情
            val equipments = Equipments(
                equipmentPicNew,
                item.id,
                item.equipmentModel,
                item.equipmentName,
                item.equipmentNumber
            )
            val intent = Intent(
                AppManager.getAppManager().toActivity,
                SbCustomerDetailActivity::class.java
            )
            // The Equipments object goes under SbDetailActivity's simple name, and the customer id
            // goes as a string under "clientId".
            intent.putExtra(SbDetailActivity::class.java.simpleName, equipments)
            intent.putExtra("clientId",mData[groupPosition].id.toString())
            AppManager.getAppManager().toActivity.startActivity(intent)
        }
        return view
    }
    override fun getGroupCount(): Int {
        return mData.size
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    /**
     * False tells the list that ids are positional and may change when setData replaces the data.
     */
    override fun hasStableIds(): Boolean {
        return false
    }

    /**
     * Every child reports as selectable, but taps are handled by the row's own click listener set
     * in getChildView.
     */
    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }
}
