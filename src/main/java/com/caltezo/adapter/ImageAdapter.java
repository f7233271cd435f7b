/*
 * Shows a list of image paths as square cells, each with a rounded image and an optional close
 * icon. getView reuses cells through a ViewHolder kept in the view tag, loads each image with
 * Glide and sizes every cell from the screen width. Tapping an empty entry asks the
 * AddImagePicClickListener to add a picture. Tapping a filled entry opens ShowImageActivity with
 * all non-empty paths and the tapped position. The close icon removes its entry from the list the
 * caller passed in, so the caller sees the change too.
 */
package com.caltezo.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.caltezo.AppManager;
import com.caltezo.network.network.Host;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zhongding.commonlibrary.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 图片列表适配器
 */
public class ImageAdapter extends BaseAdapter {
    /**
     * Held by reference from the constructor, never copied; an empty string stands for the
     * add-picture slot.
     */
    private List<String> list;
    private Context context;
    /**
     * Besides showing close icons, a false value makes getView put Host.BASE_URL in front of each
     * displayed path.
     */
    private boolean showClose = false;
    /**
     * Zero means no default was given, and R.mipmap.image is used as placeholder and error image
     * instead.
     */
    private int defaultMipmap;
    /**
     * Affects only the paths sent to the viewer: when false, each one gets Host.BASE_URL in front.
     */
    private boolean isLocal;
    private AddImagePicClickListener addImagePicClickListener;

    public AddImagePicClickListener getAddImagePicClickListener() {
        return addImagePicClickListener;
    }

    public void setAddImagePicClickListener(AddImagePicClickListener addImagePicClickListener) {
        this.addImagePicClickListener = addImagePicClickListener;
    }

    public ImageAdapter(Context context, List<String> list) {
        this.list = list;
        this.context = context;
    }

    /**
     * The two-argument constructor leaves showClose and isLocal false and defaultMipmap zero.
     */
    public ImageAdapter(Context context, List<String> list, boolean showClose, int defaultMipmap, boolean isLocal) {
        this.list = list;
        this.context = context;
        this.showClose = showClose;
        this.defaultMipmap = defaultMipmap;
        this.isLocal = isLocal;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        LayoutInflater inflater = LayoutInflater.from(context);
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.image_view, viewGroup, false);
            holder = new ViewHolder();
            holder.image = convertView.findViewById(R.id.image);
            holder.ivClose = convertView.findViewById(R.id.ivClose);
            holder.rl = convertView.findViewById(R.id.rl);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        if (showClose) {
            holder.ivClose.setVisibility(View.VISIBLE);
        } else {
            holder.ivClose.setVisibility(View.GONE);
        }

        // With close icons on, the add slot never shows one: for entries "a.jpg" and "" only the
        // first cell shows the icon.
        if (showClose && TextUtils.isEmpty(list.get(position))) {
            //需要关闭删除
            holder.ivClose.setVisibility(View.GONE);
        } else if (showClose && !TextUtils.isEmpty(list.get(position))) {
            //需要关闭删除
            holder.ivClose.setVisibility(View.VISIBLE);
        }

        // position is captured when the cell is bound, and notifyDataSetChanged rebinds visible
        // cells, which attaches fresh listeners.
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(list.get(position))) {
                    if (addImagePicClickListener != null) {
                        addImagePicClickListener.addPicClick();
                    }
                } else {
                    // A new list is built so the caller's entries are not prefixed; empty add
                    // slots are left out.
                    List<String> params = new ArrayList<>();
                    for (String value : list) {
                        if (!TextUtils.isEmpty(value)) {
                            if (!isLocal) {
                                value = Host.BASE_URL + value;
                            }
                            params.add(value);
                        }
                    }
                    // The viewer is started from the activity AppManager reports as current, not
                    // from context.
                    Intent intent = new Intent(AppManager.getAppManager().currentActivity(), ShowImageActivity.class);
                    //直接传递序列化对象过去
                    intent.putExtra("list", (Serializable) params);
                    intent.putExtra("pos", position);
                    (AppManager.getAppManager().currentActivity()).startActivity(intent);
                }

            }
        });
        holder.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes from the shared list, then notifyDataSetChanged redraws the shorter
                // list.
                list.remove(position);
                notifyDataSetChanged();
            }
        });


        // Only the displayed path is prefixed here; the list entry itself stays unchanged.
        String path = list.get(position);
        if (!showClose) {
            path = Host.BASE_URL + path;
        }

        //加载图片，未指定默认图时使用R.mipmap.image
        Glide.with(context)
                .load(path)
                .placeholder(defaultMipmap == 0 ? R.mipmap.image : defaultMipmap)
                .error(defaultMipmap == 0 ? R.mipmap.image : defaultMipmap)
                .into(holder.image);


        //动态改变imageview大小
        int windowW = ScreenUtils.getAppScreenWidth();
        // Four cells per row with 120 px left for gaps: a 1080 px wide screen gives (1080 - 120) /
        // 4 = 240 px per side.
        int image_size = (windowW - 120) / 4;
        ViewGroup.LayoutParams linearParams = holder.rl.getLayoutParams(); //取控件rl当前的布局参数
        linearParams.width = image_size;
        linearParams.height = image_size;
        holder.rl.setLayoutParams(linearParams);

        // The cast needs the image's parent to give it margin-capable params; the image is sized
        // to fill the square cell.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) holder.image
                .getLayoutParams();
        layoutParams.height = image_size;
        layoutParams.width = image_size;
        holder.image.setLayoutParams(layoutParams);
        return convertView;
    }

    public interface AddImagePicClickListener {
        void addPicClick();
    }

    class ViewHolder {
        RoundedImageView image;
        RelativeLayout rl;
        ImageView ivClose;
    }

}
