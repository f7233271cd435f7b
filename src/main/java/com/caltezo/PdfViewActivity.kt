/*
 * Displays a remote PDF. The URL arrives as an intent extra, OkHttpUtils downloads the file into a
 * pdf folder on external storage, and the saved file is handed to PDFView. The download starts
 * straight from initView when both storage permissions are already granted. Otherwise it waits for
 * onRequestPermissionsResult with request code 2.
 */
package com.caltezo

import android.Manifest
import android.content.pm.PackageManager
import android.os.Environment
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ToastUtils
import com.joanzapata.pdfview.PDFView
import com.zhongding.commonlibrary.R
import com.zhy.http.okhttp.OkHttpUtils
import com.zhy.http.okhttp.callback.FileCallBack
import java.io.File
import okhttp3.Call

class PdfViewActivity : BaseActivity()  {

    private lateinit var pdfView: PDFView
    private var mUrl = ""
    override fun layoutId(): Int {
        return R.layout.activity_paf_view
    }

    override fun initView() {
        // The extra's key is this class's simple name, so callers must put the URL under that same
        // key.
        mUrl = intent.getStringExtra(PdfViewActivity::class.java.simpleName)
        pdfView = findViewById(R.id.pdf)
        // Both the write and the read permission must already be granted for the download to start
        // at once.
        if ((ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED)
            && ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            downLoadPdf()
        } else {
            //动态请求授权
            ActivityCompat.requestPermissions(
                this, arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ,Manifest.permission.READ_EXTERNAL_STORAGE
                ), 2
            )
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 2) {
            // Only the first result is checked. It belongs to WRITE_EXTERNAL_STORAGE because that
            // permission is listed first in the request.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                downLoadPdf()
            } else {
                ToastUtils.showShort(getString(R.string.give_permisson))
            }
        }
    }
    private lateinit var file: File
    /**
     * The name is fixed, so every download targets the same path inside the pdf folder.
     */
    private var fileName = "pdf.pdf"
    private fun downLoadPdf() {
        OkHttpUtils.get().url(mUrl).build().execute(object : FileCallBack(
            Environment.getExternalStorageDirectory().absolutePath + "/pdf", fileName) {
            override fun onError(call: Call, e: java.lang.Exception, id: Int) {
                ToastUtils.showShort("下载失败")
            }

            override fun inProgress(progress: Float, total: Long, id: Int) {
                super.inProgress(progress, total, id)
            }

            override fun onResponse(response: File, id: Int) {
                // Storing the file in a field keeps it after this callback returns. The view then
                // loads it with the minimap off and horizontal swiping enabled.
                file = response
                pdfView.fromFile(file)
                    .defaultPage(1)
                    .showMinimap(false)
                    .swipeVertical(false)
                    .enableSwipe(true)
                    .load()
            }
        })
    }
}
