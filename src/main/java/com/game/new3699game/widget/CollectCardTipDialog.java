/*
 * A dialog sized to nine tenths of the screen width. It lists the quick card ways two per row and
 * closes on got_it.
 */
package com.game.new3699game.widget;

import android.content.Context;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.game.new3699game.R;
import com.game.new3699game.entity.CollectCardBean;
import com.game.new3699game.utils.AppUtils;
import com.game.new3699game.view.adapter.CollectTipsAdapter;
import com.xuexiang.xui.widget.dialog.BaseDialog;

import java.util.List;

/**
 * 快速集卡方法弹窗：两列列出各条集卡方法，点“我知道了”关闭
 */
public class CollectCardTipDialog extends BaseDialog {

    public CollectCardTipDialog(Context context, List<CollectCardBean.Quick_card> quickCards) {
        super(context, R.layout.dialog_collection_tip);
        // Integer math: a 1080px screen gives 1080 * 9 / 10 = 972px. The same width goes to
        // CollectTipsAdapter, along with 200dp in pixels.
        int width = AppUtils.getScreenWidth(context) * 9 / 10;
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = width;
        getWindow().setAttributes(attributes);

        RecyclerView rvCollectTips = findViewById(R.id.rv_collect_tips);
        rvCollectTips.setLayoutManager(new GridLayoutManager(context, 2));
        CollectTipsAdapter adapter = new CollectTipsAdapter(width, AppUtils.dp2px(200));
        rvCollectTips.setAdapter(adapter);
        adapter.setNewData(quickCards);
        findViewById(R.id.got_it).setOnClickListener(v -> dismiss());
    }
}
