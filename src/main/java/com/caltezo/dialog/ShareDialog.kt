/*
 * Bottom-anchored share sheet that reports the tapped share row as an integer code to a registered
 * FanHuiListener; the share rows do not close it, so only the dismiss button does.
 */
package com.caltezo.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.caltezo.utils.clickWithTrigger
import com.zhongding.commonlibrary.R

class ShareDialog(context: Context) : Dialog(context, R.style.CustomDialog) {

    private var fanHuiListener: FanHuiListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_share)
        //点空白是否消失
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        window!!.setGravity(Gravity.BOTTOM)    //此处可以设置dialog显示的位置

        // Codes by row id: llShareWX sends 1, llShareQQ sends 2, llShareWXCircle sends 3; with no
        // listener set, taps do nothing.
        findViewById<LinearLayout>(R.id.llShareWX).clickWithTrigger {
            fanHuiListener?.ShareType(1)
        }
        findViewById<LinearLayout>(R.id.llShareQQ).clickWithTrigger {
            fanHuiListener?.ShareType(2)
        }
        findViewById<LinearLayout>(R.id.llShareWXCircle).clickWithTrigger {
            fanHuiListener?.ShareType(3)
        }
        findViewById<TextView>(R.id.bt_dissmiss).clickWithTrigger{
            this@ShareDialog.dismiss()
        }

    }

    fun setFanHuiListener(fanHuiListener: FanHuiListener) {
        this.fanHuiListener = fanHuiListener
    }

    /**
     * The row is looked up in the layout set in onCreate, so call this only after the dialog has
     * been created or shown.
     */
    fun setShowFriendCircle(show:Boolean) {
        if (show) {
            this.findViewById<LinearLayout>(R.id.llShareWXCircle).visibility = View.VISIBLE
        } else {
            // GONE rather than INVISIBLE removes the row from the layout so the remaining rows
            // close up.
            this.findViewById<LinearLayout>(R.id.llShareWXCircle).visibility = View.GONE
        }
    }

    interface FanHuiListener {
        fun ShareType(type:Int)
    }


}
