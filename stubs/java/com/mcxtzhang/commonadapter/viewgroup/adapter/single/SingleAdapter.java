// Stand-in for the commonadapter single-layout adapter
// (com.mcxtzhang.commonadapter.viewgroup.adapter.single.SingleAdapter): one item layout per entry
// of the list, bound by onBindViewHolder. The list is kept by reference.
package com.mcxtzhang.commonadapter.viewgroup.adapter.single;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.mcxtzhang.commonadapter.viewgroup.adapter.cache.ViewHolder;

import java.util.List;

public abstract class SingleAdapter<T> {
    private final Context context;
    private final List<T> datas;
    private final int itemLayoutId;

    public SingleAdapter(Context context, List<T> datas, int itemLayoutId) {
        this.context = context;
        this.datas = datas;
        this.itemLayoutId = itemLayoutId;
    }

    public abstract void onBindViewHolder(ViewGroup parent, ViewHolder holder, T data, int position);

    /** Inflates and binds every entry into parent, replacing its children. */
    public void fill(ViewGroup parent) {
        parent.removeAllViews();
        if (datas == null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(context);
        for (int i = 0; i < datas.size(); i++) {
            ViewHolder holder = new ViewHolder(inflater.inflate(itemLayoutId, parent, false));
            onBindViewHolder(parent, holder, datas.get(i), i);
            parent.addView(holder.itemView);
        }
    }
}
