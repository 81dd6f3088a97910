package com.xuexiang.xui.adapter.recyclerview;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for XUI's RecyclerViewHolder (com.github.xuexiangjys:XUI is not served by the registry
 * here): only what the app calls.
 */
public class RecyclerViewHolder extends RecyclerView.ViewHolder {

    public RecyclerViewHolder(View itemView) {
        super(itemView);
    }

    /** The view with this id in the row (the row itself if it has the id). */
    public <T extends View> T getView(int viewId) {
        return itemView.findViewById(viewId);
    }

    /** Sets the text of the TextView with this id; returns this holder for chaining. */
    public RecyclerViewHolder text(int viewId, CharSequence text) {
        TextView textView = getView(viewId);
        textView.setText(text);
        return this;
    }
}
