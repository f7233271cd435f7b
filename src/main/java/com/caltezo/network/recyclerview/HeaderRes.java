/*
 * Pairs an inflated header view with its layout resource id, which the adapter uses to skip
 * duplicate headers and to find the one to remove.
 */
package com.caltezo.network.recyclerview;

import android.view.View;

/**
 * 页眉
 *
 */
public class HeaderRes {
    private View mView;
    private int mLayoutRes;

    public HeaderRes(View mView, int mLayoutRes) {
        this.mView = mView;
        this.mLayoutRes = mLayoutRes;
    }

    public View getmView() {
        return mView;
    }

    public void setmView(View mView) {
        this.mView = mView;
    }

    public int getmLayoutRes() {
        return mLayoutRes;
    }

    public void setmLayoutRes(int mLayoutRes) {
        this.mLayoutRes = mLayoutRes;
    }
}
