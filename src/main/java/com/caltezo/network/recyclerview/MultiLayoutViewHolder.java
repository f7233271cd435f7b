/*
 * Row holder that looks up each child view by id once and caches it in a SparseArray, so later
 * binds of the reused holder skip findViewById.
 */
package com.caltezo.network.recyclerview;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 通用 ViewHolder：按 id 查找并缓存子 View。
 */
public class MultiLayoutViewHolder extends RecyclerView.ViewHolder {

    public View mItemView;
    private final SparseArray<View> mViews = new SparseArray<>();

    public MultiLayoutViewHolder(Context context, View itemView) {
        super(itemView);
        this.mItemView = itemView;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int id) {
        View view = mViews.get(id);
        // An id with no matching view is stored as null, reads back as null, and is therefore
        // looked up again on every call.
        if (view == null) {
            view = mItemView.findViewById(id);
            mViews.put(id, view);
        }
        return (T) view;
    }

    public void setViewText(int id, CharSequence text) {
        TextView textView = getView(id);
        textView.setText(text);
    }
}
