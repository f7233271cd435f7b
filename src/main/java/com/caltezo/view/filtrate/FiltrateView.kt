/*
 * Shows a horizontal strip of filter headers, and each header opens a drop-down list of options in
 * a PopupWindow under the strip. A tap on a header goes through the title adapter's listener. It
 * toggles the isOpen flags in mData, copies the matching list from mMapData (keyed by header
 * position) into mContent and shows the popup. Picking an option marks it selected and writes its
 * name into the open header. It then stores the option's code in one of three fields, chosen by
 * the header's defTitle, and passes all three codes to the registered listener.
 */
package com.caltezo.view.filtrate

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.caltezo.network.recyclerview.MultiLayoutRecyclerAdapter
import com.caltezo.network.recyclerview.MultiLayoutViewHolder
import com.caltezo.utils.clickWithTrigger
import com.zhongding.commonlibrary.R

class FiltrateView @JvmOverloads constructor(context: Context,
                                             attrs: AttributeSet? = null,
                                             defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr) {
    //顶部数据
    private val mData: MutableList<FiltrateTitle> = ArrayList()
    /**
     * Options of the open header. It is the same list object given to contentAdapter, so it is
     * cleared and refilled, never reassigned.
     */
    private var mContent: MutableList<Status> = ArrayList()
    /**
     * Option lists keyed by header position in mData; initShowData replaces the whole map.
     */
    private var mMapData: Map<Int, List<Status>> = HashMap()
    private var adapter: MultiLayoutRecyclerAdapter<FiltrateTitle>? = null
    private var contentAdapter: MultiLayoutRecyclerAdapter<Status>? = null
    private var rvTitle: RecyclerView? = null
    private var mPopupWindow: PopupWindow? = null
    /**
     * Header whose popup is open; it receives the picked option's name as its title.
     */
    private var clickItem: FiltrateTitle? = null
    private var filtrateItemClickListener: FiltrateItemClickListener? = null
    /**
     * These codes persist between picks, so each callback carries the latest code of every
     * category, not only the one just chosen.
     */
    private var yearValue = ""//年份
    private var monthValue = ""//月份
    private var conValue = ""//企业

    init {
        init(context)
    }

    private fun init(mContext: Context) {
        initView(mContext)
    }

    /**
     * 初始化UI
     *
     * @param mContext
     */
    private fun initView(mContext: Context) {
        //使用View的静态方法，创建View
        val view = View.inflate(mContext, R.layout.filtrate, null)
        rvTitle = view.findViewById(R.id.rvTitle)
        initAdapter()
        // Removes any existing children first, so this view holds only the inflated layout.
        removeAllViews()
        addView(view)
        // The popup and its list are built once here and reused for every header.
        initPop()
    }

    /**
     * 设置title
     */
    private fun initAdapter() {
        //设置LinearLayoutManager
        val manager = LinearLayoutManager(context)
        //设置横向
        manager.orientation = LinearLayoutManager.HORIZONTAL
        rvTitle?.layoutManager = manager
         adapter =
                object : MultiLayoutRecyclerAdapter<FiltrateTitle>(R.layout.item_filtrate, context, mData) {
                    override fun onBindBodyView(helper: MultiLayoutViewHolder,
                                                item: FiltrateTitle,
                                                realPosition: Int) {
                        // If the picked option is named 不限, the header shows its defTitle instead,
                        // so that option restores the category label.
                        if ("不限" == item.title) {
                            helper.setViewText(R.id.tvTitle, item.defTitle)
                        } else {
                            helper.setViewText(R.id.tvTitle, item.title)
                        }
                    }
                }
        rvTitle?.adapter = adapter
        //设置点击监听事件
        adapter?.setmAdapterItemClickListener(object :
                MultiLayoutRecyclerAdapter.AdapterItemClickListener<Any> {
            override fun adapterItemClick(o: Any?, i: Int) {
                val
                        title = mData[i]
                // Tapping the open header closes it. Tapping any other header clears all flags
                // first, so at most one header is flagged open.
                val open = title.isOpen
                if (open) {
                    title.isOpen = false
                    disPop()
                } else {
                    //重置
                    for (title1 in mData) {
                        title1.isOpen = false
                    }
                    title.isOpen = true
                    //展示当前item对应的内容数据
                    clickItem = title
                    // The tapped position is the map key: tapping the second header reads
                    // mMapData[1].
                    val statuses = mMapData[i]
                    if (statuses == null || statuses.isEmpty()) {
                        // With no list or an empty list, the popup is not shown and the headers
                        // are not rebound.
                        return
                    }
                    mContent.clear()
                    mContent.addAll(statuses)
                    contentAdapter?.notifyDataSetChanged()
                    showPop(rvTitle!!)
                }
                adapter?.notifyDataSetChanged()
            }
        })
    }

    /**
     * 初始化数据
     */
    fun initData(titles: List<FiltrateTitle>) {
        // Appends to the existing headers. Their positions must match the keys passed to
        // initShowData.
        mData.addAll(titles)
        adapter?.notifyDataSetChanged()
    }

    /**
     * 初始化数据
     */
    fun initShowData(mMapData: Map<Int, List<Status>>) {
        // Keeps the given map reference, which is read on every header tap, so it can be set
        // before or after initData.
        this.mMapData = mMapData
    }

    /**
     * 初始化弹窗
     */
    private fun initPop() {
        val contentView: View =
                View.inflate(context, R.layout.filtrate_content, null)
        val rvContent: RecyclerView = contentView.findViewById(R.id.rvContent)
        val vBg = contentView.findViewById<View>(R.id.vBg)
        // Tapping the vBg area of the popup closes it.
        vBg.clickWithTrigger(500L) {
            disPop()
        }
        initContentAdapter(rvContent)
        //设置弹出框的宽度和高度
        mPopupWindow = PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT, true)
        mPopupWindow?.isFocusable = true // 是否具有获取焦点的能力
        mPopupWindow?.isOutsideTouchable = true // 是否响应外部点击
        // A background drawable is set so that outside touches and Back dismiss the popup on older
        // platform levels.
        mPopupWindow?.setBackgroundDrawable(BitmapDrawable())
        //设置隐藏事件
        mPopupWindow?.setOnDismissListener(object : PopupWindow.OnDismissListener {
            // Every dismissal goes through here (option pick, vBg tap, outside touch, header
            // retap), and it clears all open flags.
            override fun onDismiss() {
                for (title in mData) {
                    title.isOpen = false
                }
                adapter?.notifyDataSetChanged()
            }
        })
    }

    /**
     * 显示PopupWindow
     */
    private fun showPop(view: View?) {
        val rect = Rect()
        view?.getGlobalVisibleRect(rect)
        // On Android 7.0 only, the popup is placed at the anchor's global bottom edge: if the
        // strip's visible rect ends at y=300, the popup's top is at 300 with x 0.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.N) {
            mPopupWindow?.showAsDropDown(view, 0, 0, Gravity.START)
        } else {
            mPopupWindow?.showAtLocation(view, Gravity.NO_GRAVITY, 0, rect.bottom)
        }
    }

    /**
     * 关闭Popupwindow
     */
    private fun disPop() {
        mPopupWindow?.dismiss()
    }

    /**
     * 初始化 PopupWindow的RecyclerView
     */
    private fun initContentAdapter(rvContent: RecyclerView?) {
        rvContent?.layoutManager = LinearLayoutManager(context)
        contentAdapter =
                object : MultiLayoutRecyclerAdapter<Status>(R.layout.item_content_filtrate, context, mContent) {
                    override fun onBindBodyView(helper: MultiLayoutViewHolder?, data: Status?, realPosition: Int) {
                        helper?.setViewText(R.id.tvContent, data?.statusName)
                        // The selected state sets both the TextView's selected flag and fake-bold
                        // text.
                        helper?.getView<TextView>(R.id.tvContent)?.isSelected = data?.isSelect ?: false
                        helper?.getView<TextView>(R.id.tvContent)?.paint?.isFakeBoldText = data?.isSelect ?: false

                    }
                }
        rvContent?.adapter = contentAdapter
        contentAdapter?.setmAdapterItemClickListener(object :
                MultiLayoutRecyclerAdapter.AdapterItemClickListener<Any> {
            override fun adapterItemClick(o: Any?, i: Int) {
                // Only one option is selected at a time. mContent holds the same Status objects as
                // mMapData's lists, so the selection is still shown when the header is reopened.
                for (status in mContent) {
                    status.isSelect = false
                }
                mContent[i].isSelect = true
                clickItem?.title = mContent[i].statusName
                adapter?.notifyDataSetChanged()
                contentAdapter?.notifyDataSetChanged()
                // The popup is dismissed before the listener is called.
                disPop()

                // The header's defTitle picks the field to update: under 年份, an option with code
                // "y1" sets yearValue, and the callback gets SelectStatus("y1", monthValue,
                // conValue). Any other defTitle updates no field but still fires the callback.
                when (clickItem?.defTitle) {
                    "年份" -> yearValue = mContent[i].statusCode
                    "月份" -> monthValue = mContent[i].statusCode
                    "企业" -> conValue = mContent[i].statusCode
                }

                filtrateItemClickListener?.itemClick(
                        SelectStatus(
                                yearValue,
                                monthValue,
                                conValue
                        )
                )
            }

        })

    }

     /**
      * Sets the single receiver of selections; a later call replaces it.
      */
     fun filtrateItemClickListener(filtrateItemClickListener: FiltrateItemClickListener) {
        this.filtrateItemClickListener = filtrateItemClickListener
    }
}
