// Stand-in for XPopup's centred popup (com.lxj.xpopup.core.CenterPopupView): a dialog in the middle
// of the screen, getMaxWidth() wide or 85% of the screen when that is 0.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

public class CenterPopupView extends BasePopupView {

    public CenterPopupView(Context context) {
        super(context);
    }

    @Override
    protected void placeWindow(Window window) {
        int width = getMaxWidth();
        if (width <= 0) {
            width = (int) (getResources().getDisplayMetrics().widthPixels * 0.85f);
        }
        window.setGravity(Gravity.CENTER);
        window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
