/*
 * Pairs an inflated footer view with its layout resource id, which the adapter uses to skip
 * duplicate footers and to find the one to remove.
 */
package com.caltezo.network.recyclerview;

import android.view.View;

/**
 * 页脚
 *
 */
public class FooterRes {
    private View mView;
    private int mLayoutRes;

    public FooterRes(View mView, int mLayoutRes) {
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
