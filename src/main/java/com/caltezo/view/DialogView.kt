/*
 * Shows a centred XPopup dialog with an optional title bar, a message, cancel and confirm buttons,
 * an optional jump label and a close icon. Callers construct it, then set labels, colours,
 * listeners and visibility flags through its setter methods. onCreate reads all of those fields
 * once, when the popup builds its content, so the setters must run before the dialog is shown. The
 * message is rendered as HTML by default. With isUseHtml false it is replaced by a resource string
 * in which two tagged substrings become blue, non-underlined links that open WebViewActivity.
 */
package com.caltezo.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.caltezo.WebViewActivity
import com.caltezo.utils.clickWithTrigger
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.zhongding.commonlibrary.R

/**
 * isShowTitle controls the whole rlTitle bar, while an empty title hides only tvTitle inside it.
 */
class DialogView(
    mContext: Context,
    private var title: String,
    private var message: String,
    private var isShowTitle: Boolean,
) : CenterPopupView(mContext) {
    /**
     * Kept apart from the view's own context; the link spans take their colour and start
     * activities through this reference.
     */
    private var mContext: Context? = mContext
    private var confirmListener: OnConfirmListener? = null
    private var cancelListener: OnCancelListener? = null
    private var jumpListener: OnJumpListener? = null
    /**
     * Both colour strings go to Color.parseColor in onCreate, so they must be in a form it
     * accepts, such as "#RRGGBB"; an empty string falls back to "#222222".
     */
    private var cancelColor = "#222222"
    private var confirmColor = "#222222"
    private var jump = ""
    private var cancel = "取消"
    private var confirm = "确定"
    /**
     * The "Hint" flags mean "hide": true hides the cancel button, the jump label or the close
     * icon.
     */
    private var isHintCancel = false
    /**
     * Applied only to tvMessage, and only when the message is non-empty.
     */
    private var gravity = Gravity.CENTER
    private var isHintJump = true
    private var isHintClose = true
    private var isUseHtml = true

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_view
    }

    /**
     * Adds only isUseHtml; passing false switches the message to the linked resource text.
     */
    constructor(
        context: Context,
        title: String,
        message: String,
        isShowTitle: Boolean,
        isUseHtml: Boolean
    ) : this(context, title, message, isShowTitle) {
        this.isUseHtml = isUseHtml
    }

    override fun onCreate() {
        super.onCreate()
        if (isShowTitle) {
            findViewById<RelativeLayout>(R.id.rlTitle).visibility = View.VISIBLE
        } else {
            findViewById<RelativeLayout>(R.id.rlTitle).visibility = View.GONE
        }

        // The jump text is assigned even when tvJump ends up hidden.
        findViewById<TextView>(R.id.tvJump).text = jump
        if (title.isEmpty()) {
            findViewById<TextView>(R.id.tvTitle).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tvTitle).visibility = View.VISIBLE
            // The title is always parsed as HTML, whatever isUseHtml says.
            findViewById<TextView>(R.id.tvTitle).text = Html.fromHtml(title)
        }

        if (message.isEmpty()) {
            findViewById<TextView>(R.id.tvMessage).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tvMessage).gravity = gravity
            findViewById<TextView>(R.id.tvMessage).visibility = View.VISIBLE
            if (isUseHtml) {
                findViewById<TextView>(R.id.tvMessage).text = Html.fromHtml(message)
            } else {
                findViewById<TextView>(R.id.tvMessage).text = message
                // initFormatLetter overwrites the text just set, so on this path the message only
                // has to be non-empty; its own content is not displayed.
                initFormatLetter()
            }

        }
        // Labels are set unconditionally here and reassigned further down only when non-empty, so
        // an empty label leaves a blank button.
        findViewById<TextView>(R.id.tvCancel).text = cancel
        findViewById<TextView>(R.id.tvConfirm).text = confirm
        if (!isHintCancel) {
            findViewById<TextView>(R.id.tvCancel).visibility = View.VISIBLE
            // The divider vLine is shown and hidden together with tvCancel.
            findViewById<View>(R.id.vLine).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.tvCancel).visibility = View.GONE
            findViewById<View>(R.id.vLine).visibility = View.GONE
        }
        if (!isHintJump) {
            findViewById<TextView>(R.id.tvJump).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.tvJump).visibility = View.GONE
        }

        if (isHintClose) {
            // INVISIBLE keeps the icon's space in the layout, unlike the GONE used for the other
            // hidden views.
            findViewById<ImageView>(R.id.ivClose).visibility = View.INVISIBLE

        } else {
            findViewById<ImageView>(R.id.ivClose).visibility = View.VISIBLE
        }
        // On a non-null String, isNullOrEmpty is just isEmpty; for example, cancelColor("") ends
        // here with "#222222".
        if (cancelColor.isNullOrEmpty()) {
            findViewById<TextView>(R.id.tvCancel).setTextColor(
                Color.parseColor("#222222")
            )
        } else {
            findViewById<TextView>(R.id.tvCancel).setTextColor(
                Color.parseColor(cancelColor)
            )
        }
        if (confirmColor.isNullOrEmpty()) {
            findViewById<TextView>(R.id.tvConfirm).setTextColor(
                Color.parseColor("#222222")
            )
        } else {
            findViewById<TextView>(R.id.tvConfirm).setTextColor(
                Color.parseColor(confirmColor)
            )
        }
        if (confirm != "") {
            findViewById<TextView>(R.id.tvConfirm).text = confirm
        }
        if (cancel != "") {
            findViewById<TextView>(R.id.tvCancel).text = cancel
        }

        // dismiss runs before the listener is called; ivClose only dismisses and calls neither
        // listener.
        findViewById<TextView>(R.id.tvCancel).clickWithTrigger(500L) {
            dismiss()
            cancelListener?.onCancel()
        }
        findViewById<TextView>(R.id.tvConfirm).clickWithTrigger(500L) {
            dismiss()
            confirmListener?.onConfirm()
        }

        findViewById<ImageView>(R.id.ivClose).clickWithTrigger(500L) {
            dismiss()
        }
    }

    /**
     * Replaces the base class's maximum width with 0.
     */
    override fun getMaxWidth(): Int {
        return 0
    }

    /**
     * true hides both the cancel button and its divider.
     */
    fun isHintCancel(isHint: Boolean) {
        this.isHintCancel = isHint
    }

    fun cancelColor(color: String) {
        cancelColor = color
    }

    fun messageGravity(messageGravity: Int) {
        this.gravity = messageGravity
    }

    fun cancel(cancel: String, listener: OnCancelListener?) {
        this.cancel = cancel
        cancelListener = listener
    }

    /**
     * Same as the two-argument form, but also sets the cancel text colour.
     */
    fun cancel(cancel: String, color: String, listener: OnCancelListener?) {
        this.cancel = cancel
        cancelColor = color
        cancelListener = listener
    }

    fun confirmColor(color: String) {
        confirmColor = color
    }

    fun confirm(confirm: String, color: String, listener: OnConfirmListener?) {
        this.confirm = confirm
        confirmColor = color
        confirmListener = listener
    }

    fun confirm(confirm: String, listener: OnConfirmListener?) {
        this.confirm = confirm
        confirmListener = listener
    }

    /**
     * An empty label hides tvJump, and any non-empty label shows it; for example, jump("", null)
     * keeps it hidden.
     */
    fun jump(jump: String, listener: OnJumpListener?) {
        this.jump = jump
        isHintJump = jump.isEmpty()
        this.jumpListener = listener
    }

     /**
      * Passing true hides the close icon.
      */
     fun close(isHintClose: Boolean = true) {
        this.isHintClose = isHintClose
    }


    /**
     * The callback type that jump() stores.
     */
    interface OnJumpListener {
        fun jump()
    }

    /**
     * 格式化字符串
     */
    private fun initFormatLetter() {
        // The spans are placed by searching this same string, so both yszc and yhxy must occur
        // inside yszcyhxy.
        val string: String = context.getString(R.string.yszcyhxy)
        val spannableStringBuilder = SpannableStringBuilder(string)

        format(
            spannableStringBuilder, string,
            context.getString(R.string.yszc)
        )
        format(
            spannableStringBuilder, string,
            context.getString(R.string.yhxy)
        )

        findViewById<TextView>(R.id.tvMessage).movementMethod = LinkMovementMethod.getInstance()
        findViewById<TextView>(R.id.tvMessage).text = spannableStringBuilder
    }

    /**
     * Finds tag in s, then puts a color_2e80fd colour span and a click span over the same range;
     * ssb must hold exactly s so the indices line up.
     */
    private fun format(ssb: SpannableStringBuilder, s: String, tag: String) {
        val indexArr = getTagIndex(s, tag)
        val foregroundColorSpan = mContext?.let {
            ForegroundColorSpan(
                ContextCompat.getColor(
                    it, R.color.color_2e80fd
                )
            )
        }
        // With INCLUSIVE_INCLUSIVE, text inserted at either edge of the range would take on the
        // span.
        ssb.setSpan(foregroundColorSpan, indexArr[0], indexArr[1], Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        ssb.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // The page is chosen by comparing tag against the yszc string; any other tag,
                    // including yhxy, opens the second page.
                    if (tag == mContext?.getString(R.string.yszc)) {
                        val bundle = Bundle()
                        // WebViewActivity reads the address under a key equal to its own simple
                        // class name.
                        bundle.putString(
                            WebViewActivity::class.java.simpleName,
                            "https://docs.example/temp/intimity.html"
                        )
                        val intent = Intent(mContext, WebViewActivity::class.java)
                        intent.putExtras(bundle)
                        mContext?.startActivity(intent)
                    } else {
                        val bundle = Bundle()
                        bundle.putString(
                            WebViewActivity::class.java.simpleName,
                            "https://docs.example/temp/agreement.html"
                        )
                        val intent = Intent(mContext, WebViewActivity::class.java)
                        intent.putExtras(bundle)
                        mContext?.startActivity(intent)
                    }
                }

                override fun updateDrawState(ds: TextPaint) {
                    // Not calling super skips ClickableSpan's default link colour and underline,
                    // so the ForegroundColorSpan colour stays visible.
                    ds.isUnderlineText = false //去除超链接的下划线
                }
            },
            indexArr[0], indexArr[1], Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
    }

    /**
     * Returns [start, end) of the first match; for content "read A and B" and tag "A", indexOf
     * gives 5 and the end is 5 + 1 = 6. tag must occur in content, because indexOf returns -1
     * otherwise.
     */
    private fun getTagIndex(content: String, tag: String): IntArray {
        val index = intArrayOf(0, 0)
        index[0] = content.indexOf(tag)
        index[1] = index[0] + tag.length
        return index
    }
}
