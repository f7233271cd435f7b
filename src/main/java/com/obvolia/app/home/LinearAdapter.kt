/*
 * Base class for single-layout adapters. The library's bind call is wrapped in a VH, and
 * subclasses fill each row in convert.
 */
package com.obvolia.app.home

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.mcxtzhang.commonadapter.viewgroup.adapter.cache.ViewHolder
import com.mcxtzhang.commonadapter.viewgroup.adapter.single.SingleAdapter

/**
 * Single-layout adapter for VGUtil: each item of list is bound to one layoutId row through convert.
 */
abstract class LinearAdapter<T>(context: Context, list: List<T>, @LayoutRes layoutId: Int) :
    SingleAdapter<T>(context, list, layoutId) {

    abstract fun convert(holder: VH, data: T, position: Int)

    override fun onBindViewHolder(parent: ViewGroup?, viewHolder: ViewHolder, data: T, position: Int) {
        convert(VH(viewHolder), data, position)
    }

    class VH(private val viewHolder: ViewHolder) {
        /**
         * The view type is inferred from the caller's target, so asking for the wrong type fails
         * with ClassCastException where the result is used.
         */
        fun <V : View> findView(id: Int): V {
            return viewHolder.getView(id)
        }
    }
}
