/*
 * Binds one part to a row: name, material code, quantity and selection icon, plus the state icon
 * chosen by type. Each bind attaches three listeners that capture the bound part object. The
 * listeners change that object directly and then ask the activity's vgUtil to redraw, which calls
 * this bind again. The tab lists in PjHcxqActivity hold the same objects, so a quantity changed
 * under one tab shows under the others.
 */
package com.obvolia.app.home

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import com.caltezo.bean.CustomerListDetailBean
import com.obvolia.appservice.R
import com.mcxtzhang.commonadapter.viewgroup.adapter.cache.ViewHolder
import com.mcxtzhang.commonadapter.viewgroup.adapter.single.SingleAdapter

/**
 * activity stays public so the click listeners can reach its vgUtil.
 */
internal class PartsAdapter(val activity: PjHcxqActivity, context: Context, list: List<CustomerListDetailBean.Parts>, layoutId: Int) :
    SingleAdapter<CustomerListDetailBean.Parts>(context, list, layoutId) {
    override fun onBindViewHolder(
        parent: ViewGroup?,
        viewHolder: ViewHolder,
        part: CustomerListDetailBean.Parts,
        position: Int
    ) {
        // select_iv is made visible on every bind; only its image depends on the selection.
        viewHolder.setText(R.id.name_tv, part.partsName)
            .setText(R.id.bh_tv, part.materialCode)
            .getView<ImageView>(com.obvolia.app.R.id.select_iv).visibility = View.VISIBLE
        // The count text is set in both branches; only the num_ll row holding it and the plus and
        // minus buttons is shown or hidden.
        if (part.isSelect) {
            viewHolder.setText(com.obvolia.app.R.id.number_tv, part.num.toString())
            viewHolder.getView<LinearLayout>(com.obvolia.app.R.id.num_ll).visibility = View.VISIBLE
            viewHolder.getView<ImageView>(com.obvolia.app.R.id.select_iv).setImageResource(com.obvolia.app.R.mipmap.icon_blue_select_ok)
        } else {
            viewHolder.setText(com.obvolia.app.R.id.number_tv, part.num.toString())
            viewHolder.getView<LinearLayout>(com.obvolia.app.R.id.num_ll).visibility = View.GONE
            viewHolder.getView<ImageView>(com.obvolia.app.R.id.select_iv).setImageResource(com.obvolia.app.R.mipmap.icon_blue_select_no)
        }
        // type 1 shows state_iv, and 0 or -1 hide it.
        when (part.type) {
            1 -> {
                viewHolder.getView<ImageView>(com.obvolia.app.R.id.state_iv).visibility = View.VISIBLE
            }
            0 -> {
                viewHolder.getView<ImageView>(com.obvolia.app.R.id.state_iv).visibility = View.GONE
            }
            -1 -> {
                viewHolder.getView<ImageView>(com.obvolia.app.R.id.state_iv).visibility = View.GONE
            }
        }
        // Row taps toggle selection, while sub_tv and add_tv change the count.
        viewHolder.itemView.setOnClickListener(SelectClickListener(this, part))
        viewHolder.setOnClickListener(com.obvolia.app.R.id.sub_tv, MinusClickListener(this, part))
        viewHolder.setOnClickListener(com.obvolia.app.R.id.add_tv, PlusClickListener(this, part))
    }
}
