/*
 * A centered popup that asks the user to confirm calling a number. If the title is empty, the
 * title line is hidden. If the number is empty, the number line is hidden. Confirm closes the
 * popup and then, on API 23 and above, checks the CALL_PHONE permission. If the permission is
 * missing, an explanation dialog appears and its button requests the permission, with no call
 * placed on that path. Otherwise an ACTION_CALL intent dials the number right away.
 */
package com.caltezo.view

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.text.Html
import android.view.View
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ToastUtils
import com.caltezo.utils.DialogUtils
import com.caltezo.utils.clickWithTrigger
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.zhongding.commonlibrary.R

class CallTelView(
    context: Context,
    private var title: String, //标题:联系电话or客服电话
    private var tel: String  //内容:具体电话号码
) : CenterPopupView(context) {

    private val REQUEST_CODE_ASK_CALL_PHONE = 1


    override fun getImplLayoutId(): Int {
        return R.layout.dialog_call_tel
    }

    override fun onCreate() {
        super.onCreate()
        if (title.isEmpty()) {
            findViewById<TextView>(R.id.tvTitle).visibility = View.GONE
             findViewById<TextView>(R.id.tvTitle).setText("您确定拨打客服电话")
        } else {
            // Html.fromHtml parses the font tag, so only the title part of the sentence shows in
            // the given color.
            val str = "确认拨打<font color=\"#1B82D2\">" + title + "</font>的联系电话吗？"
            findViewById<TextView>(R.id.tvTitle).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvTitle).text = Html.fromHtml(str)
        }
        if (tel.isEmpty()) {
            findViewById<TextView>(R.id.tvMessage).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tvMessage).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvMessage).text = tel
        }
        //取消
        findViewById<TextView>(R.id.tvCancel).clickWithTrigger(500) {
            dismiss()
        }
        //确定
        findViewById<TextView>(R.id.tvConfirm).clickWithTrigger(500) {
            dismiss()
            // The popup must be built with an Activity context, or this cast throws a
            // ClassCastException.
            val activity = context as Activity
            requestPermission(activity, tel)
        }
    }

    /**
     * 请求权限
     */
    private fun requestPermission(activity: Activity, tel: String) {
        // 判断是否有权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(
                    activity, Manifest.permission.CALL_PHONE
                ) != PackageManager.PERMISSION_GRANTED
            ) {

                // The explanation dialog comes first. The system permission request runs only when
                // its button is pressed.
                DialogUtils.initDialog(activity)
                    .builder("获取“拨打电话权限”，方便您快捷联系客户")
                    .showDialog("知道了", OnConfirmListener {
                        ActivityCompat.requestPermissions(
                            activity,
                            arrayOf(Manifest.permission.CALL_PHONE),
                            REQUEST_CODE_ASK_CALL_PHONE
                        )
                    })
            } else {
                callPhone(activity, tel)
            }
        } else {
            callPhone(activity, tel)
        }
    }

    /**
     * 拨打电话
     */
    private fun callPhone(activity: Context, tel: String) {
        // An empty number starts no intent and only shows a toast.
        if (tel.isNotEmpty()) {
            val intent = Intent()
            intent.action = Intent.ACTION_CALL
            // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when the context passed in is
            // not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.data = Uri.parse("tel:$tel")
            activity.startActivity(intent)
        } else {
            ToastUtils.showShort("手机号码不能为空")
        }
    }

    override fun getMaxWidth(): Int {
        return 0
    }
}
