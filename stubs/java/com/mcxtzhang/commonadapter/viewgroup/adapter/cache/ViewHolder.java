// Stand-in for the commonadapter item holder (com.mcxtzhang.commonadapter.viewgroup.adapter.cache.ViewHolder):
// one inflated item view and lookups in it.
package com.mcxtzhang.commonadapter.viewgroup.adapter.cache;

import android.view.View;
import android.widget.TextView;

public class ViewHolder {
    public final View itemView;

    public ViewHolder(View itemView) {
        this.itemView = itemView;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int id) {
        return (T) itemView.findViewById(id);
    }

    public <T extends View> T findViewById(int id) {
        return getView(id);
    }

    public ViewHolder setText(int id, CharSequence text) {
        TextView view = getView(id);
        view.setText(text);
        return this;
    }

    public void setOnClickListener(int id, View.OnClickListener listener) {
        getView(id).setOnClickListener(listener);
    }
}
