/*
 * Lists amount strings as "+amount" rows, hiding the divider on the last four rows.
 */
package com.game.new3699game.view.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.game.new3699game.R;

import java.util.List;

public class VoiceRecordAdapter extends BaseQuickAdapter<String,BaseViewHolder> {
    /**
     * List given to the constructor; its size decides which rows lose the divider.
     */
    private List<String> mList;

    private int selectedIndex = 0;

    public VoiceRecordAdapter(List<String> list) {
        super(R.layout.adapter_item_voice_record);
        mList = list;
    }

    public void setSelectedIndex(int index) {
        selectedIndex = index;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(final @NonNull BaseViewHolder holder, String item) {
        holder.setText(R.id.voice_amt, "+"+item);
        ImageView dividerVoice = holder.getView(R.id.divider_voice);
        //底部不需要分割线
        if (holder.getBindingAdapterPosition() >= mList.size() - 4) {
            dividerVoice.setVisibility(View.GONE);
        } else {
            dividerVoice.setVisibility(View.VISIBLE);
        }
    }
}
