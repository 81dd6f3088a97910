package com.xuexiang.xui.adapter.recyclerview;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Stand-in for XUI's BaseRecyclerAdapter (com.github.xuexiangjys:XUI is not served by the registry
 * here): only what the app uses. Rows are inflated from getItemLayoutId and filled by bindData;
 * the items are a copy of the collection given to the constructor (null means no items).
 *
 * @param <T> the item type
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerViewHolder> {

    private final List<T> mData;

    public BaseRecyclerAdapter(Collection<T> data) {
        mData = data == null ? new ArrayList<>() : new ArrayList<>(data);
    }

    /** The layout resource of a row of the given view type. */
    protected abstract int getItemLayoutId(int viewType);

    /** Fills the row at position with item. */
    protected abstract void bindData(RecyclerViewHolder holder, int position, T item);

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(getItemLayoutId(viewType), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
        bindData(holder, position, mData.get(position));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
}
