/*
 * Builds a search header from an inflated layout with a selector label, a text field and a search
 * button. The chosen option's fid is kept in mType. A search click sends the trimmed field text as
 * one of the three ScreenTitleCb arguments, picked by that fid, and leaves the other two empty.
 * initData adds the options, applies the preselected one and fires a first search. The shared
 * popup lists the options, and a click there changes mType without searching. setScreenTitleCb
 * must run before initData for that first search to reach the listener.
 */
package com.caltezo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caltezo.bean.FlowCarBean;
import com.lxj.xpopup.XPopup;
import com.zhongding.commonlibrary.R;

import java.util.ArrayList;

public class ScreenTitleView extends LinearLayout {

    private LinearLayout mLlParent;
    private TextView mTvSelect;
    private EditText mEtContent;
    private TextView mTvSearch;

    /**
     * Its click listener is set once in initView, and showScreenTitle hands it mList each time it
     * opens.
     */
    private CustomPartJShadowPopupView mCustomPartJShadowPopupView;

    private Context mContext;

    /**
     * Options shown in the popup. It stays empty until initData adds its three entries, so a popup
     * opened before that is given an empty list.
     */
    private ArrayList<FlowCarBean> mList = new ArrayList<>();

    // 1:企业 2:型号 3:编号
    private String mType;

    /**
     * While this is null, search clicks and the first search in initData do nothing.
     */
    private ScreenTitleCb mScreenTitleCb;

    public ScreenTitleCb getScreenTitleCb() {
        return mScreenTitleCb;
    }

    public void setScreenTitleCb(ScreenTitleCb screenTitleCb) {
        this.mScreenTitleCb = screenTitleCb;
    }

    public ScreenTitleView(Context context) {
        this(context, null);
    }

    public ScreenTitleView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public ScreenTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_screen_title, this);
        mLlParent = view.findViewById(R.id.ll_parent);
        mTvSelect = view.findViewById(R.id.tv_select);
        mTvSelect.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showScreenTitle();
            }
        });
        mEtContent = view.findViewById(R.id.et_content);
        mTvSearch = view.findViewById(R.id.tv_search);
        mTvSearch.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // While mType is still null no branch matches and nothing is sent. Example: mType
                // "2" and field text " A1 " give searchContent("", "A1", "").
                if (mScreenTitleCb != null) {
                    if ("1".equals(mType)) {
                        mScreenTitleCb.searchContent(mEtContent.getText().toString().trim(), "", "");
                    } else if ("2".equals(mType)) {
                        mScreenTitleCb.searchContent("", mEtContent.getText().toString().trim(), "");
                    } else if ("3".equals(mType)) {
                        mScreenTitleCb.searchContent("", "", mEtContent.getText().toString().trim());
                    }
                }
            }
        });

        // Built once and reused, so every showScreenTitle call shows this same popup instance.
        mCustomPartJShadowPopupView = new CustomPartJShadowPopupView(mContext);
        mCustomPartJShadowPopupView.setTextViewClickListener(new CustomPartJShadowPopupView.TextViewClickListener() {
            @Override
            public void clickTextViewLis(FlowCarBean bean) {
                // Only the label, hint and mType change here; the new fid takes effect on the next
                // search click.
                mTvSelect.setText(bean.getFname());
                mType = bean.getFid();

                mEtContent.setHint(bean.getFname());
            }
        });
    }

    public void initData() {
        // 1:企业 2:型号 3:编号
        mList.add(new FlowCarBean("1", mContext.getString(R.string.qi_ye), "", "", true));
        mList.add(new FlowCarBean("2", mContext.getString(R.string.xing_hao), "", "", false));
        mList.add(new FlowCarBean("3", mContext.getString(R.string.bian_hao), "", "", false));

        // Only the first entry is marked selected, so mType becomes "1" and the label and hint
        // show that entry's name.
        for (int i = 0; i < mList.size(); i++) {
            FlowCarBean bean = mList.get(i);
            if (bean.isSelect()) {
                mTvSelect.setText(bean.getFname());
                mType = bean.getFid();
                mEtContent.setHint(bean.getFname());
            }
        }

        // 默认企业
        if (mScreenTitleCb != null) {
            // Uses whatever the field holds at this moment, so an empty field sends
            // searchContent("", "", "").
            if ("1".equals(mType)) {
                mScreenTitleCb.searchContent(mEtContent.getText().toString().trim(), "", "");
            } else if ("2".equals(mType)) {
                mScreenTitleCb.searchContent("", mEtContent.getText().toString().trim(), "");
            } else if ("3".equals(mType)) {
                mScreenTitleCb.searchContent("", "", mEtContent.getText().toString().trim());
            }
        }
    }

    public void showScreenTitle() {
        new XPopup.Builder(mContext)
                .atView(mLlParent)
                .asCustom(mCustomPartJShadowPopupView)
                .show();
        // The list is pushed to the popup after show, on every opening.
        mCustomPartJShadowPopupView.notifyList(mList);
    }

    /**
     * 不同的搜索方式回调
     */
    public interface ScreenTitleCb {
        /**
         * @param qiye  企业
         * @param xinghao 型号
         * @param bianhao 编号
         */
        void searchContent(String qiye, String xinghao, String bianhao);
    }

}
