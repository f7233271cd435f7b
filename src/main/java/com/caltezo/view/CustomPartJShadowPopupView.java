/*
 * Shows a partial-shadow popup listing FlowCarBean names as single-choice rows. onCreate finds
 * list_ll and binds a VGUtil adapter over selectList into it. notifyList refills that list and
 * redraws it. Tapping a row toggles its selection and clears the others, then either dismisses and
 * reports the bean to the listener or redraws in place.
 */
package com.caltezo.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.caltezo.bean.FlowCarBean;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.mcxtzhang.commonadapter.viewgroup.VGUtil;
import com.mcxtzhang.commonadapter.viewgroup.adapter.cache.ViewHolder;
import com.mcxtzhang.commonadapter.viewgroup.adapter.single.SingleAdapter;
import com.zhongding.commonlibrary.R;

import java.util.ArrayList;

public class CustomPartJShadowPopupView extends PartShadowPopupView {
  private VGUtil vr;
  private LinearLayout list_ll;
  /**
   * The adapter is built over this list instance, so notifyList refills it in place instead of
   * reassigning the field.
   */
  private ArrayList<FlowCarBean> selectList = new ArrayList<>();
  private TextViewClickListener textViewClickListener;
  private Context mContext;
  public CustomPartJShadowPopupView(Context context) {
    super(context);
    mContext = context;
  }

  @Override
  protected int getImplLayoutId() {
    return R.layout.custom_part_shadow_popup;
  }

  @Override
  protected void onCreate() {
    super.onCreate();
    list_ll = findViewById(R.id.list_ll);
    // vr exists only after this runs. Before that, notifyList just stores the data.
    showPartShadowView();
  }

  public void setTextViewClickListener(TextViewClickListener
      textViewClickListener) {
    this.textViewClickListener = textViewClickListener;
  }

  /**
   * Copies the entries into selectList, so later changes to the caller's list object don't reach
   * the popup, though the bean objects themselves are shared.
   */
  public void notifyList(ArrayList<FlowCarBean> mDatas){
    selectList.clear();
    selectList.addAll(mDatas);
    if(vr != null){
      vr.refreshUI();
    }
  }

  private void showPartShadowView() {

    vr = new VGUtil.Builder()
        .setParent(list_ll)
        .setAdapter(new SingleAdapter<FlowCarBean>(mContext, selectList, R.layout
            .view_pop_up_item) {
          @Override
          public void onBindViewHolder(ViewGroup parent, ViewHolder holder, final
          FlowCarBean flowCarBean, int position) {
            // Colors follow isSelect, so a redraw after a tap shows the new selection.
            if(flowCarBean.isSelect()){
              ((TextView) holder.getView(R.id.name)).setTextColor(ContextCompat.getColor(mContext, R.color.color_2e80fd));
            }else{
              ((TextView) holder.getView(R.id.name)).setTextColor(ContextCompat.getColor(mContext, R.color.color_464646));
            }
            holder.setText(R.id.name, flowCarBean.getFname());
            holder.getView(R.id.name).setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                // Toggles rather than sets, so tapping the selected row again leaves nothing
                // selected and the listener gets a bean whose isSelect is false.
                flowCarBean.setSelect(!flowCarBean.isSelect());
                // Rows are matched by getFid(): with fids 1, 2, 3 and 2 selected, tapping 3
                // selects 3 and clears 1 and 2; other rows sharing the tapped fid keep their
                // state.
                for(FlowCarBean flowCarBean1 : selectList){
                  if(!flowCarBean1.getFid().equals(flowCarBean.getFid())){
                    flowCarBean1.setSelect(false);
                  }
                }
                // Without a listener the popup stays open and redraws the new selection. With
                // one, it dismisses before the callback.
                if (textViewClickListener != null) {
                  dismiss();
                  textViewClickListener.clickTextViewLis(flowCarBean);
                } else {
                  vr.refreshUI();
                }
              }
            });
          }
        })
        .build()
        .bind();
  }

  /**
   * Receives the tapped bean after the popup has been dismissed.
   */
  public interface TextViewClickListener {
    public void clickTextViewLis(FlowCarBean flowCarBean);
  }
}
