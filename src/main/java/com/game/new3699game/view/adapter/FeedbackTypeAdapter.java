/*
 * Single-choice list of feedback type labels: each row shows its string, plus a checked circle if
 * its adapter position equals selectedIndex and an unchecked circle otherwise.
 */
package com.game.new3699game.view.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.game.new3699game.R;

/**
 * 反馈类型
 */
public class FeedbackTypeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private int selectedIndex;

    /**
     * Rebinds every row so that both the old and the new selection redraw; selectedIndex starts at
     * 0, so the first row begins selected.
     */
    public void setSelectedIndex(int index) {
        selectedIndex = index;
        notifyDataSetChanged();
    }

    public FeedbackTypeAdapter() {
        super(R.layout.adapter_item_type);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, String item) {
        baseViewHolder.setText(R.id.type_title, item);
        // Selection is matched by bound position, not by label text, so duplicate labels do not
        // clash.
        if (baseViewHolder.getBindingAdapterPosition() == selectedIndex) {
            baseViewHolder.setBackgroundRes(R.id.type_checked, R.mipmap.checked_circle);
        } else {
            baseViewHolder.setBackgroundRes(R.id.type_checked, R.drawable.default_unchecked_circle);
        }
    }
}
