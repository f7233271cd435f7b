// Stand-in for XPopup's popup base class (com.lxj.xpopup.core.BasePopupView): the popup is this
// FrameLayout shown in a plain Dialog. The first show() inflates getImplLayoutId() into it and calls
// initPopupContent() and onCreate(); findViewById works from then on.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

public class BasePopupView extends FrameLayout {
    private boolean dismissOnTouchOutside = true;
    private boolean dismissOnBackPressed = true;
    private boolean destroyOnDismiss;
    protected View atView;
    private Dialog dialog;
    private boolean created;

    public BasePopupView(Context context) {
        super(context);
    }

    /** Called by XPopup.Builder with its settings. */
    public void setOptions(boolean touchOutside, boolean backPressed, boolean destroy, View anchor) {
        dismissOnTouchOutside = touchOutside;
        dismissOnBackPressed = backPressed;
        destroyOnDismiss = destroy;
        atView = anchor;
    }

    protected int getImplLayoutId() {
        return 0;
    }

    /** 0 means no limit. */
    protected int getMaxWidth() {
        return 0;
    }

    protected void initPopupContent() {
    }

    protected void onCreate() {
    }

    /** Sizes and places the dialog window; subclasses change it. */
    protected void placeWindow(Window window) {
    }

    public BasePopupView show() {
        if (!created) {
            created = true;
            if (getImplLayoutId() != 0) {
                LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
            }
            initPopupContent();
            onCreate();
        }
        if (dialog == null) {
            if (getParent() instanceof ViewGroup) {
                ((ViewGroup) getParent()).removeView(this);
            }
            dialog = new Dialog(getContext());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(this);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.setCancelable(dismissOnBackPressed);
        dialog.setCanceledOnTouchOutside(dismissOnTouchOutside);
        placeWindow(dialog.getWindow());
        dialog.show();
        return this;
    }

    public void dismiss() {
        if (dialog == null) {
            return;
        }
        dialog.dismiss();
        if (destroyOnDismiss) {
            dialog = null;
            removeAllViews();
            created = false;
        }
    }
}
