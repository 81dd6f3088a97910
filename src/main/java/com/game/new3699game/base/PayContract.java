package com.game.new3699game.base;

import com.game.new3699game.entity.MyLuck;
import com.game.new3699game.entity.PayBean;
import com.game.new3699game.entity.base.BaseData;
import com.google.gson.JsonObject;

/**
 * Declares payment, luck query, WeChat binding and withdrawal requests, each taking a JsonObject,
 * with a view callback of matching name for each. Both payment methods answer with PayBean, the
 * luck query with MyLuck, and binding and both withdrawals with BaseData.
 */
public interface PayContract {

    interface Presenter extends BasePresenter<PayContract.View> {

        void aliPay(JsonObject jsonObject);

        void wechatPay(JsonObject jsonObject);

        void queryMyLuck(JsonObject jsonObject);

        void bindWechat(JsonObject jsonObject);

        void withdrawByAlipay(JsonObject jsonObject);

        void withdrawByWechat(JsonObject jsonObject);
    }

    interface View extends BaseView {
        void onQueryMyLuck(MyLuck myLuck);

        void onAliPay(PayBean payBean);

        void onWechatPay(PayBean payBean);

        void onBindWechat(BaseData baseData);

        void onWithdrawByAlipay(BaseData baseData);

        void onWithdrawByWechat(BaseData baseData);
    }
}
