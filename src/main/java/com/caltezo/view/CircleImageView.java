/*
 * A RoundedImageView that is made oval in its constructor. The shorter constructors delegate to
 * the three-argument one, so every creation path applies the oval setting.
 */
package com.caltezo.view;

import android.content.Context;
import android.util.AttributeSet;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * 圆形头像（RoundedImageView 设为椭圆）。
 */
public class CircleImageView extends RoundedImageView {

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOval(true);
    }
}
