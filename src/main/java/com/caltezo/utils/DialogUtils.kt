/*
 * Builds and shows XPopup dialogs through one shared DialogUtils instance. initDialog stores the
 * context and creates the instance once. A builder overload then makes a fresh DialogView from the
 * message and its extras, and a showDialog overload adds the button labels and listeners before
 * displaying it. builder must run before showDialog, or a toast appears instead of a dialog. The
 * last built view stays in the shared instance, so later showDialog calls reuse it until builder
 * runs again.
 */
package com.caltezo.utils

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity

import com.blankj.utilcode.util.ToastUtils
import com.caltezo.view.DialogView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnConfirmListener

@SuppressLint("StaticFieldLeak")
class DialogUtils {

    companion object {
        private lateinit var mContext: Context
        private var dialogUtils: DialogUtils? = null
        fun initDialog(mContext: Context): DialogUtils {
            // Replaced on every call even though the instance is created once, so later builders
            // use the context from the latest initDialog.
            DialogUtils.mContext = mContext
            if (dialogUtils == null) {
                dialogUtils = DialogUtils()
            }
            return dialogUtils!!
        }
    }

    private var dialogView: DialogView? = null

    /**
     * 默认初始化
     */
    fun builder(title: String, message: String): DialogUtils {
        // Each builder overload discards the previous view, so extras set on an earlier view are
        // not carried over.
        dialogView = DialogView(
            mContext,
            title,
            message,
            true
        )
        // Returns the shared instance so a showDialog call can be chained onto the builder.
        return dialogUtils!!
    }

    /**
     * 默认初始化
     */
    fun builder(message: String, gravity: Int = Gravity.CENTER): DialogUtils {
        dialogView = DialogView(mContext, "", message, false)
        return dialogUtils!!
    }

    /**
     * 带跳转的dialog
     */
    fun builder(message: String, jump: String, jumpListener: DialogView.OnJumpListener?): DialogUtils {
        dialogView = DialogView(mContext, "", message, true)
        dialogView?.jump(jump, jumpListener)
        return dialogUtils!!
    }

    /**
     * 带提示的dialog
     */
    fun builder(message: String, isHintClose: Boolean): DialogUtils {
        dialogView = DialogView(mContext, "", message, true)
        dialogView?.close(isHintClose)
        return dialogUtils!!
    }


    /**
     * 显示双按钮弹窗
     */
    fun showDialog(
        cancel: String = "取消", cancelListener: OnCancelListener = OnCancelListener { },
        confirm: String = "确定", confirmListener: OnConfirmListener = OnConfirmListener { }
    ) {
        // Reached only if no builder has run on this instance yet.
        if (dialogView == null) {
            ToastUtils.showShort("请调用builder方法")
            return
        }
        dialogView?.cancel(cancel, cancelListener)
        dialogView?.confirm(confirm, confirmListener)
        // Touching outside and the back key are both disabled, so the dialog's buttons are the way
        // to close it.
        XPopup.Builder(mContext)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(
                dialogView
            )
            .show()
    }

    /**
     * 显示单按钮弹窗
     */
    fun showDialog(
        confirm: String = "确定", confirmListener: OnConfirmListener = OnConfirmListener { }, isHintCancel: Boolean = true
    ) {
        if (dialogView == null) {
            ToastUtils.showShort("请调用builder方法")
            return
        }
        dialogView?.isHintCancel(isHintCancel)
        dialogView?.confirm(confirm, confirmListener)
        XPopup.Builder(mContext)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(
                dialogView
            )
            .show()
    }
}
