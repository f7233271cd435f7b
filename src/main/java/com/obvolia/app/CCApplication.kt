/*
 * Runs process-wide setup when the app starts and keeps the Application and its context in
 * companion fields. Both getters work only after onCreate has run; before that, requireNotNull
 * throws IllegalArgumentException.
 */
package com.obvolia.app

import android.app.Application
import android.content.Context
import com.caltezo.network.network.BaseApp
import com.caltezo.network.network.Host
import com.shuyu.gsyvideoplayer.player.PlayerFactory
import com.tencent.bugly.crashreport.CrashReport
import com.uuzuche.lib_zxing.activity.ZXingLibrary
import tv.danmaku.ijk.media.exo2.Exo2PlayerManager

class CCApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        appContext = applicationContext
        BaseApp.initBaseApp().setAppContext(this).setBase_url(Host.BASE_URL)
        ZXingLibrary.initDisplayOpinion(this)
        CrashReport.initCrashReport(this, "YOUR_BUGLY_APP_ID", false)
        PlayerFactory.setPlayManager(Exo2PlayerManager::class.java)

    }



    companion object {

        private var instance: CCApplication? = null
        private var appContext: Context? = null

        fun getInstance(): CCApplication {
            return requireNotNull(this.instance)
        }

        fun getContext(): Context {
            return requireNotNull(this.appContext)
        }

        /**
         * Property form of getContext. Its JVM getter would also be named getContext and clash
         * with the function, so JvmName renames it.
         */
        val context: Context @JvmName("contextOf") get() = getContext()
    }
}
