/*
 * Builds a title bar by inflating a layout into this LinearLayout, pushing the title view down by
 * the status bar height and starting with a transparent background. Every constructor sets
 * mContext and then calls initView, which assigns the views that setBgColor later recolors.
 */
package com.caltezo.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.caltezo.utils.PhotoUtils
import com.zhongding.commonlibrary.R

import java.lang.ref.WeakReference

class TitleBarView : LinearLayout {
    private lateinit var mContext: Context
    private lateinit var titleView: View
    private lateinit var parentLl: LinearLayout

    constructor(context: Context) : super(context) {
        mContext = context
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        if (context != null) {
            mContext = context
        }
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        if (context != null) {
            mContext = context
        }
        initView()
    }

    private fun initView() {
        // With attachToRoot true the returned view is this layout itself, so both lookups search
        // the inflated children.
        val view: View = LayoutInflater.from(mContext).inflate(R.layout.view_title_bar, this, true)
        titleView = view.findViewById(R.id.titleView)
        parentLl = view.findViewById(R.id.parent_ll)
        // Push the title below the status bar
        var layoutParams = titleView.layoutParams as MarginLayoutParams
        layoutParams.topMargin = PhotoUtils.getStatusBarHeight(WeakReference<Context>(mContext))
        titleView.setLayoutParams(layoutParams)
        parentLl.setBackgroundColor(ContextCompat.getColor(mContext, R.color.picture_color_transparent))
    }

    /**
     * color must be a color resource id, resolved through ContextCompat, not a packed ARGB value.
     */
    fun setBgColor(color: Int) {
        parentLl.setBackgroundColor(ContextCompat.getColor(mContext, color))
    }
}
