/*
 * Grid of picked image paths followed by an add tile. While fewer than mSelectMax images are held,
 * one extra last slot shows a plus icon whose click calls OnAddPicClickListener; once the list is
 * full, that slot is gone. Image rows load their path with Glide and have a delete control that
 * removes the entry from mList and issues the matching change notifications. mList is held by
 * reference, so removals here also change the list the caller passed in; setSelectList swaps it
 * without notifying, while update notifies.
 */
package com.game.new3699game.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.game.new3699game.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：图片选择适配器（处理多选和单选）
 */
public class ImageSelectorAdapter extends RecyclerView.Adapter<ImageSelectorAdapter.ViewHolder> {

    private List<String> mList = new ArrayList<>();

    private final LayoutInflater mInflater;

    /**
     * Upper bound on images, 9 by default; setSelectMax changes it without refreshing the grid.
     */
    private int mSelectMax = 9;

    /**
     * View type for the add tile, while TYPE_PICTURE marks image rows; both are inflated from the
     * same layout.
     */
    public final static int TYPE_CAMERA = 1;

    public final static int TYPE_PICTURE = 2;


    private final ImageSelectorAdapter.OnAddPicClickListener mOnAddPicClickListener;


    protected ImageSelectorAdapter.OnItemClickListener mItemClickListener;

    public ImageSelectorAdapter(Context context, ImageSelectorAdapter.OnAddPicClickListener onAddPicClickListener) {
        this.mInflater = LayoutInflater.from(context);
        this.mOnAddPicClickListener = onAddPicClickListener;
    }


    public void setSelectMax(int selectMax) {
        this.mSelectMax = selectMax;
    }

    /**
     * 选择后的结果集
     */
    public void setSelectList(List<String> localMedias) {
        this.mList = localMedias;
    }

    public void update(List<String> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        int count;
        // e.g. 3 of 9 images gives 4 slots (3 images plus the add tile); 9 of 9 gives exactly 9
        // and no add tile.
        if (mList.size() < mSelectMax) {
            count = mList.size() + 1;
        } else {
            count = mList.size();
        }
        return count;
    }


    @Override
    public int getItemViewType(int position) {
        if (isShowAddItem(position)) {
            return TYPE_CAMERA;
        } else {
            return TYPE_PICTURE;
        }
    }

    @Override
    public ImageSelectorAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.adapter_selector_image, parent, false);
        return new ImageSelectorAdapter.ViewHolder(view);
    }

    /**
     * 判断最后一项是否显示+号图片
     *
     * @return true 显示   false  不显示
     */
    private boolean isShowAddItem(int position) {
        // The add tile can only sit at index mList.size(), one past the last image; when the list
        // is full, getItemCount never reaches that index.
        return position == mList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ImageSelectorAdapter.ViewHolder holder, int position) {
        int itemViewType = getItemViewType(position);
        if (itemViewType == TYPE_CAMERA) {
            holder.ivSelectPic.setImageResource(R.mipmap.ic_add_image);
            holder.ivSelectPic.setOnClickListener(v -> mOnAddPicClickListener.onAddPicClick());
            // INVISIBLE hides the delete control but keeps its space, so the add tile lines up
            // with the image tiles.
            holder.llDelete.setVisibility(View.INVISIBLE);
        } else {
            holder.llDelete.setVisibility(View.VISIBLE);
            holder.llDelete.setOnClickListener(v -> {
                // Reads the position at click time rather than the bound one, since earlier
                // deletions shift rows.
                int clickPosition = holder.getBindingAdapterPosition();
                if (clickPosition != RecyclerView.NO_POSITION) {
                    mList.remove(clickPosition);
                    notifyItemRemoved(clickPosition);
                    // a full list gets its add tile back as the new last slot
                    if (mList.size() == mSelectMax - 1) {
                        notifyItemInserted(mList.size());
                    }
                    // Rebinds rows from the deleted index onward so their positions and listeners
                    // refresh.
                    notifyItemRangeChanged(clickPosition, mList.size());
                }
            });

            // 加载图片到 ImageView
            String media = mList.get(position);
            // centerCrop fills the square tile, the placeholder colour shows until the file loads,
            // and ALL caches both the source and the transformed result on disk.
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.color.color_f4)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(holder.itemView.getContext())
                    .load(media)
                    .apply(options)
                    .into(holder.ivSelectPic);
            // The listener is only attached if one exists at bind time, so a listener registered
            // later only affects rows bound after that.
            if (mItemClickListener != null) {
                holder.itemView.setOnClickListener(v -> {
                    int adapterPosition = holder.getAdapterPosition();
                    mItemClickListener.onItemClick(adapterPosition, v);
                });
            }
        }
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        //图片
        ImageView ivSelectPic;
        //删除布局
        LinearLayout llDelete;

        public ViewHolder(View itemView) {
            super(itemView);
            ivSelectPic = itemView.findViewById(R.id.iv_select_pic);
            llDelete = itemView.findViewById(R.id.ll_delete);
        }
    }

    /**
     * 设置+号点击事件
     */
    public interface OnAddPicClickListener {
        void onAddPicClick();
    }


    public interface OnItemClickListener {
        void onItemClick(int position, View view);
    }


    public void setOnItemClickListener(ImageSelectorAdapter.OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }


}
