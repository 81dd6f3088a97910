/*
 * Binds settings menu entries into SuperTextView rows. Each row gets the entry name, an icon
 * chosen from its code_bit, and a bottom divider that is hidden only on the row at mDataSize - 1.
 * A tap on the row's SuperTextView forwards the entry's type, code_bit and name to the
 * ItemOnClickInterface set through setItemOnClickInterface.
 */
package com.game.new3699game.view.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.game.new3699game.R;
import com.game.new3699game.entity.SecondList;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;

/**
 * <pre>
 *     desc   : 第四页我的 设置 入口  适配器
 * </pre>
 */
public class SettingAdapter extends BaseQuickAdapter<SecondList.Second.Three_list, BaseViewHolder> {
    private ItemOnClickInterface mItemOnClickInterface;
    Context mContext;
    /**
     * Fixed at construction, so if the data later grows or shrinks, the hidden divider stays on
     * the old row.
     */
    int mDataSize;

    /**
     * size is one past the row whose bottom divider is hidden; passing the item count hides it on
     * the last row.
     */
    public SettingAdapter(Context context, int size) {
        super(R.layout.item_fragment_4_entrance);
        this.mContext = context;
        this.mDataSize = size;
    }


    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, SecondList.Second.Three_list three_list) {
        SuperTextView superTextView = baseViewHolder.getView(R.id.setting_menu);
        superTextView.setClickable(false);
        superTextView.setLeftString(three_list.getThree_name());
        // e.g. size 5: only bound position 4 hides its divider.
        if (baseViewHolder.getBindingAdapterPosition() == mDataSize - 1) {

            superTextView.setBottomDividerLineVisibility(View.GONE);
        } else {
            superTextView.setBottomDividerLineVisibility(View.VISIBLE);
        }
        superTextView.setLeftIcon(buildIcon(three_list.getCode_bit()));
        superTextView.setOnClickListener(v -> {
            // A listener has to be registered before any row is tapped.
            mItemOnClickInterface.onItemClick(three_list.getType(), v, three_list.getCode_bit(), three_list.getThree_name());
        });
    }

    private int buildIcon(String code_bit) {
        int code;
        // 在switch语句之前将字符串映射为整数
        switch (code_bit) {
            case "feedback_page":
                code = 0;
                break;
            case "service_page":
                code = 1;
                break;
            case "news_page":
                code = 2;
                break;
            case "cooperation_page":
                code = 3;
                break;
            case "extension_page":
                code = 4;
                break;
            case "advertising_page":
                code = 5;
                break;
            case "set_page":
                code = 6;
                break;
            default:
                code = -1;
                break;
        }
        // e.g. "news_page" maps to 2, which gives R.mipmap.sys_msg.
        switch (code) {
            case 0:
                return R.mipmap.feedback;
            case 1:
                return R.mipmap.contact_service;
            case 2:
                return R.mipmap.sys_msg;
            case 3:
                return R.mipmap.business_ad;
            case 4:
                return R.mipmap.agent_ad;
            case 5:
                return R.mipmap.ad_co;
            default:
                return R.mipmap.setting;
        }
    }

    /**
     * 注册item点击的接口
     */
    public interface ItemOnClickInterface {
        /**
         * type, code_bit and three_name are taken directly from the tapped entry.
         */
        void onItemClick(String type, View view, String code_bit, String three_name);
    }

    /**
     * 在跳转的页面中需要设置 该方法
     *
     * @param itemOnClickInterface 接口
     */
    public void setItemOnClickInterface(ItemOnClickInterface itemOnClickInterface) {
        this.mItemOnClickInterface = itemOnClickInterface;
    }
}
