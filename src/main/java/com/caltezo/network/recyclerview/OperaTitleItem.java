/*
 * Decorates a RecyclerView list with group headers taken from each item's getTime() string.
 * getItemOffsets reserves mTitleHeight pixels above the first item and above each later item whose
 * time is non-empty, not the text "null" and differs from the previous item's. onDraw paints a
 * header band with that time into the gap. When isOver is set, onDrawOver paints a fixed header at
 * the top of the list showing the first visible item's time. All three read mDatas by layout
 * position, so the list must follow the adapter's order.
 */
package com.caltezo.network.recyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class OperaTitleItem<T extends OperaTitleBean> extends RecyclerView.ItemDecoration {

    private static int COLOR_TITLE_BG = Color.parseColor("#ffffff");
    private static int COLOR_TITLE_FONT = Color.parseColor("#000000");
    /**
     * Static, so every instance shares it and each constructor call overwrites it for all of them;
     * the paint itself takes its text size once, at construction.
     */
    private static int mTitleFontSize;
    private Paint mPaint;
    private int mTitleHeight;
    private Rect mBounds;
    private float leftPadding;
    private boolean isOver = true;
    private List<T> mDatas;

    public OperaTitleItem(Context mContext, List<T> mDatas, boolean isOver, float leftPadding, float valueSize, float mTitleHeight) {
        this.mDatas = mDatas;
        this.isOver = isOver;
        mPaint = new Paint();
        mBounds = new Rect();
        this.leftPadding = leftPadding;
        // Height arrives in dp and font size in sp; both are converted to pixels with the display
        // metrics and truncated to int.
        this.mTitleHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, mTitleHeight,
                mContext.getResources().getDisplayMetrics());
        mTitleFontSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, valueSize,
                mContext.getResources().getDisplayMetrics());
        mPaint.setTextSize(mTitleFontSize);
        mPaint.setAntiAlias(true);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();

        for (int i = 0; i < childCount; i++) {
            View view = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
            int position = params.getViewLayoutPosition();

            // Children without a bound layout position report -1 and are skipped.
            if (position > -1) {
                if (position == 0) {
                    drawTitleArea(c, left, right, view, params, position);
                } else {
                    if (mDatas.size() > position) {
                        // Items with an empty time or the literal text "null" get no header,
                        // matching getItemOffsets, which gives them no top gap.
                        if ("null".equals(mDatas.get(position).getTime()) || TextUtils.isEmpty(mDatas.get(position).getTime())) {
                            continue;
                        }
                        // A header starts a new group: with times A, A, B, headers are drawn above
                        // positions 0 and 2 only.
                        if (!mDatas.get(position).getTime().equals(mDatas.get(position - 1).getTime())) {
                            drawTitleArea(c, left, right, view, params, position);
                        }
                    }

                }
            }
        }
    }

    private void drawTitleArea(Canvas c, int left, int right, View view, RecyclerView.LayoutParams params, int position) {
        if (mDatas.size() <= position) return;
        mPaint.setColor(COLOR_TITLE_BG);
        // The band fills the gap reserved by getItemOffsets, from mTitleHeight above the item's
        // top margin down to that margin.
        c.drawRect(left, view.getTop() - params.topMargin - mTitleHeight, right, view.getTop() - params.topMargin, mPaint);
        mPaint.setColor(COLOR_TITLE_FONT);
        String data = mDatas.size() > position ? (!TextUtils.isEmpty(mDatas.get(position).getTime()) ? mDatas.get(position).getTime() : "") : "";
        mPaint.getTextBounds(data, 0, data.length(), mBounds);


        // Baseline example: with mTitleHeight 100 and text bounds 30 high, the baseline sits 100/2
        // - 30/2 = 35 pixels above the band's bottom edge, roughly centering the text.
        c.drawText(data, view.getPaddingLeft() + leftPadding, view.getTop() - params.topMargin - (mTitleHeight / 2 - mBounds.height() / 2), mPaint);

    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (!isOver) return;

        LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        // Returns -1 when nothing is visible, which the check below catches; the cast requires a
        // LinearLayoutManager.
        int titlePos = layoutManager.findFirstVisibleItemPosition();
        if (mDatas.size() <= titlePos) return;
        if (titlePos < 0)
            return;
        String title = mDatas.size() > titlePos ? (!TextUtils.isEmpty(mDatas.get(titlePos).getTime()) ? mDatas.get(titlePos).getTime() : "") : "";
        RecyclerView.ViewHolder child = parent.findViewHolderForLayoutPosition(titlePos);


        // Only the child's left padding is read, so the sticky title lines up with the titles
        // drawn by onDraw.
        View childView = child.itemView;

        mPaint.setColor(COLOR_TITLE_BG);
        // The background band is drawn even when the title is empty, so the top strip is still
        // covered.
        c.drawRect(parent.getPaddingLeft(), parent.getPaddingTop(), parent.getRight() - parent.getPaddingRight(),
                parent.getPaddingTop() + mTitleHeight, mPaint);

        mPaint.setColor(COLOR_TITLE_FONT);
        if (TextUtils.isEmpty(title)) return;
        mPaint.getTextBounds(title, 0, title.length(), mBounds);
        // Same centering as drawTitleArea but measured from the list's top padding: with height
        // 100 and text 30 high, the baseline lands 65 pixels below it.
        c.drawText(title, childView.getPaddingLeft() + leftPadding, parent.getPaddingTop() + mTitleHeight -
                (mTitleHeight / 2 - mBounds.height() / 2), mPaint);

    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        if (position > -1) {
            if (position == 0) {
                // Position 0 always gets a gap, even when its time is empty.
                outRect.set(0, mTitleHeight, 0, 0);
            } else {
                if (mDatas.size() > position && !"null".equals(mDatas.get(position).getTime()) && !TextUtils.isEmpty(mDatas.get(position).getTime())) {
                    // A time equal to the previous item's means the same group, so no gap.
                    if (!mDatas.get(position).getTime().equals(mDatas.get(position - 1).getTime())) {
                        outRect.set(0, mTitleHeight, 0, 0);
                    } else {
                        outRect.set(0, 0, 0, 0);
                    }
                } else {
                    outRect.set(0, 0, 0, 0);
                }

            }
        }

    }


}
