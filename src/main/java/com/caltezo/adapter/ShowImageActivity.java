/*
 * Full-screen pager for image paths received in the intent extras "list" and "pos". initView
 * copies the paths into its own list and binds them to a horizontal RecyclerView, which a
 * PagerSnapHelper makes stop on one page at a time. It keeps the "n/total" counter in num_tv in
 * step with the snapped page. Paths containing "http" load as URLs, and all other paths load as
 * local files.
 */
package com.caltezo.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.caltezo.AppManager;
import com.caltezo.BaseActivity;
import com.caltezo.network.recyclerview.MultiLayoutRecyclerAdapter;
import com.caltezo.network.recyclerview.MultiLayoutViewHolder;
import com.zhongding.commonlibrary.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ShowImageActivity extends BaseActivity {
    private RecyclerView recyclerView;
    private MultiLayoutRecyclerAdapter<String> adapter;
    /**
     * Filled once in initView; the adapter and the counter both read this list.
     */
    private List<String> list = new ArrayList<>();
    private TextView num_tv;
    /**
     * 0-based index of the page shown first.
     */
    private int pos ;

    @Override
    public int layoutId() {
        return R.layout.activity_show_img;
    }

    @Override
    protected void initView() {
        recyclerView = findViewById(R.id.recyclerView);
        num_tv = findViewById(R.id.num_tv);
        list.clear();
        List<String> selectList = (List<String>) getIntent().getSerializableExtra("list");
        // When "pos" is absent the default 1 opens the second page; the "list" extra is required,
        // since addAll throws on null.
        pos = getIntent().getIntExtra("pos", 1);
        list.addAll(selectList);
        // The counter is 1-based: pos 0 with three paths reads "1/3".
        num_tv.setText((pos+1) + "/" + list.size());
        adapter = new MultiLayoutRecyclerAdapter<String>(R.layout.item_img, this, list) {

            @Override
            public void onBindBodyView(MultiLayoutViewHolder holder, final String item, int position) {
                // Any path containing "http" anywhere, every "https" one included, goes to Glide
                // as a URL string; anything else is wrapped in a File.
                if(item.contains("http")||item.contains("https")){
                    Glide.with(AppManager.getAppManager().currentActivity())
                            .asBitmap()
                            .load(item)
                            .placeholder(R.mipmap.image).into((ImageView) holder.getView(R.id.image));
                }else{
                    File file = new File(item);
                    Glide.with(AppManager.getAppManager().currentActivity())
                            .asBitmap()
                            .load(file)
                            .placeholder(R.mipmap.image).into((ImageView) holder.getView(R.id.image));
                }

            }

        };
        final LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(manager);
        // PagerSnapHelper settles each fling on a single centred item, so each image acts as a
        // page.
        final PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                /**
                 * RecyclerView 当前滚动状态。
                 * SCROLL_STATE_DRAGGING 此时的手指是放在屏幕上的
                 * SCROLL_STATE_IDLE 滚动结束后的空闲状态
                 * SCROLL_STATE_SETTLING 非人为触摸导致的滚动。
                 */
                switch (newState) {
                    // Only the idle state updates the counter, so it changes once a swipe has
                    // settled, not while dragging.
                    case RecyclerView.SCROLL_STATE_IDLE:// 滚动停止
                        View snapView = pagerSnapHelper.findSnapView(manager);
                        if(snapView!=null){
                            // getPosition maps the snapped view back to its adapter index, which
                            // is shown 1-based.
                            int i = manager.getPosition(snapView);
                            num_tv.setText((i+1) + "/" + list.size());
                        }
                        break;
                }
            }
        });

        recyclerView.setAdapter(adapter);
        // Jumps to pos without animation; the counter already shows pos from the earlier setText.
        manager.scrollToPositionWithOffset(pos, 0);
        manager.setStackFromEnd(true);
    }
}
