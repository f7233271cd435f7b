/*
 * Base RecyclerView adapter for one row layout over a caller-owned list. onCreateViewHolder
 * inflates mLayoutRes and wires a click listener on the whole row. onBindViewHolder hands each
 * element to the subclass's onBindBodyView. A click reports the element and its adapter position
 * to the listener set through setmAdapterItemClickListener.
 */
package com.caltezo.network.recyclerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * 单一布局的列表适配器：子类在 onBindBodyView 中绑定数据，点击整项回调 AdapterItemClickListener。
 */
public abstract class MultiLayoutRecyclerAdapter<T> extends RecyclerView.Adapter<MultiLayoutViewHolder> {

    private final int mLayoutRes;
    private final Context mContext;
    private final List<T> mDatas;
    private AdapterItemClickListener mAdapterItemClickListener;

    public MultiLayoutRecyclerAdapter(int layoutRes, Context context, List<T> datas) {
        this.mLayoutRes = layoutRes;
        this.mContext = context;
        this.mDatas = datas;
    }

    public abstract void onBindBodyView(MultiLayoutViewHolder holder, T data, int position);

    public void setmAdapterItemClickListener(AdapterItemClickListener listener) {
        this.mAdapterItemClickListener = listener;
    }

    @Override
    public MultiLayoutViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row the parent's layout params
        // without adding it; RecyclerView attaches the row itself.
        final MultiLayoutViewHolder holder = new MultiLayoutViewHolder(mContext, LayoutInflater.from(mContext).inflate(mLayoutRes, parent, false));
        holder.mItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, not when the holder is created, because the
                // holder is reused for other rows. NO_POSITION means the row has no current
                // adapter position, so the click is dropped.
                int pos = holder.getAdapterPosition();
                if (mAdapterItemClickListener != null && pos != RecyclerView.NO_POSITION) {
                    mAdapterItemClickListener.adapterItemClick(mDatas.get(pos), pos);
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(MultiLayoutViewHolder holder, int position) {
        onBindBodyView(holder, mDatas.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    public interface AdapterItemClickListener<T> {
        void adapterItemClick(T item, int position);
    }
}
