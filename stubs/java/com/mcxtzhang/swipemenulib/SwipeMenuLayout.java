// Stand-in for SwipeMenuLayout (com.mcxtzhang.swipemenulib.SwipeMenuLayout): a horizontal row whose
// full-width first child is the content and whose later children (the menu) sit past its right edge;
// a left swipe scrolls the menu into view, released past half it stays open, else it closes.
package com.mcxtzhang.swipemenulib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

public class SwipeMenuLayout extends LinearLayout {
    private final int slop;
    private float downX;
    private float lastX;

    public SwipeMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        slop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    private int menuWidth() {
        int w = 0;
        for (int i = 1; i < getChildCount(); i++) {
            w += getChildAt(i).getMeasuredWidth();
        }
        return w;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = lastX = ev.getX();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(ev.getX() - downX) > slop) {
            getParent().requestDisallowInterceptTouchEvent(true);
            return true;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                scrollTo(Math.max(0, Math.min(menuWidth(), getScrollX() + (int) (lastX - ev.getX()))), 0);
                lastX = ev.getX();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                scrollTo(getScrollX() > menuWidth() / 2 ? menuWidth() : 0, 0);
                break;
            default:
                break;
        }
        return true;
    }
}
