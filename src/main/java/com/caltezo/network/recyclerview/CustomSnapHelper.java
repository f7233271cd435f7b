/*
 * Snaps a RecyclerView so that one item's leading edge lines up with the list's start padding,
 * rather than centring it. findSnapView picks the target item, and calculateDistanceToFinalSnap
 * turns that item into a scroll offset for each axis. Both go through cached OrientationHelper
 * instances for the matching direction. Only a LinearLayoutManager gets this start-aligned choice;
 * any other manager falls back to the parent's behaviour.
 */
package com.caltezo.network.recyclerview;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

public class CustomSnapHelper extends LinearSnapHelper {
    /**
     * Each helper is created on first use and then reused, so it stays bound to the layout manager
     * passed at that first call.
     */
    private OrientationHelper mVerticalHelper;
    private OrientationHelper mHorizontalHelper;

    @Override
    public void attachToRecyclerView(@Nullable RecyclerView recyclerView) throws IllegalStateException {
        super.attachToRecyclerView(recyclerView);
    }

    @Nullable
    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        // Index 0 holds the horizontal distance and index 1 the vertical; an axis the manager
        // cannot scroll gets 0.
        int[] out = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            out[0] = distanceToStart(targetView, getHorizontalHelper(layoutManager));
        } else {
            out[0] = 0;
        }

        if (layoutManager.canScrollVertically()) {
            out[1] = distanceToStart(targetView, getVerticalHelper(layoutManager));
        } else {
            out[1] = 0;
        }
        return out;
    }

    @Nullable
    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if (layoutManager instanceof LinearLayoutManager) {
            if (layoutManager.canScrollHorizontally()) {
                return getStartView(layoutManager, getHorizontalHelper(layoutManager));
            } else {
                return getStartView(layoutManager, getVerticalHelper(layoutManager));
            }
        } else {
            return super.findSnapView(layoutManager);
        }
    }

    /**
     * A positive result means the item starts past the start padding and the list scrolls forward
     * by that many pixels; a negative one means its start is cut off and the list scrolls back.
     */
    private int distanceToStart(View targetView, OrientationHelper helper) {
        return helper.getDecoratedStart(targetView) - helper.getStartAfterPadding();
    }

    private View getStartView(RecyclerView.LayoutManager layoutManager, OrientationHelper helper) {
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            int firstChildPosition = linearLayoutManager.findFirstVisibleItemPosition();
            //最后一条已完整显示时不再吸附
            boolean lastItem = linearLayoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1;
            // NO_POSITION means no child is laid out, so there is nothing to snap to.
            if (firstChildPosition != RecyclerView.NO_POSITION && !lastItem) {
                View firstChildView = layoutManager.findViewByPosition(firstChildPosition);
                // Worked case: an item 200 px tall whose decorated end is at 120 still shows 120
                // px, and 120 ≥ 100, so it is chosen. With zero start padding, distanceToStart
                // gives its start of -80, so the list scrolls back 80 px to reveal it; with its
                // end at 60 the next item is picked instead.
                if (helper.getDecoratedEnd(firstChildView) >= helper.getDecoratedMeasurement(firstChildView) / 2
                        && helper.getDecoratedEnd(firstChildView) > 0) {
                    return firstChildView;
                } else {
                    //第一条露出不足一半时吸附到下一条
                    if (linearLayoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1) {
                        return null;
                    } else {
                        return layoutManager.findViewByPosition(firstChildPosition + 1);
                    }
                }
            } else {
                return null;
            }
        } else {
            return super.findSnapView(layoutManager);
        }
    }

    private OrientationHelper getVerticalHelper(RecyclerView.LayoutManager layoutManager) {
        if (mVerticalHelper == null) {
            mVerticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
        }
        return mVerticalHelper;
    }

    private OrientationHelper getHorizontalHelper(RecyclerView.LayoutManager layoutManager) {
        if (mHorizontalHelper == null) {
            mHorizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
        }
        return mHorizontalHelper;
    }
}
