/*
 * Shows an app-update dialog and, on confirmation, downloads the new APK. The companion packs the
 * description, force flag and download URL into the fragment's arguments Bundle, and onViewCreated
 * reads them back. From there it fills the text, wires the confirm tap to AppUpdater over OkHttp,
 * and hides the close button and blocks outside-touch cancel when the update is forced. Arguments
 * must be set before the view is created, which show does.
 */
package com.obvolia.app.view

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.caltezo.bean.UpdateAPPBean
import com.obvolia.app.CCApplication
import com.obvolia.app.R
import com.king.app.updater.AppUpdater
import com.king.app.updater.http.OkHttpManager

class AppUpdateDialog : BaseDialogFragment() {
    companion object {
        private val PARAM_UPDATE_DESCRIPTION = "param_update_description"

        private val PARAM_UPDATE_ISFORCE = "param_update_isForce"

        private val PARAM_UPDATE_URL = "param_update_url"

        /**
         * Returns false without showing anything when no config is given; otherwise it shows the
         * dialog and returns true, whatever the config fields hold.
         */
        fun checkUpdate(fm: FragmentManager, configs: UpdateAPPBean?): Boolean {
            if (configs == null) {
                return false
            }
            show(fm, configs.androidUpdateContent, configs.androidIsForceUpdate, configs.androidApkUrl)

            return true
        }

        fun show(fm: FragmentManager, description: String?, isForceUpdate: Boolean?, url: String?) {
            AppUpdateDialog().apply {
                arguments = Bundle().apply {
                    putString(PARAM_UPDATE_DESCRIPTION, description)
                    // A null force flag is stored as false, so the dialog stays dismissible unless
                    // the config says true.
                    putBoolean(PARAM_UPDATE_ISFORCE, isForceUpdate ?: false)
                    putString(PARAM_UPDATE_URL, url)
                }
            }.tryShow(fm)
        }
    }

    private lateinit var appUpdateContentTv: TextView
    private lateinit var appUpdateCloseIv: ImageView
    private lateinit var appUpdateTopIv: ImageView
    private lateinit var appUpdateConfirmTv: TextView
    /**
     * Set from the arguments in onViewCreated and false until then.
     */
    var isForce: Boolean? = false

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        return inflater.inflate(R.layout.dialog_app_update, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without arguments no view is bound or wired, and the lateinit fields stay unset.
        arguments?.let {
            appUpdateContentTv = view.findViewById(R.id.appUpdateContentTv)
            appUpdateCloseIv = view.findViewById(R.id.appUpdateCloseIv)
            appUpdateTopIv = view.findViewById(R.id.appUpdateTopIv)
            appUpdateConfirmTv = view.findViewById(R.id.appUpdateConfirmTv)
            val descriptionStr = it.getString(PARAM_UPDATE_DESCRIPTION)
            val downloadUrl = it.getString(PARAM_UPDATE_URL)
            isForce = it.getBoolean(PARAM_UPDATE_ISFORCE)

            // A null or empty description falls back to a string resource.
            appUpdateContentTv.text =
                if (descriptionStr.isNullOrEmpty()) getString(R.string.force_update_button_title) else descriptionStr
            appUpdateConfirmTv.setOnClickListener {
                downloadUpdate(downloadUrl)
            }
            appUpdateCloseIv.visibility = if (isForce == true) View.GONE else View.VISIBLE
            appUpdateCloseIv.setOnClickListener {
                tryHide()
            }
            // Tapping outside cancels the dialog only when the update is not forced.
            dialog?.setCanceledOnTouchOutside(!(isForce ?: false))
        }
    }

    private fun downloadUpdate(downloadUrl: String?) {
        // The updater is built with the hosting activity, so a tap made while detached does
        // nothing.
        activity ?: return
        // A null URL makes the confirm tap a no-op.
        downloadUrl?.let {
            val builder = AppUpdater.Builder()
                .setUrl(downloadUrl)
                .setFilename("AppUpdater.apk")
            builder.build(activity!!).apply {
                this.setHttpManager(OkHttpManager.getInstance())
                start()
            }
        }
    }

    override val dialogWidth: Int
        get() = (0.8f * screenWidthPx()).toInt()
    override val dialogHeight: Int
        get() = ViewGroup.LayoutParams.WRAP_CONTENT
    /**
     * Passes the force flag to the base class, with null taken as false.
     */
    override val isDisableBackPress: Boolean
        get() = isForce ?: false

    /**
     * Finishes the whole hosting activity, not just the dialog.
     */
    override fun onBackPressed() {
        activity?.finish()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    fun screenWidthPx(): Int = CCApplication.context.resources.displayMetrics.widthPixels

}
