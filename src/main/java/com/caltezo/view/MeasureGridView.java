/*
 * A GridView that measures to the full height of its content instead of a scrollable viewport
 * height.
 */
package com.caltezo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class MeasureGridView extends GridView {

  public MeasureGridView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public MeasureGridView(Context context) {
    super(context);
  }

  public MeasureGridView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // Measure specs keep the mode in the top two bits, so Integer.MAX_VALUE >> 2 is the largest
    // size they can hold; AT_MOST with it lets every row be measured.
    int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
    super.onMeasure(widthMeasureSpec, expandSpec);
  }
}
