/*
 * Binds each SystemMsgBean.SysMsg into an adapter_item_sys_msg row by copying its start time,
 * title and content into three text views; it keeps no state and handles no clicks.
 */
package com.game.new3699game.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.game.new3699game.R;
import com.game.new3699game.entity.SystemMsgBean;

/**
 * 消息   系统消息
 */
public class SysMsgAdapter extends BaseQuickAdapter<SystemMsgBean.SysMsg, BaseViewHolder> {

    public SysMsgAdapter() {
        super(R.layout.adapter_item_sys_msg);
    }

    @Override
    protected void convert(BaseViewHolder helper, SystemMsgBean.SysMsg item) {
        helper.setText(R.id.msg_time, item.getStartTime())
                .setText(R.id.msg_title, item.getSystemTitle())
                .setText(R.id.msg_content, item.getSystemContent());
    }
}
