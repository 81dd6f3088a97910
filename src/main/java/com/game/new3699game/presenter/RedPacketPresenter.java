/*
 * Fetches red packet details and claims a red packet for one attached view, sending each reply to
 * its own view callback and each failure, as text, to showMessage. It keeps the same
 * takeView/dropView lifecycle as the payment presenter: a request made with no view attached still
 * runs, but its result is ignored.
 */
package com.game.new3699game.presenter;

import com.game.new3699game.api.RetrofitServiceManager;
import com.game.new3699game.api.common.ApiService;
import com.game.new3699game.api.service.CommonService;
import com.game.new3699game.base.RedPacketContract;
import com.game.new3699game.utils.ExceptionUtils;
import com.google.gson.JsonObject;

public class RedPacketPresenter implements RedPacketContract.Presenter {

    private RedPacketContract.View mView;
    private final CommonService redPacketService;

    public RedPacketPresenter(String returnType) {
        // Uses the same base URL as PayPresenter, so both presenters reach one server; returnType
        // is passed through to RetrofitServiceManager as given.
        redPacketService = RetrofitServiceManager.getRetrofit("http://203.0.113.1:9096", returnType).create(CommonService.class);
    }

    @Override
    public void takeView(RedPacketContract.View view) {
        this.mView = view;

    }

    @Override
    public void dropView() {
        mView = null;

    }

    @Override
    public void redPacketInfo(JsonObject jsonObject) {
        ApiService.compose(redPacketService.redPacketInfo(jsonObject))
                .subscribe(redPacketBean -> {
                    // Null after dropView, so a late reply is discarded rather than delivered to a
                    // detached view.
                    if (mView != null) {
                        mView.onRedPacketInfo(redPacketBean);
                    }
                }, throwable -> {
                    if (mView != null) {
                        mView.showMessage(ExceptionUtils.processThrowable(throwable));
                    }
                });
    }

    @Override
    public void getRedPacket(JsonObject jsonObject) {
        ApiService.compose(redPacketService.getRedPacket(jsonObject))
                .subscribe(baseData -> {
                    // A failed claim does not reach onGetRedPacket; it goes only to showMessage
                    // below.
                    if (mView != null) {
                        mView.onGetRedPacket(baseData);
                    }
                }, throwable -> {
                    if (mView != null) {
                        mView.showMessage(ExceptionUtils.processThrowable(throwable));
                    }
                });
    }
}
