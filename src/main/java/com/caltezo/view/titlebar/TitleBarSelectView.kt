/*
 * Shows titles in a RecyclerView and highlights the selected ones. Construction inflates the
 * layout and builds the adapter. Callers then load titles through initData, which uses one grid
 * column per title, or initHData, which uses a horizontal list. Each bind styles a row from its
 * isSelect flag and the stored colors. Clicking an unselected title makes it the only selected one
 * and reports its titleId to the listener.
 */
package com.caltezo.view.titlebar

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.caltezo.network.recyclerview.MultiLayoutRecyclerAdapter
import com.caltezo.network.recyclerview.MultiLayoutViewHolder
import com.yalantis.ucrop.util.ScreenUtils
import com.zhongding.commonlibrary.R

class TitleBarSelectView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr) {
    //控件
    private var rvTitleBar: RecyclerView? = null

    //适配器
    private var adapter: MultiLayoutRecyclerAdapter<TitleBar>? = null

    //数据集
    private val mData: MutableList<TitleBar> = ArrayList()

    private var isFirstLine = false

    //选中颜色
    private var selectTextColor = "#299EFF"
    /**
     * These strings are parsed by Color.parseColor on every bind, so each must be a format it
     * accepts, such as "#666666", or binding throws.
     */
    private var defTextColor = "#666666"
    private var selectLineColor = "#299EFF"
    private var defLineColor = "#ffffff"

    //选中Title的改变事件
    private var onSelectTitleListener
            : OnSelectTitleListener? = null

    /**
     * 是否是网格还是线性，初始化设置为网格
     */
    private var isGridOrLinear = true

    private fun initView() {
        val view = inflate(context, R.layout.title_bar_select_view, null)

        rvTitleBar = view.findViewById(R.id.rvTitleBar)

        initAdapter()
        // The layout was inflated without a parent, so clearing children first leaves it as the
        // only child.
        removeAllViews()
        addView(view)
    }

    private fun initAdapter() {
        rvTitleBar?.layoutManager = GridLayoutManager(context,2)


        adapter = @SuppressLint("SetTextI18n")
        object : MultiLayoutRecyclerAdapter<TitleBar>(
            R.layout.item_title_bar_select_view,
            context,
            mData
        ) {
            @SuppressLint("SetTextI18n")
            override fun onBindBodyView(
                helper: MultiLayoutViewHolder,
                item: TitleBar,
                realPosition: Int
            ) {
                //设置View的长度
                val view = helper.getView<View>(R.id.vLine)
                // Underline width is 40 dp for two characters and grows 10 dp per extra character
                // up to 80 dp at six; any other length gets 100 dp. For example, a four-character
                // title gets 60 dp, converted to pixels.
                val layoutParams = view.layoutParams
                // 根据标题长度设置下划线的宽度
                when (item.title.length) {
                    2 -> {
                        layoutParams?.width = ScreenUtils.dip2px(context, 40F)
                    }
                    3 -> {
                        layoutParams?.width = ScreenUtils.dip2px(context, 50F)
                    }
                    4 -> {
                        layoutParams?.width = ScreenUtils.dip2px(context, 60F)
                    }
                    5 -> {
                        layoutParams?.width = ScreenUtils.dip2px(context, 70F)
                    }
                    6 -> {
                        layoutParams?.width = ScreenUtils.dip2px(context, 80F)
                    }
                    else -> {
                        layoutParams?.width = ScreenUtils.dip2px(context, 100F)
                    }
                }
                view.layoutParams = layoutParams


                //标题
                helper.setViewText(R.id.tvTitle, item.title)
                val textView = helper.getView<TextView>(R.id.tvTitle)
                /**
                 * 网格布局时，每个item的宽度为屏幕宽度除以数据个数
                 */
                if (isGridOrLinear) {
                    // Grid mode splits the screen width evenly, so 1080 px with 4 titles gives 270
                    // px per item; list mode leaves the width unchanged.
                    val linearLayout = helper.getView<LinearLayout>(R.id.llTitle)
                    val linearLayoutParams = linearLayout?.layoutParams
                    linearLayoutParams?.width =
                        context.resources.displayMetrics.widthPixels / mData.size
                    helper.getView<LinearLayout>(R.id.llTitle)?.layoutParams = linearLayoutParams
                }

                //设置点击状态
                textView?.isSelected = item.isSelect

                // Both branches set color, size and boldness, because a recycled row may still
                // carry the other state; selected rows get 16 sp fake-bold text and others get 15
                // sp plain text.
                if (item.isSelect) {
                    textView?.setTextColor(Color.parseColor(selectTextColor))
                    view.setBackgroundColor(Color.parseColor(selectLineColor))
                    //设置字体加粗
                    textView?.textSize = 16f //sp
                    textView?.paint?.isFakeBoldText = true
                } else {
                    //设置字体非加粗
                    textView?.paint?.isFakeBoldText = false
                    textView?.setTextColor(Color.parseColor(defTextColor))
                    view.setBackgroundColor(Color.parseColor(defLineColor))
                    textView?.textSize = 15f //sp
                }
            }
        }
        rvTitleBar?.adapter = adapter

        //item点击事件
        adapter?.setmAdapterItemClickListener(object :
            MultiLayoutRecyclerAdapter.AdapterItemClickListener<Any?> {
            override fun adapterItemClick(item: Any?, position: Int) {
                val titleBar = mData[position]
                // Clicking the already selected title does nothing, not even a listener call;
                // otherwise all flags are cleared first so exactly one stays selected.
                if (!titleBar.isSelect) {
                    for (i in mData) {
                        i.isSelect = false
                    }
                    titleBar.isSelect = true
                    adapter?.notifyDataSetChanged()
                    if (onSelectTitleListener != null) {
                        // The listener is called after the rows are refreshed, and only if one was
                        // registered.
                        onSelectTitleListener!!.onSelectTitle(titleBar.titleId, rvTitleBar!!)
                    }
                }
            }

        })
    }

