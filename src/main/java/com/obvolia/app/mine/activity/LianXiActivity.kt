/*
 * Shows a contact screen whose hotline, WeChat and QQ values are fetched once in initView and
 * written into tvTel, tvWX and tvQQ. The action buttons read those text views when tapped, so they
 * act on whatever is shown; before the response arrives, that is the layout's own text. Calling
 * depends on CALL_PHONE. If the permission is already granted, the call is placed at once.
 * Otherwise requestPermissions is sent with request code 1, and onRequestPermissionsResult places
 * the call when that code comes back granted. The two copy buttons put the shown text on the
 * system clipboard.
 */
package com.obvolia.app.mine.activity

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.PermissionChecker
import com.blankj.utilcode.util.ToastUtils
import com.caltezo.AppManager
import com.caltezo.BaseActivity
import com.caltezo.bean.ResultBean
import com.caltezo.network.network.HttpResult
import com.caltezo.network.network.HttpUtils
import com.caltezo.network.network.ResultCallBack
import com.caltezo.network.network.RetrofitUtils
import com.caltezo.utils.CallTelUtils
import com.caltezo.utils.clickWithTrigger
import com.obvolia.app.R
import kotlinx.android.synthetic.main.activity_lianxi.*

/**
 * @desc 联系我们
 */
class LianXiActivity : BaseActivity() {
    override fun initView() {
        btbv.setBarTitle(getString(R.string.lian_xi_wo_men)).backImg.clickWithTrigger {
            AppManager.getAppManager().finishActivity(this)
        }
        customerService()
    }

    private fun customerService() {
        val request = RetrofitUtils.getInstance().customerService()
        HttpUtils.initUtils().method(
            request,
            object : ResultCallBack<HttpResult<ResultBean>>() {
                override fun returnBody(result: HttpResult<ResultBean>) {
                    // On "200", result.data is read directly, so the three fields are filled only
                    // from a successful response. Other codes leave them untouched and toast msg.
                    when (result.code) {
                        "200" -> {
                            tvTel.text = result.data.platformHotline
                            tvWX.text = result.data.wechatNumber
                            tvQQ.text = result.data.qq
                        }
                        else -> {
                            ToastUtils.showShort(result.msg)
                        }
                    }
                }
            })
    }

    override fun onClickListener() {
        super.onClickListener()
        tvCall.clickWithTrigger {
            //Android6.0以上版本动态获取权限
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (PermissionChecker.checkSelfPermission(
                        this,
                        Manifest.permission.CALL_PHONE
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    //如果没有授予该权限，就去提示用户请求
                    requestPermissions(arrayOf(Manifest.permission.CALL_PHONE), 1)
                } else {
                    // The number is taken from tvTel at tap time, not cached from the response.
                    CallTelUtils.initTel(this).callTel("", tvTel.text.toString())
                }
            }
        }
        tvCopyWx.clickWithTrigger {
            val cmb: ClipboardManager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            // "Label" is only the clip's description; the pasted content is the current tvWX text.
            cmb.setPrimaryClip(ClipData.newPlainText("Label", tvWX.text.toString()))
            ToastUtils.showShort(getString(R.string.fu_zhi_cheng_gong))
        }
        tvCopyQQ.clickWithTrigger {
            val cmb: ClipboardManager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            cmb.setPrimaryClip(ClipData.newPlainText("Label", tvQQ.text.toString()))
            ToastUtils.showShort(getString(R.string.fu_zhi_cheng_gong))
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_lianxi
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only a grant for request code 1 places the call. A denial or a cancelled request (no
        // results) does nothing, and the next tap asks for the permission again.
        if (requestCode == 1 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            CallTelUtils.initTel(this).callTel("", tvTel.text.toString())
        }
    }
}
