/*
 * Shows five ImageView stars created in the constructor. Each setter stores its value and reruns
 * refresh, which gives every child either the fill or the empty drawable.
 */
package com.caltezo.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * 星级显示：5 颗星，前 star 颗（四舍五入）用实心图，其余用空心图。
 */
public class RatingBar extends LinearLayout {

    private static final int STAR_COUNT = 5;
    private Drawable starFillDrawable;
    private Drawable starEmptyDrawable;
    private float star;

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < STAR_COUNT; i++) {
            addView(new ImageView(context), new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public Drawable getStarFillDrawable() {
        return starFillDrawable;
    }

    public void setStarFillDrawable(Drawable starFillDrawable) {
        this.starFillDrawable = starFillDrawable;
        refresh();
    }

    public Drawable getStarEmptyDrawable() {
        return starEmptyDrawable;
    }

    public void setStarEmptyDrawable(Drawable starEmptyDrawable) {
        this.starEmptyDrawable = starEmptyDrawable;
        refresh();
    }

    public float getStar() {
        return star;
    }

    public void setStar(float star) {
        this.star = star;
        refresh();
    }

    private void refresh() {
        // Math.round rounds half up, so 3.5 fills 4 stars and 3.4 fills 3. Values above 5 fill
        // every star, and negative values fill none.
        int full = Math.round(star);
        for (int i = 0; i < STAR_COUNT; i++) {
            Drawable d = i < full ? starFillDrawable : starEmptyDrawable;
            // 每颗星用各自的副本，同一个 Drawable 不能同时属于多个 View
            if (d != null && d.getConstantState() != null) {
                // A drawable with no constant state is used as it is, and a null d clears that
                // star's image.
                d = d.getConstantState().newDrawable().mutate();
            }
            ((ImageView) getChildAt(i)).setImageDrawable(d);
        }
    }
}
