/*
 * Pairs a presenter that sends ad and invite-status requests, each built from a Gson JsonObject,
 * with a view that gets each reply through its own callback.
 */
package com.game.new3699game.base;

import com.game.new3699game.entity.RollAd;
import com.game.new3699game.entity.base.BaseData;
import com.google.gson.JsonObject;

/**
 * @Description 请求广告
 **/
public interface AdContract {

    interface Presenter extends BasePresenter<AdContract.View> {

        void queryAd(JsonObject jsonObject);

        void inviteStatus(JsonObject jsonObject);

    }

    interface View extends BaseView {

        void onQueryAd(RollAd rollAd);

        void onInviteStatus(BaseData baseData);
    }

}
