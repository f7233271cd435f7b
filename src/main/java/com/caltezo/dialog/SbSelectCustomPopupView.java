/*
 * Shows a two-column equipment picker popup: the left column lists equipments and the right column
 * lists the model numbers of whichever equipment is selected. The choice lives in each bean's
 * select flag. Clicks rewrite those flags and refresh the lists, and the adapters' bind callbacks
 * copy the selected rows into equipmentId, equipmentName and equipmentModelNumbers. The confirm
 * button closes the popup and hands those three fields to the registered listener, while cancel
 * only closes it. The model list is built from equipmentModelMap, keyed by the equipment id as a
 * string, with its first entry preselected.
 */
package com.caltezo.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caltezo.bean.Equipment;
import com.caltezo.bean.EquipmentListBean;
import com.caltezo.dao.BasePopupBean;
import com.caltezo.network.recyclerview.MultiLayoutRecyclerAdapter;
import com.caltezo.network.recyclerview.MultiLayoutViewHolder;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.zhongding.commonlibrary.R;

import java.util.ArrayList;
import java.util.HashMap;

public class SbSelectCustomPopupView extends PartShadowPopupView {

    // equipment id -> model numbers of that equipment
    private HashMap<String, ArrayList<String>> equipmentModelMap = new HashMap<>();

    /**
     * The caller's list, held by reference: clicks rewrite the select flags on its own Equipment
     * objects, and the left adapter is built over it.
     */
    private ArrayList<Equipment> equipments = new ArrayList<>();
    /**
     * Rows of the right column for the selected equipment. The list is cleared and refilled in
     * place on each equipment change and is never reassigned after construction; the right adapter
     * is built over it.
     */
    private ArrayList<BasePopupBean> equipmentModels = new ArrayList<>();
    private RecyclerView oneListRv;
    private RecyclerView twoListRv;
    private TextView cancle_tv;
    private TextView sure_tv;
    private MultiLayoutRecyclerAdapter<Equipment> oneAdapter;
    private MultiLayoutRecyclerAdapter<BasePopupBean> twoAdapter;
    /**
     * These three fields are written by the bind callbacks when a selected row binds, and stay
     * empty until then. The confirm button reports whatever they hold at that moment.
     */
    private String equipmentId = "";
    private String equipmentName = "";
    private String equipmentModelNumbers = "";
    private SureClickListener sureClickListener;

    private Context context;

    /**
     * Both collections are stored as given, not copied. The map is looked up with each equipment
     * id turned into a string, so an id 7 reads the entry under "7".
     */
    public SbSelectCustomPopupView(Context context, HashMap<String, ArrayList<String>> equipmentModelMap, ArrayList<Equipment> equipments) {
        super(context);
        this.context = context;
        this.equipmentModelMap = equipmentModelMap;
        this.equipments = equipments;
    }

    public interface SureClickListener {
        /**
         * Receives the selected equipment id, the model number (empty when the "全部" model is
         * chosen) and the equipment name (empty for the "全部设备" entry).
         */
        void sureListener(String equipmentId, String equipmentModelNumbers, String equipmentName);

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_view_sb_select;
    }

    public SureClickListener getSureClickListener() {
        return sureClickListener;
    }

