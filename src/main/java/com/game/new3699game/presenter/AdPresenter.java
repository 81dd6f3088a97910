/*
 * Connects an ad screen to two remote calls on one CommonService. The view attaches with takeView.
 * queryAd or inviteStatus then sends the JSON params through ApiService.compose. The reply, or the
 * processed error message, goes to whichever view is attached when the response arrives. After
 * dropView, calls that are already in flight still run, but their results are dropped because the
 * view field is null.
 */
package com.game.new3699game.presenter;

import android.annotation.SuppressLint;

import com.game.new3699game.api.RetrofitServiceManager;
import com.game.new3699game.api.common.ApiService;
import com.game.new3699game.api.service.CommonService;
import com.game.new3699game.base.AdContract;
import com.game.new3699game.utils.ExceptionUtils;
import com.google.gson.JsonObject;

public class AdPresenter implements AdContract.Presenter {

    private AdContract.View mView;
    private final CommonService memberService;

    /**
     * returnType is passed to RetrofitServiceManager.getRetrofit together with the fixed base URL;
     * its effect is decided there.
     */
    public AdPresenter(String returnType) {
        memberService = RetrofitServiceManager.getRetrofit("http://203.0.113.1:9096", returnType).create(CommonService.class);
    }

    @Override
    public void takeView(AdContract.View view) {
        mView = view;
    }

    @Override
    public void dropView() {
        mView = null;
    }

    @SuppressLint("CheckResult")
    @Override
    public void queryAd(JsonObject params) {
        // The Disposable from subscribe is not kept, so this class has no handle to cancel the
        // request; CheckResult is suppressed for that ignored return value.
        ApiService.compose(
                memberService.activeRollAd(params)
        ).subscribe(rollAd -> {
            // Checked when the callback runs, not when the request is sent, so a response that
            // arrives after dropView is silently discarded.
            if (mView != null)
                mView.onQueryAd(rollAd);

        }, throwable -> {
            if (mView != null)
                mView.showMessage(ExceptionUtils.processThrowable(throwable));
        });
    }

    @SuppressLint("CheckResult")
    @Override
    public void inviteStatus(JsonObject params) {
        ApiService.compose(
                memberService.inviteFriend(params)
        ).subscribe(data -> {
            if (mView != null)
                mView.onInviteStatus(data);

        }, throwable -> {
            if (mView != null)
                mView.showMessage(ExceptionUtils.processThrowable(throwable));
        });
    }
}
