/*
 * A title bar that puts a back-and-title layout inside itself, keeps references to its child
 * views, and pushes the bar's root container down by the status bar height. The setters change the
 * bar's background color, title text and title color, and the getters return the child views so
 * callers can add click handlers or change them. setBarTitle returns the view itself, so calls can
 * be chained.
 */
package com.caltezo.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.caltezo.utils.PhotoUtils
import com.zhongding.commonlibrary.R
import java.lang.ref.WeakReference

/**
 * 描述:通用返回，标题bar
 */
class BackTitleBarView : LinearLayout {
    private lateinit var mContext: Context

    //root布局
    private lateinit var parentRl: RelativeLayout

    //标题栏容器
    private lateinit var ll: LinearLayout

    //右边按钮
    private lateinit var right_icon: TextView

    //返回按钮
    private lateinit var back: ImageView

    //标题
    private lateinit var title: TextView

    fun getBackImg(): ImageView {
        return back
    }

    /**
     * The JvmName is needed because the property's default JVM getter would also be called
     * getBackImg() and would clash with the function above.
     */
    val backImg: ImageView @JvmName("backImg") get() = back

    constructor(context: Context?) : super(context) {
        if (context != null) {
            mContext = context
        }
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        if (context != null) {
            mContext = context
        }
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        if (context != null) {
            mContext = context
        }
        initView()
    }

    private fun initView() {
        // With attachToRoot true, the inflated children become children of this view, and the
        // returned view is this layout.
        val view =
            LayoutInflater.from(mContext).inflate(R.layout.view_back_title_bar, this, true)
        parentRl = view.findViewById(R.id.parent_rl)
        ll = view.findViewById(R.id.ll)
        right_icon = view.findViewById(R.id.right_icon)
        parentRl.run {
            // The cast expects parent_rl's layout params to support margins. Assigning
            // layoutParams again makes the new top margin take effect.
            val params = layoutParams as MarginLayoutParams
            params.topMargin = PhotoUtils.getStatusBarHeight(WeakReference(mContext))
            layoutParams = params
        }
        back = view.findViewById(R.id.back)
        title = view.findViewById(R.id.title)
        // The root stays transparent, so the visible bar color comes from ll through setBgColor.
        parentRl.setBackgroundColor(ContextCompat.getColor(mContext,R.color.picture_color_transparent))
    }

    /**
     * 背景颜色
     */
    fun setBgColor(@ColorRes bgColor: Int) {
        ll.setBackgroundColor(ContextCompat.getColor(mContext, bgColor))
    }

    /**
     * 标题
     */
    fun setBarTitle(str: String): BackTitleBarView {
        title.text = str
        return this
    }

    /**
     * 标题颜色
     */
    fun setBarTitleColor(@ColorRes titleColor: Int) {
        title.setTextColor(ContextCompat.getColor(mContext, titleColor))
    }

    fun getparentRl(): RelativeLayout {
        return parentRl
    }

    fun getright_icon(): TextView {
        return right_icon
    }

}
