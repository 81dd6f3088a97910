package com.game.new3699game.view.adapter.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.game.new3699game.entity.CollectCardBean;
import com.game.new3699game.entity.SecondList;

/**
 * Row model shared by the multi-type adapters. The constructor used decides which of mSecond or
 * mCardBean is set; the other stays null. Both are package-private so the adapters read them
 * directly.
 */
public class RvBeanEntity implements MultiItemEntity {

    /**
     * This is fixed per row and picks its layout and bind branch.
     */
    private final int itemType;

    SecondList.Second mSecond;

    CollectCardBean mCardBean;

    public RvBeanEntity(int itemType, SecondList.Second secondMenuBean) {
        this.itemType = itemType;
        this.mSecond = secondMenuBean;
    }

    public RvBeanEntity(int itemType, CollectCardBean data) {
        this.itemType = itemType;
        this.mCardBean = data;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
