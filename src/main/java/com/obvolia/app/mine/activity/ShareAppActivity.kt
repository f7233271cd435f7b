/*
 * Builds a share card. The avatar URL from the "headerImg" extra is loaded by Glide into civHead,
 * falling back to R.mipmap.image on error. share fills in the user name and a QR code for
 * Host.BASE_URL plus the returned link. Tapping save_pic opens a ShareDialog, whose callback
 * snapshots share_ll into a bitmap, hands it to ShareUtils.shareWXImg and then dismisses the
 * dialog.
 */
package com.obvolia.app.mine.activity

import android.graphics.Bitmap
import android.graphics.Canvas
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.caltezo.AppManager
import com.caltezo.BaseActivity
import com.caltezo.ShareUtils
import com.caltezo.bean.ShareResultBean
import com.caltezo.dialog.ShareDialog
import com.caltezo.network.network.Host
import com.caltezo.network.network.HttpResult
import com.caltezo.network.network.HttpUtils
import com.caltezo.network.network.ResultCallBack
import com.caltezo.network.network.RetrofitUtils
import com.caltezo.utils.clickWithTrigger
import com.obvolia.app.R
import com.uuzuche.lib_zxing.activity.CodeUtils
import kotlinx.android.synthetic.main.activity_share_app.*

/**
 * @desc 分享App
 */
class ShareAppActivity : BaseActivity() {
    override fun initView() {
        headerImg = intent.getStringExtra("headerImg")
        Glide.with(this).asBitmap().error(R.mipmap.image)
            .load(headerImg).into(civHead)
        btbv.setBarTitle(getString(R.string.fen_xiang_App)).backImg.clickWithTrigger {
            AppManager.getAppManager().finishActivity(this)
        }
        save_pic.setOnClickListener {
            val dialog = ShareDialog(this)
            dialog.show()
            dialog.setShowFriendCircle(true)
            dialog.setFanHuiListener(object : ShareDialog.FanHuiListener {
                override fun ShareType(flag: Int) {
                    // The bitmap takes share_ll's current laid-out size and holds 4 bytes per
                    // pixel in ARGB_8888, so a 1080 by 1600 view costs about 6.9 MB. Drawing it
                    // after share has returned captures the name and the QR code.
                    var bmpToView: Bitmap = Bitmap.createBitmap(
                        share_ll.width,
                        share_ll.height,
                        Bitmap.Config.ARGB_8888
                    )
                    //根据bitmap创建出一个画布，画布只能向bitmap中画
                    val canvas = Canvas(bmpToView)
                    //将view的内容画到canvas上也就是bitmap中
                    share_ll.draw(canvas)
                    // Flag 1 passes false as the last shareWXImg argument, flag 2 shares nothing,
                    // and any other flag passes true.
                    when (flag) {
                        1 -> {
                            ShareUtils.shareWXImg(this@ShareAppActivity, "", bmpToView, false)
                        }
                        2 -> {
                        }
                        else -> {
                            ShareUtils.shareWXImg(this@ShareAppActivity, "", bmpToView, true)
                        }
                    }
                    dialog.dismiss()
                }
            })
        }
        //获取二维码
        share()
    }

    // Property initializers run during construction, before any initView call, so these empty
    // defaults do not overwrite the value assigned from the intent.
    private var headerImg = ""
    private var shareLink = ""

    private fun share() {
        val request = RetrofitUtils.getInstance().share()
        HttpUtils.initUtils().method(
            request,
            object : ResultCallBack<HttpResult<ShareResultBean>>() {
                override fun returnBody(result: HttpResult<ShareResultBean>) {
                    when (result.code) {
                        "200" -> {
                            val shareResultBean = result.data
                            tvUserName.text = shareResultBean.name
                            // BASE_URL is joined to the returned link by plain concatenation, so
                            // any slash between them has to come from one of the two values.
                            shareLink = Host.BASE_URL + shareResultBean.link
                            val qrBitmap =
                                CodeUtils.createImage(shareLink, 400, 400, null)
                            ewm_iv.setImageBitmap(qrBitmap)
                        }
                        else -> {
                            ToastUtils.showShort(result.msg)
                        }
                    }
                }
            }, true
        )
    }

    override fun layoutId(): Int {
        return R.layout.activity_share_app
    }
}
