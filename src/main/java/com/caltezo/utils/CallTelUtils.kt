package com.caltezo.utils

import android.content.Context

import com.caltezo.view.CallTelView
import com.lxj.xpopup.XPopup
import java.lang.ref.WeakReference

/**
 * Description: 这是一个可以拨打电话的对话框弹框
 */
class CallTelUtils {

    companion object {
        private lateinit var mContext: WeakReference<Context>
        private var telUtils: CallTelUtils? = null
        fun initTel(mContext: Context): CallTelUtils {
            // Overwritten on every call even though the instance is created once, so callTel uses
            // the context from the latest initTel. It is held weakly, so a closed screen is freed.
            CallTelUtils.mContext = WeakReference(mContext)
            if (telUtils == null) {
                telUtils = CallTelUtils()
            }
            return telUtils!!
        }
    }

    /**
     * 弹出拨打电话的对话框
     */
    fun callTel(title: String, tel: String) {

        // Tapping outside does not close this popup.
        XPopup.Builder(mContext.get())
            .dismissOnTouchOutside(false)
            .asCustom(
                CallTelView(
                    mContext.get()!!, title, tel
                )
            ).show()
    }

}
