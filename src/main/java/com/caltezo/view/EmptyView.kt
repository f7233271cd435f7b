/*
 * A LinearLayout placeholder that inflates view_empty into itself from each of its constructors,
 * so the background container, the image and the two text lines are available as soon as the view
 * is created. bgColor and content then restyle that inflated layout.
 */
package com.caltezo.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.zhongding.commonlibrary.R

class EmptyView : LinearLayout {
    /**
     * Assigned only when the constructor receives a non-null context, and read right away by
     * initView.
     */
    private lateinit var mContext: Context
    private lateinit var llEmpty:LinearLayout
    private lateinit var ivEmpty:ImageView
    private lateinit var tvEmptyContent:TextView
    private lateinit var tvEmptyContent1:TextView

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        context?.let { this.mContext = it }
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        context?.let { this.mContext = it }
        initView()
    }

    constructor(context: Context?) : super(context){
        context?.let { this.mContext = it }
        initView()
    }

    private fun initView(){
        // With attachToRoot true, the layout becomes a child of this view and inflate returns
        // this, so the lookups below search the new children.
        val view = LayoutInflater.from(mContext).inflate(R.layout.view_empty, this, true)
        llEmpty = view.findViewById(R.id.llEmpty)
        ivEmpty = view.findViewById(R.id.ivEmpty)
        tvEmptyContent = view.findViewById(R.id.tvEmptyContent)
        tvEmptyContent1 = view.findViewById(R.id.tvEmptyContent1)
    }

    /**
     * resId is a resource, such as a drawable or colour, given to setBackgroundResource on the
     * inflated container.
     */
    fun bgColor(resId: Int){
        llEmpty.setBackgroundResource(resId)
    }

    /**
     * Each line's text is always assigned, and each line is shown or hidden on its own; for
     * example, content("No data", isShowContent1 = false) leaves a single visible line.
     */
    fun content(
        content:String="",
        content1:String="",
        isShowContent:Boolean =true,
        isShowContent1:Boolean =true
        ){
        tvEmptyContent.text = content
        tvEmptyContent1.text = content1
        if (isShowContent){
            tvEmptyContent.visibility = VISIBLE
        }else{
            tvEmptyContent.visibility = GONE
        }
        if (isShowContent1){
            tvEmptyContent1.visibility = VISIBLE
        }else{
            tvEmptyContent1.visibility = GONE
        }
    }
}
