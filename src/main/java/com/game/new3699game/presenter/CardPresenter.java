/*
 * Drives four card operations (listing, taking, converting and selling), each as one remote call
 * through the same CommonService. Every method has the same shape: wrap the call with
 * ApiService.compose, subscribe, and hand the reply to the matching View callback or the processed
 * error to showMessage. Results reach only a view that was set by takeView and not yet cleared by
 * dropView.
 */
package com.game.new3699game.presenter;

import android.annotation.SuppressLint;

import com.game.new3699game.api.RetrofitServiceManager;
import com.game.new3699game.api.common.ApiService;
import com.game.new3699game.api.service.CommonService;
import com.game.new3699game.base.CardContract;
import com.game.new3699game.utils.ExceptionUtils;
import com.google.gson.JsonObject;

public class CardPresenter implements CardContract.Presenter {

    private CardContract.View mView;
    private final CommonService memberService;

    /**
     * The service is built once per presenter, so all four operations share this one instance and
     * its returnType.
     */
    public CardPresenter(String returnType) {
        memberService = RetrofitServiceManager.getRetrofit("http://203.0.113.1:9096", returnType).create(CommonService.class);
    }

    @Override
    public void takeView(CardContract.View view) {
        mView = view;
    }

    @Override
    public void dropView() {
        mView = null;
    }

    @SuppressLint("CheckResult")
    @Override
    public void queryAllCard(JsonObject params) {
        // The Disposable is discarded, so dropView does not stop this request; it only prevents
        // delivery of the result.
        ApiService.compose(
                memberService.clipList(params)
        ).subscribe(collectCardBeans -> {
            // The list reply and the take reply use the same variable name but go to different
            // callbacks: onQueryAllCard here and onTakeCard below.
            if (mView != null)
                mView.onQueryAllCard(collectCardBeans);

        }, throwable -> {
            if (mView != null)
                mView.showMessage(ExceptionUtils.processThrowable(throwable));
        });
    }

    @SuppressLint("CheckResult")
    @Override
    public void takeCard(JsonObject params) {
        ApiService.compose(
                memberService.takeClip(params)
        ).subscribe(collectCardBeans -> {
            if (mView != null)
                mView.onTakeCard(collectCardBeans);

        }, throwable -> {
            // Failures lose the operation's identity: showMessage gets only the processed text, so
            // the view cannot tell which of the four card calls failed.
            if (mView != null)
                mView.showMessage(ExceptionUtils.processThrowable(throwable));
        });
    }

    @SuppressLint("CheckResult")
    @Override
    public void convertCard(JsonObject params) {
        // The convert and sell results are passed through without inspection; their type comes
        // from the CommonService declarations.
        ApiService.compose(
                memberService.convertCard(params)
        ).subscribe(data -> {
            if (mView != null)
                mView.onConvertCard(data);

        }, throwable -> {
            if (mView != null)
                mView.showMessage(ExceptionUtils.processThrowable(throwable));
        });
    }

    @SuppressLint("CheckResult")
    @Override
    public void sellCard(JsonObject params) {
        ApiService.compose(
                memberService.sellCard(params)
        ).subscribe(data -> {
            if (mView != null)
                mView.onSellCard(data);

        }, throwable -> {
            if (mView != null)
                mView.showMessage(ExceptionUtils.processThrowable(throwable));
        });
    }
}
