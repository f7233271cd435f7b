/*
 * Gives screens a common base. onCreate can make the status bar translucent, then registers the
 * activity with AppManager, inflates the subclass layout, and calls initView and then
 * onClickListener. Subclasses add RxJava subscriptions through addRxApiManager. onDestroy disposes
 * all of them and removes the activity from AppManager, which pairs the registration made in
 * onCreate. Helpers start activities by class, and showLoading and dismissLoading show and hide a
 * modal loading popup.
 */
package com.caltezo

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.caltezo.utils.PhotoUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.lang.ref.WeakReference

abstract class BaseActivity : AppCompatActivity() {
    val PAGE_SIZE = 10
    private var compositeDisposable: CompositeDisposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Status bar styling runs before setContentView. When isFullScreen() returns false, both
        // styling calls are skipped.
        if (isFullScreen()) {
            PhotoUtils.translucentStatusBar(WeakReference(this))
            PhotoUtils.setStatusTextColor(initStatusBarTextColor(), this)
        }
        AppManager.getAppManager().addActivity(this)
        setContentView(layoutId())
        // initView runs after setContentView, so subclasses can look up views there.
        // onClickListener runs afterwards, so listeners can attach to views that initView
        // prepared.
        initView()
        onClickListener()
    }

    fun startActivityForResult(cls: Class<*>?, requestCode: Int) {
        startActivityForResult(cls, null, requestCode)
    }

    fun startActivityForResult(cls: Class<*>?, bundle: Bundle?, requestCode: Int) {
        val intent = Intent()
        // A null cls throws NullPointerException at !! before any intent is started.
        intent.setClass(this, cls!!)
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        startActivityForResult(intent, requestCode)
    }

    fun startActivity(cls: Class<*>?, bundle: Bundle?) {
        val intent = Intent()
        intent.setClass(this, cls!!)
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        startActivity(intent)
    }

    fun startActivity(cls: Class<*>?) {
        val intent = Intent()
        intent.setClass(this, cls!!)
        startActivity(intent)
    }

    fun addRxApiManager(disposable: Disposable?) {
        // Null disposables are ignored. The composite is created lazily on the first non-null add.
        if (disposable == null) {
            return
        }
        if (compositeDisposable == null) {
            compositeDisposable = CompositeDisposable()
        }
        compositeDisposable!!.add(disposable)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (compositeDisposable != null) {
            if (!compositeDisposable!!.isDisposed) {
                // Disposing cancels every subscription that was added. Setting the field back to
                // null means a later addRxApiManager call builds a fresh composite.
                compositeDisposable!!.dispose()
                compositeDisposable!!.clear()
                compositeDisposable = null
            }
        }
        AppManager.getAppManager().removeActivity(this)
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    // Orientation requests are ignored
    override fun setRequestedOrientation(requestedOrientation: Int) {
    }

    private var asLoading: LoadingPopupView? = null
    fun showLoading() {
        // Each call builds a new popup and overwrites asLoading, so dismissLoading reaches only
        // the latest one. Back presses and outside touches cannot close it.
        asLoading = XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .isDestroyOnDismiss(true)
            .asLoading()
        asLoading?.show()
    }

    fun dismissLoading() {
        asLoading?.dismiss()
    }

    abstract fun layoutId(): Int

    protected abstract fun initView()

    open fun onClickListener() {

    }

    /**
     * 初始化状态栏颜色
     *
     * @return true 为黑屏字体
     */
    protected open fun initStatusBarTextColor(): Boolean {
        // Read only when isFullScreen() returns true.
        return true
    }

    /**
     * 默认全屏
     *
     * @return true 全屏
     */
    protected open fun isFullScreen(): Boolean {
        return true
    }


}
