/*
 * Gives fragments a shared lifecycle. onAttach stores the context in mContext, and onCreateView
 * inflates getResourceId() into rootView. RxJava subscriptions added through addRxApiManager are
 * all disposed together in onDestroy. The start helpers build explicit intents from mContext, so
 * they only work once the fragment is attached.
 */
package com.caltezo

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Inflates getResourceId() in onCreateView, then runs initView() and onClickListener() from
 * onViewCreated.
 */
abstract class BaseFragment : Fragment() {
    /**
     * 上下文
     */
    var mContext: Context? = null
        /**
         * Written only in onAttach, so it stays null until the fragment is attached.
         */
        protected set

    lateinit var rootView: View

    /**
     * The JvmName keeps this function's JVM name apart from the getter Kotlin generates for
     * rootView. Calling it before onCreateView throws UninitializedPropertyAccessException.
     */
    @JvmName("rootViewOf") fun getRootView(): View = rootView

    @JvmName("mContextOf") fun getMContext(): Context? = mContext

    protected var compositeDisposable: CompositeDisposable? = null
    protected abstract fun getResourceId(): Int


    protected abstract fun initView()

    open fun onClickListener() {

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onDestroy() {
        super.onDestroy()
        if (compositeDisposable != null) {
            if (!compositeDisposable!!.isDisposed) {
                // After disposal the field is set to null, so a later addRxApiManager call creates
                // a new composite.
                compositeDisposable!!.dispose()
                compositeDisposable!!.clear()
                compositeDisposable = null
            }
        }
    }

    protected fun addRxApiManager(disposable: Disposable?) {
        if (disposable == null) {
            return
        }
        if (compositeDisposable == null) {
            compositeDisposable = CompositeDisposable()
        }
        compositeDisposable!!.add(disposable)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        onClickListener()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(getResourceId(), container, false)
        return rootView
    }

    fun startActivityForResult(cls: Class<*>?, requestCode: Int) {
        startActivityForResult(cls, null, requestCode)
    }

    fun startActivityForResult(cls: Class<*>?, bundle: Bundle?, requestCode: Int) {
        val intent = Intent()
        intent.setClass(mContext!!, cls!!)
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        // This calls Fragment's own startActivityForResult, so the result is delivered to this
        // fragment's onActivityResult.
        startActivityForResult(intent, requestCode)
    }

    @JvmOverloads
    fun startActivity(cls: Class<*>?, bundle: Bundle? = null) {
        val intent = Intent()
        intent.setClass(mContext!!, cls!!)
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        startActivity(intent)
    }
}
