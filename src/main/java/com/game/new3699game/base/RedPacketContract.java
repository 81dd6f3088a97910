/*
 * Pairs red packet info and claim requests, both taking JsonObject parameters, with view
 * callbacks: info arrives as a RedPacketBean and a claim returns BaseData.
 */
package com.game.new3699game.base;

import com.game.new3699game.entity.RedPacketBean;
import com.game.new3699game.entity.base.BaseData;
import com.google.gson.JsonObject;

/**
 * @Description 红包请求
 **/
public interface RedPacketContract {
    interface Presenter extends BasePresenter<View> {

        void redPacketInfo(JsonObject param);

        void getRedPacket(JsonObject param);

    }

    interface View extends BaseView {

        void onRedPacketInfo(RedPacketBean redPacketBean);

        void onGetRedPacket(BaseData baseData);
    }
}