    /**
     * 初始化颜色
     */
    fun initColor(
        selectTextColor: String,
        defTextColor: String,
        selectLineColor: String,
        defLineColor: String
    ) {
        // This only stores the strings; visible rows keep their old colors until they are next
        // rebound.
        this.selectTextColor = selectTextColor
        this.defTextColor = defTextColor
        this.selectLineColor = selectLineColor
        this.defLineColor = defLineColor
    }

    /**
     * 初始化数据
     * @param data
     */
    fun initData(data: List<TitleBar>) {
        // A grid with span count data.size puts every title in one row; data must be non-empty,
        // since GridLayoutManager rejects a span count below 1.
        isGridOrLinear = true
        //设置大小
        rvTitleBar?.layoutManager = GridLayoutManager(context,data.size)
        // mData is refilled rather than replaced because it is the list handed to the adapter; the
        // TitleBar objects are shared, so selection changes also set isSelect on the caller's
        // items.
        mData.clear()
        mData.addAll(data)
        adapter?.notifyDataSetChanged()
    }

    /**
     * 初始化数据
     * @param data
     */
    fun initHData(data: List<TitleBar>) {
        // This turns off the equal-width step in binding, so titles form one horizontal row.
        isGridOrLinear = false
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = RecyclerView.HORIZONTAL
        rvTitleBar?.layoutManager = layoutManager

        mData.clear()
        mData.addAll(data)
        adapter?.notifyDataSetChanged()
    }

    /**
     * 设置指定位置的 Item 选中
     */
    fun isFirstItem(isFirstLine: Boolean, position: Int) {
        this.isFirstLine = isFirstLine
        for (titleBar in mData) {
            titleBar.isSelect = false
        }
        // position must be a valid index in mData or this throws IndexOutOfBoundsException; unlike
        // a click, it never calls the listener.
        mData[position].isSelect = true
        adapter?.notifyDataSetChanged()
    }


    /**
     * 选中一个Title
     */
    fun onSelectTitleListener(onSelectTitleListener: OnSelectTitleListener) {
        this.onSelectTitleListener = onSelectTitleListener
    }

    //对外提供RecycleView
    fun childView(): RecyclerView? {
        return rvTitleBar
    }

    //init
    init {
        // This block sits after every property because Kotlin runs initializers in declaration
        // order; placed earlier, mData and the colors would still be unset when the adapter is
        // built.
        initView()
    }
}
