package com.obvolia.app.home

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.caltezo.PictureSelectorUtils
import com.uuzuche.lib_zxing.activity.CaptureActivity

object KotlinUtils {

    /** Single-image gallery; the result comes back to the activity under requestCode. */
    fun chooseSinglePhoto(activity: Activity, requestCode: Int) {
        PictureSelectorUtils().initPictureSelectorActivity(activity, requestCode)
    }

    /**
     * Opens the QR scanner for request code 101 once the camera may be used. Otherwise asks for
     * the camera: code 1 the first time, code 2 after an earlier refusal (the activity's
     * onRequestPermissionsResult scans on a grant and shows a hint for a code 2 refusal).
     */
    fun smQrCode(activity: Activity) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            activity.startActivityForResult(Intent(activity, CaptureActivity::class.java), 101)
        } else {
            val requestCode =
                if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CAMERA)) 2 else 1
            ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.CAMERA), requestCode)
        }
    }
}
