/*
 * Declares card requests to query all cards, sell, convert and take, each sent as a JsonObject,
 * with one view callback per request. Taking a card answers with a SecondList, selling and
 * converting answer with BaseData, and the full query answers with CollectCardBean.
 */
package com.game.new3699game.base;

import com.game.new3699game.entity.CollectCardBean;
import com.game.new3699game.entity.SecondList;
import com.game.new3699game.entity.base.BaseData;
import com.google.gson.JsonObject;

/**
 * @Description 卡牌请求
 **/
public interface CardContract {
    interface Presenter extends BasePresenter<View> {

        void queryAllCard(JsonObject param);

        void sellCard(JsonObject param);

        void convertCard(JsonObject param);

        void takeCard(JsonObject param);

    }

    interface View extends BaseView {

        void onQueryAllCard(CollectCardBean allCard);

        void onSellCard(BaseData baseData);

        void onConvertCard(BaseData baseData);

        void onTakeCard(SecondList secondList);

    }
}
