// Stand-in for the wheel's selection callback (com.contrarywind.listener.OnItemSelectedListener).
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
