/*
 * Shows a single-column picker over a caller-supplied list of BasePopupBean rows. Each row's
 * select flag holds the choice: a click selects only that row and refreshes the list, and binding
 * the selected row records its position and name in pos and comName. The confirm button closes the
 * popup and passes those two values to the listener, which can come from the constructor or the
 * setter. Cancel only closes the popup.
 */
package com.caltezo.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caltezo.dao.BasePopupBean;
import com.caltezo.network.recyclerview.MultiLayoutRecyclerAdapter;
import com.caltezo.network.recyclerview.MultiLayoutViewHolder;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.zhongding.commonlibrary.R;

import java.util.ArrayList;
import java.util.List;

public class SignSelectCustomPopupView extends PartShadowPopupView {

    private RecyclerView oneListRv;
    private TextView cancle_tv;
    private TextView sure_tv;
    private List<BasePopupBean> oneList = new ArrayList<>();
    private MultiLayoutRecyclerAdapter<BasePopupBean> oneAdapter;
    /**
     * comName and pos are set while the selected row is bound, not on click. They stay empty and 0
     * until a selected row has been bound.
     */
    private String comName = "";
    private int pos = 0;

    public SureClickListener getListener() {
        return listener;
    }

    public void setListener(SureClickListener listener) {
        this.listener = listener;
    }

    private SureClickListener listener;

    private Context context;

    /**
     * The list is stored by reference, so clicks rewrite the select flags on the caller's own
     * beans.
     */
    public SignSelectCustomPopupView(Context context, List<BasePopupBean> list, SureClickListener listener) {
        super(context);
        this.listener = listener;
        this.context = context;
        oneList = list;
    }

    public interface SureClickListener {
        /**
         * comName is empty when the "全部" row is chosen; pos is the chosen row's index in the list.
         */
        void sureClickLis(String comName, int pos);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_view_sb_select_sign;
    }


    @Override
    protected void initPopupContent() {
        super.initPopupContent();

        sure_tv = findViewById(R.id.sure_tv);
        sure_tv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes first, then reports the values captured at bind time, but only if a
                // listener is set.
                dismiss();
                if (listener != null) {
                    listener.sureClickLis(comName, pos);
                }
            }
        });

        cancle_tv = findViewById(R.id.cancle_tv);
        cancle_tv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        oneListRv = findViewById(R.id.one_list);
        oneListRv.setLayoutManager(new LinearLayoutManager(context));

        oneAdapter = new MultiLayoutRecyclerAdapter<BasePopupBean>(R.layout.select_sb_sign,
                context, oneList) {
            @Override
            public void onBindBodyView(MultiLayoutViewHolder holder, BasePopupBean bean, int position) {
                holder.setViewText(R.id.name_tv, bean.getName());
                if (bean.getSelect()) {
                    pos = position;
                    // The "全部" row is reported as an empty name. Choosing it at index 0 gives ("",
                    // 0), while a row "X" at index 3 gives ("X", 3).
                    if ("全部".equals(bean.getName())) {
                        comName = "";
                    } else {
                        comName = bean.getName();
                    }

                    holder.getView(R.id.pp_ll).setBackgroundColor(ContextCompat.getColor(context, R.color.white));
                    ((TextView) holder.getView(R.id.name_tv)).setTextColor(ContextCompat.getColor(context, R.color.color_299eff));
                } else {
                    holder.getView(R.id.pp_ll).setBackgroundColor(ContextCompat.getColor(context, R.color.color_f7f8fa));
                    ((TextView) holder.getView(R.id.name_tv)).setTextColor(ContextCompat.getColor(context, R.color.color_1d1d1d));
                }
            }
        };

        oneAdapter.setmAdapterItemClickListener(new MultiLayoutRecyclerAdapter.AdapterItemClickListener() {
            @Override
            public void adapterItemClick(Object item, int position) {
                // Mark only the clicked row selected. The refresh rebinds the rows, and the
                // selected one updates comName and pos.
                for (int i = 0; i < oneList.size(); i++) {
                    if (i == position) {
                        oneList.get(i).setSelect(true);
                    } else {
                        oneList.get(i).setSelect(false);
                    }
                }
                oneAdapter.notifyDataSetChanged();
            }
        });
        oneListRv.setAdapter(oneAdapter);


    }
}
