/*
 * Shows a modal two-button confirm dialog; a caller registers a CenterDialogCb, and each button
 * dismisses the dialog first and then calls the matching callback.
 */
package com.caltezo.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.TextView
import com.zhongding.commonlibrary.R

/**
 * The context is force-unwrapped, so passing null throws a NullPointerException at construction.
 */
class CenterDialog(context: Context?) : Dialog(context!!, R.style.CustomDialog) {

    private var cb:CenterDialogCb? = null
    fun setCenterDialogCb(centerDialogCb: CenterDialogCb){
        this.cb = centerDialogCb
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.center_dialog_layout)
        //点空白是否消失
        setCanceledOnTouchOutside(false)
        // With back-key cancel also off, only the two buttons close the dialog, so one of the
        // callbacks runs each time it closes, provided a callback has been set.
        setCancelable(false)
        findViewById<TextView>(R.id.cancle_tv).setOnClickListener {
            this.dismiss()
            cb?.cancelCb()
        }
        findViewById<TextView>(R.id.sure_tv).setOnClickListener {
            this.dismiss()
            cb?.sureCb()
        }

    }

    interface CenterDialogCb{
        fun cancelCb()
        fun sureCb()
    }

}
