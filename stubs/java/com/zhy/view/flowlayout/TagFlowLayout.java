// Stand-in for TagFlowLayout (com.zhy.view.flowlayout.TagFlowLayout): shows the adapter's tags in a
// FlowLayout, one selected at a time. Tapping an unselected tag unselects the previous one and
// selects it (TagAdapter.unSelected / onSelected); the positions given to setSelectedList start
// selected.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class TagFlowLayout extends FlowLayout {
    private TagAdapter<?> adapter;
    private int selected = -1;

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagAdapter<?> getAdapter() {
        return adapter;
    }

    public void setAdapter(TagAdapter<?> adapter) {
        this.adapter = adapter;
        adapter.layout = this;
        showTags();
    }

    void showTags() {
        removeAllViews();
        selected = -1;
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            View tag = makeTag(adapter, i);
            tag.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(position);
                }
            });
            addView(tag);
        }
        for (int position : adapter.preselected) {
            if (position >= 0 && position < getChildCount()) {
                select(position);
                break;
            }
        }
    }

    private <T> View makeTag(TagAdapter<T> tagAdapter, int position) {
        return tagAdapter.getView(this, position, tagAdapter.getItem(position));
    }

    private void select(int position) {
        // Tapping the selected tag keeps it selected here. TagFlowLayout unselects it, and by
        // default allows any number of tags to be selected.
        if (position == selected) {
            return;
        }
        if (selected >= 0) {
            getChildAt(selected).setSelected(false);
            adapter.unSelected(selected, getChildAt(selected));
        }
        selected = position;
        getChildAt(position).setSelected(true);
        adapter.onSelected(position, getChildAt(position));
    }
}
