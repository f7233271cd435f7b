// Stand-in for SwipeMenuLayout (com.mcxtzhang.swipemenulib.SwipeMenuLayout), only a layout root here:
// a horizontal row whose full-width first child is the content; the menu after it stays out of
// sight (no swipe), as nothing in the app opens it.
package com.mcxtzhang.swipemenulib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class SwipeMenuLayout extends LinearLayout {

    public SwipeMenuLayout(Context context) {
        super(context);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
