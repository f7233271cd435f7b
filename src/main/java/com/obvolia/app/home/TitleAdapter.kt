/*
 * Binds service type tags for AddServiceJlActivity. Each row shows the type's name and is styled
 * by its select flag. A tap makes its position the only selected type, restyles the rows already
 * attached to the parent, and sets the activity's serviceTypeId.
 */
package com.obvolia.app.home

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.caltezo.bean.ServiceTypeBean
import com.mcxtzhang.commonadapter.viewgroup.adapter.cache.ViewHolder
import com.mcxtzhang.commonadapter.viewgroup.adapter.single.SingleAdapter
import com.obvolia.app.R

/**
 * The service types of AddServiceJlActivity as tags. The selected one (the first, as initTitleBar
 * marks it, or the one tapped) is the activity's serviceTypeId.
 */
class TitleAdapter(private val activity: AddServiceJlActivity, private val types: List<ServiceTypeBean>, layoutId: Int) :
    SingleAdapter<ServiceTypeBean>(activity, types, layoutId) {

    override fun onBindViewHolder(parent: ViewGroup?, viewHolder: ViewHolder, bean: ServiceTypeBean, position: Int) {
        viewHolder.getView<TextView>(androidx.media.R.id.text).text = bean.serviceTypeName
        showSelect(viewHolder.itemView, bean.select)
        if (bean.select) activity.serviceTypeId = bean.serviceTypeId
        viewHolder.itemView.setOnClickListener {
            // Every flag is rewritten, not just the old and new ones, so exactly one type stays
            // selected even if several were marked. The restyle assumes that child i shows
            // types[i].
            for (i in types.indices) {
                types[i].select = i == position
                parent?.getChildAt(i)?.let { showSelect(it, types[i].select) }
            }
            activity.serviceTypeId = bean.serviceTypeId
        }
    }

    private fun showSelect(view: View, select: Boolean) {
        view.findViewById<ImageView>(R.id.select_img).visibility = if (select) View.VISIBLE else View.GONE
        view.findViewById<TextView>(androidx.media.R.id.text).setTextColor(
            ContextCompat.getColor(activity, if (select) R.color.color_299eff else R.color.color_9a9a9a)
        )
        // The unselected background is the white colour resource, which getDrawable returns as a
        // colour drawable.
        view.background = ContextCompat.getDrawable(activity, if (select) R.drawable.shape_299eff_line_bg else R.color.white)
    }
}
