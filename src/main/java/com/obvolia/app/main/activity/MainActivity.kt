/*
 * Hosts three tab screens behind a bottom navigation bar and checks for an app update once the
 * view is built. initView shows the home fragment, which is created with the activity. The
 * navigation listener creates the other two fragments when their tab is first picked and switches
 * to them through addFragment. lastFragment is the state that the listener and addFragment share:
 * addFragment hides it, and the listener then points it at the new screen. Back presses must come
 * twice within waitTime to close every activity.
 */
package com.obvolia.app.main.activity

import android.os.Bundle
import android.os.PersistableBundle
import android.util.Log
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.SPUtils
import com.caltezo.AppManager
import com.caltezo.BaseActivity
import com.caltezo.bean.UpdateAPPBean
import com.caltezo.network.network.DataUtils
import com.caltezo.network.network.HttpResult
import com.caltezo.network.network.HttpUtils
import com.caltezo.network.network.ResultCallBack
import com.caltezo.network.network.RetrofitUtils
import com.obvolia.app.R
import com.obvolia.app.home.HomeFragment
import com.obvolia.app.kfsb.KFSBFragment
import com.obvolia.app.mine.MineFragment
import com.obvolia.app.utils.VersionUtils
import com.obvolia.app.utils.WindowUtil
import com.obvolia.app.view.AppUpdateDialog
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.android.synthetic.main.activity_main.*
import java.util.HashMap

class MainActivity : BaseActivity() {
    /**
     * Overrides the persistable-bundle overload with an empty body and no super call, so this
     * overload adds nothing to saved state.
     */
    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {

    }
    //用来记录Fragment
    private var lastFragment: Fragment?=null
    private var homeFragment: HomeFragment=HomeFragment()
    private var kfsbFragment: Fragment? =null
    private var mineFragment: Fragment? =null



    override fun initView() {
        val navView = findViewById<BottomNavigationView>(R.id.design_navigation_view)
        // A null tint list keeps each menu icon's own colours instead of tinting them.
        navView.itemIconTintList = null
        design_navigation_view.setOnNavigationItemSelectedListener(onNavigationItemSelectedListener)
        // lastFragment must be non-null before addFragment runs, because addFragment hides it
        // unconditionally.
        lastFragment = homeFragment
        addFragment(homeFragment)
        versionlist()
    }
    private val onNavigationItemSelectedListener =
        BottomNavigationView.OnNavigationItemSelectedListener {
            when (it.itemId) {
                R.id.navigation_home -> {
                    addFragment(homeFragment)
                    lastFragment = homeFragment
                    return@OnNavigationItemSelectedListener true
                }
                R.id.navigation_khsb -> {
                    // Created on first selection and kept, so later selections reuse the same
                    // instance and its state.
                    if (kfsbFragment == null) {
                        kfsbFragment = KFSBFragment()
                    }
                    addFragment(kfsbFragment!!)
                    // Set only after addFragment, which hides the previous value; swapping these
                    // two lines would hide the fragment just shown.
                    lastFragment = kfsbFragment
                    return@OnNavigationItemSelectedListener true
                }
                R.id.navigation_my -> {
                    if (mineFragment ==null) {
                        mineFragment = MineFragment()
                    }
                    addFragment(mineFragment!!)
                    lastFragment = mineFragment
                    return@OnNavigationItemSelectedListener true
                }
                else -> {}
            }
            // Unknown item ids return false, so the bar does not mark them as selected.
            false
        }

    //根据选择 切换Fragment
    private fun addFragment(fragment: Fragment) {
        val ft = supportFragmentManager.beginTransaction()
        ft.hide(lastFragment!!)
        // Adding only once keeps a fragment from being placed in flMain twice; later switches just
        // hide and show it.
        if (fragment.isAdded == false) {
            ft.add(R.id.flMain, fragment)
        }
        // Allowing state loss lets the switch commit even after the activity state has been saved,
        // at the cost that this transaction may not be restored.
        ft.show(fragment).commitAllowingStateLoss()
    }

    override fun layoutId(): Int =R.layout.activity_main

    private var touchTime: Long = 0
    private val waitTime: Long = 2000 /*退出时间间隔*/

    override fun onBackPressed() {
        val currentTime: Long = System.currentTimeMillis()
        // The first press, or one more than 2000 ms after the last recorded press, only records
        // the time; a second press within that window closes all activities. super is not called,
        // so back never closes this screen on its own.
        if ((currentTime - touchTime) >= waitTime) {
            touchTime = currentTime
        } else {
            AppManager.getAppManager().finishAllActivity()
        }
    }


    override fun onDestroy() {
        super.onDestroy()
    }


    private fun versionlist() {
        val map: HashMap<String, String> = HashMap()
        // The saved token is put into the posted map under authorization.
        map["authorization"] = SPUtils.getInstance().getString("token")
        val request = RetrofitUtils.getInstance().versionList(
            DataUtils.initUtils()
                .dataPost(map)
        )
        HttpUtils.initUtils().method(request, object : ResultCallBack<HttpResult<List<UpdateAPPBean>>>() {
            override fun returnBody(result: HttpResult<List<UpdateAPPBean>>) {
                // Only the first record of a non-empty list is checked; an empty or null list
                // shows nothing.
                if (!result.data.isNullOrEmpty()) {
                    val updateAPPBean = result.data[0]
                    Log.i("aaaa","232 updateAPPBean : " + updateAPPBean)
                    if (updateAPPBean == null) {
                        return
                    }
                    val appVersion: String = WindowUtil.getVersionName()
                    val isBeyondVersion: Boolean = VersionUtils.isBeyondVersion(
                        appVersion,
                        updateAPPBean.androidVersionCode
                    )
                    Log.i(
                        "aaaa",
                        "updateAPPBean : " + updateAPPBean + "  appVersion : " + appVersion + "  isBeyondVersion : " +isBeyondVersion
                    )
                    // The dialog opens only when isBeyondVersion is true for the installed version
                    // name against androidVersionCode; otherwise the check ends silently.
                    if (isBeyondVersion) {
                        AppUpdateDialog.checkUpdate(supportFragmentManager, updateAPPBean)
                    }

                }
            }
        })
    }


}
