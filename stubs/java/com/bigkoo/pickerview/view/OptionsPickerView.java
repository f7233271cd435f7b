// Stand-in for Android-PickerView's options picker (com.bigkoo.pickerview.view.OptionsPickerView):
// one wheel with the first-level options (the app passes null for the other levels); 确定 reports
// the chosen index, 0 for the other levels. With no options the wheel stands at 0, which 确定 reports.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final OnOptionsSelectListener listener;
    private List<T> options1 = new ArrayList<>();
    private WheelView wheel;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener) {
        super(context, 0);
        this.listener = listener;
    }

    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        this.options1 = options1 != null ? options1 : new ArrayList<T>();
    }

    @Override
    protected View createWheels() {
        wheel = new WheelView(context);
        wheel.setAdapter(new ArrayWheelAdapter<>(options1));
        wheel.setCyclic(false);
        return wheel;
    }

    @Override
    protected void onConfirm(View confirmView) {
        listener.onOptionsSelect(wheel.getValue(), 0, 0, confirmView);
    }
}
