/*
 * Sends payment, account binding, withdrawal and luck queries to a remote service and routes each
 * reply to one attached view. The constructor builds a CommonService through
 * RetrofitServiceManager. Each action wraps one service call in ApiService.compose and subscribes
 * to it. Success goes to a view callback, and a failure is turned into text for showMessage.
 * takeView must be called before an action for its result to be seen; after dropView, replies
 * still arrive but the null checks discard them.
 */
package com.game.new3699game.presenter;

import com.game.new3699game.api.RetrofitServiceManager;
import com.game.new3699game.api.common.ApiService;
import com.game.new3699game.api.service.CommonService;
import com.game.new3699game.base.PayContract;
import com.game.new3699game.utils.ExceptionUtils;
import com.google.gson.JsonObject;

public class PayPresenter implements PayContract.Presenter {

    /**
     * Null until takeView is called and again after dropView; each callback reads it when the
     * reply arrives, not when the request was sent.
     */
    private PayContract.View mView;
    private final CommonService payService;

    public PayPresenter(String returnType) {
        // The base URL and the caller's returnType go to RetrofitServiceManager, so every call
        // from this presenter shares one Retrofit setup.
        payService = RetrofitServiceManager.getRetrofit("http://203.0.113.1:9096", returnType).create(CommonService.class);

    }

    @Override
    public void takeView(PayContract.View view) {
        this.mView = view;
    }

    @Override
    public void dropView() {
        mView = null;
    }

    @Override
    public void aliPay(JsonObject jsonObject) {
        // Calls the same recharge endpoint as wechatPay and only the view callback differs, so
        // anything that tells the two apart must travel in jsonObject.
        ApiService.compose(payService.recharge(jsonObject))
                .subscribe(payBean -> {
                    // A reply arriving after dropView is dropped here instead of throwing a
                    // NullPointerException.
                    if (mView != null) {
                        mView.onAliPay(payBean);
                    }
                }, throwable -> {
                    if (mView != null) {
                        // ExceptionUtils.processThrowable turns the failure into the text passed
                        // to showMessage; every action in this class reports errors this way.
                        mView.showMessage(ExceptionUtils.processThrowable(throwable));
                    }
                });
    }

    @Override
    public void wechatPay(JsonObject jsonObject) {
        ApiService.compose(payService.recharge(jsonObject))
                .subscribe(payBean -> {
                    if (mView != null) {
                        mView.onWechatPay(payBean);
                    }
                }, throwable -> {
                    if (mView != null) {
                        mView.showMessage(ExceptionUtils.processThrowable(throwable));
                    }
                });
    }

    @Override
    public void bindWechat(JsonObject jsonObject) {
        ApiService.compose(payService.bindWechat(jsonObject))
                .subscribe(baseData -> {
                    if (mView != null) {
                        mView.onBindWechat(baseData);
                    }
                }, throwable -> {
                    if (mView != null) {
                        mView.showMessage(ExceptionUtils.processThrowable(throwable));
                    }
                });
    }

    @Override
    public void withdrawByAlipay(JsonObject jsonObject) {
        // Shares the withdraw endpoint with withdrawByWechat; the request body carries whatever
        // separates them, and only the callback name differs.
        ApiService.compose(payService.withdraw(jsonObject))
                .subscribe(baseData -> {
                    if (mView != null) {
                        mView.onWithdrawByAlipay(baseData);
                    }
                }, throwable -> {
                    if (mView != null) {
                        mView.showMessage(ExceptionUtils.processThrowable(throwable));
                    }
                });
    }

    @Override
    public void withdrawByWechat(JsonObject jsonObject) {
        ApiService.compose(payService.withdraw(jsonObject))
                .subscribe(baseData -> {
                    if (mView != null) {
                        mView.onWithdrawByWechat(baseData);
                    }
                }, throwable -> {
                    if (mView != null) {
                        mView.showMessage(ExceptionUtils.processThrowable(throwable));
                    }
                });

    }

    @Override
    public void queryMyLuck(JsonObject jsonObject) {
        ApiService.compose(payService.queryMyLuck(jsonObject))
                .subscribe(myLuck -> {
                    if (mView != null) {
                        mView.onQueryMyLuck(myLuck);
                    }
                }, throwable -> {
                    if (mView != null) {
                        mView.showMessage(ExceptionUtils.processThrowable(throwable));
                    }
                });
    }
}
