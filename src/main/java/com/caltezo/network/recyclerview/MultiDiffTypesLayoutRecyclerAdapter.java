/*
 * Flattens a list of groups into one RecyclerView sequence: extra header views first, then each
 * group's row followed by its children when the group is expanded, then extra footer views.
 * getItemBodyCount rebuilds mHeaderIndex, which maps each group row's adapter position to its
 * group index, and it runs on every getItemCount call, so the map follows the current expand
 * states. getItemViewType gives headers and footers a type built from their position and records
 * it, so onCreateViewHolder can tell them from group and child rows and get the position back.
 * Subclasses fill group and child rows through the two abstract bind methods.
 */
package com.caltezo.network.recyclerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class MultiDiffTypesLayoutRecyclerAdapter<T extends BaseClassRoomBean> extends RecyclerView.Adapter<MultiLayoutViewHolder> {

    /**
     * Replaced by the list given to the constructor and read in place, so changes to that list
     * show on the next count.
     */
    private List<T> mDatas = new ArrayList<>();
    /**
     * Header and footer view types are their adapter position times this value, so dividing a type
     * by it restores the position; position 2 gives type 2000.
     */
    public static final int TYPE_FLAG = 1000;
    private int mItemHeaderLayoutRes;
    private int mItemBodyLayoutRes;
    private Context mContext;

    /**
     * Key is the adapter position of a group row, value is its group's index in mDatas; it is
     * cleared and refilled on each getItemBodyCount call.
     */
    private HashMap<Integer, Integer> mHeaderIndex = new HashMap<>();//顶部的index

    private static int ITEM_HEADER = 1234;//顶部的view
    private static int ITEM_BODY = 1233;//主要的体
    private final int NO_HAS = -1001;
    private final int HAS = -1002;
    private List<Integer> mHeaderViewTypes = new ArrayList<>();
    private List<Integer> mFooterViewTypes = new ArrayList<>();

    private List<HeaderRes> mHeaderViews = new ArrayList<>();
    private List<FooterRes> mFooterViews = new ArrayList<>();

    public MultiDiffTypesLayoutRecyclerAdapter(Context mContext, List<T> mDatas, int mItemHeaderLayoutRes, int mItemBodyLayoutRes) {
        this.mContext = mContext;
        this.mDatas = mDatas;
        this.mItemHeaderLayoutRes = mItemHeaderLayoutRes;
        this.mItemBodyLayoutRes = mItemBodyLayoutRes;
    }


    @Override
    public MultiLayoutViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (mHeaderViewTypes.contains(viewType)) {
            // The type divided by TYPE_FLAG is the header's position, which is also its index in
            // mHeaderViews because header views come first.
            return new MultiLayoutViewHolder(mContext, mHeaderViews.get(viewType / TYPE_FLAG).getmView());
        }

        if (mFooterViewTypes.contains(viewType)) {
            // Removing group rows, visible child rows and header views from the recovered position
            // leaves the footer's index; position 6 with 4 list rows and 1 header view is footer
            // 1.
            int index = viewType / TYPE_FLAG - getItemHeaderCount() - getItemBodyCount() - mHeaderViews.size();
            return new MultiLayoutViewHolder(mContext, mFooterViews.get(index).getmView());
        }

        if (viewType == ITEM_HEADER) {
            // Inflated against the parent without attaching, so the row layout's own layout params
            // apply.
            return new MultiLayoutViewHolder(mContext, LayoutInflater.from(mContext).inflate(mItemHeaderLayoutRes, parent, false));
        }
        return new MultiLayoutViewHolder(mContext, LayoutInflater.from(mContext).inflate(mItemBodyLayoutRes, parent, false));
    }

    @Override
    public void onBindViewHolder(MultiLayoutViewHolder holder, int position) {

        if (isHeaderPosition(position)) {
            onBindHeaderView(holder, mHeaderViews.get(position).getmLayoutRes());
            return;
        }
        // Calling getItemCount here also refreshes mHeaderIndex before the group-row lookup below.
        if (isFooterPosition(position)) {
            // With 7 rows and 2 footers, the first footer is at 5, so position 6 maps to footer 1.
            int footerPosition = position - (getItemCount() - mFooterViews.size());
            onBindFooterView(holder, mFooterViews.get(footerPosition).getmLayoutRes());
            return;
        }
        if (mHeaderIndex.containsKey(position)) {
            int index = mHeaderIndex.get(position);
            onBindItemHeaderViewHolder(holder, index, position, mDatas.get(index), mDatas);
        } else {
            int classPosition = getClassPosition(position);
            int groupPosition = getGroupPosition(classPosition);
            // Worked case: with one header view, group 0 expanded with two children and group 1
            // collapsed, the group rows sit at 1 and 4. Position 3 has real position 2 ≤ 3, so it
            // lands in group 0, whose row is at 1, making it child 3 - 1 - 1 = 1.
            int studentPosition = position - groupPosition - 1;
            onBindItemBodyViewHolder(holder, classPosition, position, studentPosition, mDatas.get(classPosition).getClassStudents().get(studentPosition), mDatas);
        }
    }

    protected abstract void onBindItemHeaderViewHolder(@NonNull MultiLayoutViewHolder holder, int groupPos, int position, T beanObj, List<T> datas);

    protected abstract void onBindItemBodyViewHolder(@NonNull MultiLayoutViewHolder holder, int classPosition, int position, int studentPosition, Object object, List<T> datas);

    /**
     * 底部脚绑定数据源
     *
     * @param holder
     * @param layoutRes
     */
    public void onBindFooterView(MultiLayoutViewHolder holder, int layoutRes) {
    }

    /**
     * 头部绑定数据源
     *
     * @param holder
     * @param layoutRes
     */
    public void onBindHeaderView(MultiLayoutViewHolder holder, int layoutRes) {
    }

    private int getRealPosition(int position) {
        return position - mHeaderViews.size();
    }

    /**
     * 判断是否Footer
     */
    private boolean isFooterPosition(int position) {
        // The last mFooterViews.size() positions of the full count are footers.
        return mFooterViews.size() > 0 && position >= getItemCount() - mFooterViews.size() && position < getItemCount();

    }

    /**
     * 判断是否Header
     *
     * @param position
     * @return
     */
    private boolean isHeaderPosition(int position) {
        return mHeaderViews.size() > 0 && position < mHeaderViews.size();
    }

    /**
     * Scans for the group-row position whose value is classPosition, and returns 0 when no entry
     * matches, as with an empty mDatas.
     */
    private int getGroupPosition(int classPosition) {
        int groupPosition = 0;
        for (Map.Entry<Integer, Integer> entry : mHeaderIndex.entrySet()) {
            if (entry.getValue().equals(classPosition)) {
                groupPosition = entry.getKey();
                break;
            }
        }
        return groupPosition;
    }

    /**
     * The running total adds 1 for each group plus its children when expanded. It counts group
     * rows only, so header views are taken off position first, and returns 0 if no total reaches
     * position.
     */
    private int getClassPosition(int position) {
        int positions = 0;
        for (int i = 0; i < mDatas.size(); i++) {
            if (mDatas.get(i).isShowChild()) {
                positions += mDatas.get(i).getClassStudents().size() + 1;
            } else {
                positions += 1;
            }
            if (getRealPosition(position) <= positions) {
                return i;
            }
        }
        return 0;
    }


    @Override
    public int getItemViewType(int position) {
        // The type is recorded before it is returned so that onCreateViewHolder recognises it.
        if (mHeaderViews.size() > 0 && position < mHeaderViews.size()) {
            mHeaderViewTypes.add(position * TYPE_FLAG);
            return position * TYPE_FLAG;
        }
        if (mFooterViews.size() > 0 && position >= getItemCount() - mFooterViews.size() && position < getItemCount()) {
            mFooterViewTypes.add(position * TYPE_FLAG);
            return position * TYPE_FLAG;
        }
        if (mHeaderIndex.containsKey(position)) {
            return ITEM_HEADER;
        }
        return ITEM_BODY;
    }

    @Override
    public int getItemCount() {
        // Counts group rows, visible child rows, header views and footer views.
        return getItemHeaderCount() + getItemBodyCount() + mHeaderViews.size() + mFooterViews.size();
    }

    /**
     * Counts only the children of expanded groups while placing each group row. With one header
     * view, group A expanded with 2 children and group B collapsed, A's row goes at 1 and B's at 1
     * + 2 + 1 = 4. The method returns 2, so getItemCount gives 2 + 2 + 1 = 5.
     */
    private int getItemBodyCount() {
        mHeaderIndex.clear();
        int index = 0;
        int total = 0;
        index = mHeaderViews.size() <= 0 ? 0 : mHeaderViews.size();
        for (int i = 0; i < mDatas.size(); i++) {
            if (i == 0) {
                mHeaderIndex.put(index, i);
            } else {
                // Each later group row sits one past the previous group's row, plus that group's
                // children when it is expanded.
                index = mDatas.get(i - 1).isShowChild() ? index + mDatas.get(i - 1).getClassStudents().size() : index;
                index++;
                mHeaderIndex.put(index, i);
            }
            if (mDatas.get(i).isShowChild()) {
                total += mDatas.get(i).getClassStudents().size();
            }
        }
        return total;
    }

    private int getItemHeaderCount() {
        return mDatas.size();
    }

    /**
     * 添加头部内容
     *
     * @param layoutRes
     */
    public void addHeaderView(int layoutRes) {
        // A layout already added is ignored, so each resource appears at most once.
        if (isHasHeaderRes(layoutRes) != NO_HAS) {
            return;
        }
        // Inflating with no parent drops the root's XML layout params, so full-width, wrap-height
        // params are set by hand.
        View view = LayoutInflater.from(mContext).inflate(layoutRes, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        HeaderRes res = new HeaderRes(view, layoutRes);
        mHeaderViews.add(res);
    }


    /**
     * 添加状态视图(铺满的头部)
     *
     * @param layoutRes
     */
    public void addStateView(int layoutRes) {
        if (isHasHeaderRes(layoutRes) != NO_HAS) {
            return;
        }
        View view = LayoutInflater.from(mContext).inflate(layoutRes, null);
        // Unlike addHeaderView, the height is MATCH_PARENT so the view can fill the list.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        HeaderRes res = new HeaderRes(view, layoutRes);
        mHeaderViews.add(res);
    }


    /**
     * 添加底部脚
     *
     * @param layoutRes
     */
    public void addFooterView(int layoutRes) {
        if (layoutRes == -1) {
            return;
        }
        if (isHasFooterRes(layoutRes) != NO_HAS) {
            return;
        }
        View view = LayoutInflater.from(mContext).inflate(layoutRes, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        FooterRes res = new FooterRes(view, layoutRes);
        mFooterViews.add(res);
    }

    public void removeFooterView(int layoutRes){
        if (layoutRes == -1) {
            return;
        }
        int index= isHasFooterRes(layoutRes);
        if(index !=NO_HAS){
            // At most one entry can match, since adding skips duplicates.
            mFooterViews.remove(mFooterViews.get(index));
        }
    }
    public void removeHeaderView(int layoutRes){
        int index= isHasHeaderRes(layoutRes);
        if(index !=NO_HAS){
            mHeaderViews.remove(mHeaderViews.get(index));
        }
    }

    /**
     * Returns the index of the header view built from layoutRes, or NO_HAS when there is none.
     */
    private int isHasHeaderRes(int layoutRes) {
        for (int i = 0; i < mHeaderViews.size(); i++) {
            if (mHeaderViews.get(i).getmLayoutRes() == layoutRes) {
                return i;
            }
        }
        return NO_HAS;
    }

    private int isHasFooterRes(int layoutRes) {
        for (int i = 0; i < mFooterViews.size(); i++) {
            if (mFooterViews.get(i).getmLayoutRes() == layoutRes) {
                return i;
            }
        }
        return NO_HAS;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // In a grid, each group row takes the full span count so it sits on its own line, and
        // every other position takes one cell.
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (mHeaderIndex.containsKey(position)) {
                        return gridLayoutManager.getSpanCount();
                    }
                    return 1;
                }
            });
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull MultiLayoutViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        ViewGroup.LayoutParams layoutParams = holder.mItemView.getLayoutParams();
        // In a staggered grid, group rows are made full span for the same reason, and other rows
        // keep a single column.
        if (layoutParams != null && layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams sp = (StaggeredGridLayoutManager.LayoutParams) layoutParams;
            if (mHeaderIndex.containsKey(holder.getLayoutPosition())) {
                sp.setFullSpan(true);
            }
        }
    }
}
