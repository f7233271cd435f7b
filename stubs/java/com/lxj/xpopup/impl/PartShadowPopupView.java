// Stand-in for XPopup's drop-down popup (com.lxj.xpopup.impl.PartShadowPopupView): a full-width
// dialog placed just below the view given to XPopup.Builder.atView, dimming the rest.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.lxj.xpopup.core.BasePopupView;

public class PartShadowPopupView extends BasePopupView {

    public PartShadowPopupView(Context context) {
        super(context);
    }

    @Override
    protected void placeWindow(Window window) {
        window.setGravity(Gravity.TOP | Gravity.START);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        WindowManager.LayoutParams params = window.getAttributes();
        params.x = 0;
        params.y = 0;
        // Always placed below the anchor; XPopup's version opens above it when the anchor sits in
        // the lower half of the screen.
        if (atView != null) {
            int[] location = new int[2];
            atView.getLocationInWindow(location);
            params.y = location[1] + atView.getHeight();
        }
        window.setAttributes(params);
    }
}