    public void setSureClickListener(SureClickListener sureClickListener) {
        this.sureClickListener = sureClickListener;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();

        cancle_tv = findViewById(R.id.cancle_tv);
        cancle_tv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        sure_tv = findViewById(R.id.sure_tv);
        sure_tv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup is dismissed first; then the listener, if one is set, gets the fields
                // as last written by binding.
                dismiss();
                if (sureClickListener != null) {
                    sureClickListener.sureListener(equipmentId, equipmentModelNumbers, equipmentName);
                }
            }
        });

        oneListRv = findViewById(R.id.one_list);
        twoListRv = findViewById(R.id.two_list);

        oneListRv.setLayoutManager(new LinearLayoutManager(context));
        twoListRv.setLayoutManager(new LinearLayoutManager(context));

        // Before the adapters exist, fill the model column for the equipment already marked
        // selected. If several are marked, the last one wins, since each one clears the list. The
        // first model is preselected, so ["全部","A"] becomes rows (true,"全部") and (false,"A").
        for (Equipment equipment : equipments) {
            if (equipment.getSelect()) {
                equipmentModels.clear();
                ArrayList<String> list = equipmentModelMap.get(equipment.getId() + "");
                for (int i = 0; i < list.size(); i++) {
                    if (i == 0) {
                        equipmentModels.add(new BasePopupBean(true, list.get(i)));
                    } else {
                        equipmentModels.add(new BasePopupBean(false, list.get(i)));
                    }
                }
            }
        }
        oneAdapter = new MultiLayoutRecyclerAdapter<Equipment>(R.layout.select_sb,
                context, equipments) {
            @Override
            public void onBindBodyView(MultiLayoutViewHolder holder, Equipment bean, int position) {
                if (bean.getSelect()) {
                    // For the "全部设备" entry, the id comes from EquipmentListBean's companion get()
                    // and the name is left empty, so the listener receives no equipment name.
                    if ("全部设备".equals(bean.getId())) {
                        equipmentId = EquipmentListBean.Companion.get().getEquipmentId();
                        equipmentName = "";
                    } else {
                        equipmentName = bean.getEquipmentName();
                        equipmentId = bean.getId();
                    }

                    // Cleared when this equipment has no model numbers, so one from a previously
                    // selected equipment is not reported. Otherwise the model column sets it when
                    // its selected row binds.
                    if (equipmentModels.isEmpty()) equipmentModelNumbers ="";
                    holder.getView(R.id.pp_ll).setBackgroundColor(ContextCompat.getColor(context, R.color.white));
                    holder.setViewText(R.id.name_tv, bean.getEquipmentName());
                    ((TextView) holder.getView(R.id.name_tv)).setTextColor(ContextCompat.getColor(context, R.color.color_299eff));
                } else {
                    holder.getView(R.id.pp_ll).setBackgroundColor(ContextCompat.getColor(context, R.color.color_f7f8fa));
                    holder.setViewText(R.id.name_tv, bean.getEquipmentName());
                    ((TextView) holder.getView(R.id.name_tv)).setTextColor(ContextCompat.getColor(context, R.color.color_1d1d1d));
                }
            }
        };

        oneAdapter.setmAdapterItemClickListener(new MultiLayoutRecyclerAdapter.AdapterItemClickListener() {
            @Override
            public void adapterItemClick(Object item, int position) {
                // Mark only the clicked equipment selected and rebuild its model list with the
                // first model preselected, so a previous model choice is dropped on every
                // equipment change.
                for (int i = 0; i < equipments.size(); i++) {
                    if (i == position) {
                        equipments.get(i).setSelect(true);
                        equipmentModels.clear();
                        ArrayList<String> list = equipmentModelMap.get(equipments.get(position).getId() + "");
                        for (int j = 0; j < list.size(); j++) {
                            if (j == 0) {
                                equipmentModels.add(new BasePopupBean(true, list.get(j)));
                            } else {
                                equipmentModels.add(new BasePopupBean(false, list.get(j)));
                            }
                        }
                    } else {
                        equipments.get(i).setSelect(false);
                    }
                }
                // Both columns refresh: the left one to move the highlight, and the right one to
                // show the new model list, whose rebind then sets equipmentModelNumbers.
                oneAdapter.notifyDataSetChanged();
                twoAdapter.notifyDataSetChanged();

            }
        });
        oneListRv.setAdapter(oneAdapter);

        twoAdapter = new MultiLayoutRecyclerAdapter<BasePopupBean>(R.layout.select_sb,
                context, equipmentModels) {
            @Override
            public void onBindBodyView(MultiLayoutViewHolder holder, BasePopupBean bean, int position) {
                // Choosing the "全部" model reports an empty model number; any other model reports
                // its own name, for example "B" gives "B".
                if (bean.getSelect()) {
                    if ("全部".equals(bean.getName())){
                        equipmentModelNumbers = "";
                    }else{
                        equipmentModelNumbers =bean.getName();

                    }
                    holder.setViewText(R.id.name_tv, bean.getName());
                    ((TextView) holder.getView(R.id.name_tv)).setTextColor(ContextCompat.getColor(context, R.color.color_299eff));
                } else {
                    holder.setViewText(R.id.name_tv, bean.getName());
                    ((TextView) holder.getView(R.id.name_tv)).setTextColor(ContextCompat.getColor(context, R.color.color_929397));
                }
            }
        };
        twoAdapter.setmAdapterItemClickListener(new MultiLayoutRecyclerAdapter.AdapterItemClickListener() {
            @Override
            public void adapterItemClick(Object item, int position) {
                // Only the clicked model stays selected. The rebind after the refresh copies its
                // name into equipmentModelNumbers.
                for (int j = 0; j < equipmentModels.size(); j++) {
                    if (j == position) {
                        equipmentModels.get(j).setSelect(true);
                    } else {
                        equipmentModels.get(j).setSelect(false);
                    }
                }
                twoAdapter.notifyDataSetChanged();

            }
        });
        twoListRv.setAdapter(twoAdapter);

    }
}
