package com.obvolia.app.view

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * Dialog fragment whose content comes from getRootView. The window takes dialogWidth x
 * dialogHeight when it starts. While isDisableBackPress is true, Back does not close the dialog and
 * onBackPressed is called instead.
 */
abstract class BaseDialogFragment : DialogFragment() {

    abstract fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View

    open val dialogWidth: Int
        get() = ViewGroup.LayoutParams.WRAP_CONTENT
    open val dialogHeight: Int
        get() = ViewGroup.LayoutParams.WRAP_CONTENT
    open val isDisableBackPress: Boolean
        get() = false

    open fun onBackPressed() {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return getRootView(inflater, container)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(dialogWidth, dialogHeight)
        dialog?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && isDisableBackPress) {
                if (event.action == KeyEvent.ACTION_UP) onBackPressed()
                true
            } else {
                false
            }
        }
    }

    /** Shows the dialog unless it is already added; a state-loss error is ignored. */
    fun tryShow(fm: FragmentManager) {
        if (isAdded) return
        try {
            show(fm, javaClass.simpleName)
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    fun tryHide() {
        if (isAdded) dismissAllowingStateLoss()
    }
}
