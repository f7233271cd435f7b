// Stand-in for the wheel's data interface (com.contrarywind.adapter.WheelAdapter).
package com.contrarywind.adapter;

public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);
}
