// Stand-in for the tag adapter of FlowLayout (com.zhy.view.flowlayout.TagAdapter): makes one view per
// item and is told when a tag becomes selected or unselected.
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class TagAdapter<T> {
    private final List<T> datas;
    final Set<Integer> preselected = new HashSet<>();
    TagFlowLayout layout;

    public TagAdapter(List<T> datas) {
        this.datas = datas;
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    public void onSelected(int position, View view) {
    }

    public void unSelected(int position, View view) {
    }

    /** Marks these positions selected and shows the tags again. */
    public void setSelectedList(int... positions) {
        preselected.clear();
        for (int p : positions) {
            preselected.add(p);
        }
        if (layout != null) {
            layout.showTags();
        }
    }

    int getCount() {
        return datas == null ? 0 : datas.size();
    }

    T getItem(int position) {
        return datas.get(position);
    }
}
