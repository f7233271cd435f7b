// Stand-in for Android-PickerView's date picker builder (com.bigkoo.pickerview.builder.TimePickerBuilder).
// Divider colour, label alignment, visible item count and line spacing are accepted and not drawn.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

public class TimePickerBuilder {
    private final Context context;
    private final OnTimeSelectListener listener;
    private boolean[] type;
    private Calendar date;
    private Calendar start;
    private Calendar end;
    private int textColorCenter;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public TimePickerBuilder setDate(Calendar date) {
        this.date = date;
        return this;
    }

    public TimePickerBuilder setRangDate(Calendar start, Calendar end) {
        this.start = start;
        this.end = end;
        return this;
    }

    public TimePickerBuilder setType(boolean[] type) {
        this.type = type;
        return this;
    }

    public TimePickerBuilder isCenterLabel(boolean centerLabel) {
        return this;
    }

    public TimePickerBuilder setDividerColor(int color) {
        return this;
    }

    public TimePickerBuilder setItemVisibleCount(int count) {
        return this;
    }

    public TimePickerBuilder setTextColorCenter(int color) {
        this.textColorCenter = color;
        return this;
    }

    public TimePickerBuilder setLineSpacingMultiplier(float multiplier) {
        return this;
    }

    /**
     * Only the type, preset date, range and centre text colour reach the view; everything else set
     * on this builder is dropped.
     */
    public TimePickerView build() {
        return new TimePickerView(context, listener, type, date, start, end, textColorCenter);
    }
}
