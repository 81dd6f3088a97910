/*
 * Requests system notifications for an attached view and passes either the result or the failure
 * text back through the view's callbacks.
 */
package com.game.new3699game.presenter;

import com.game.new3699game.api.RetrofitServiceManager;
import com.game.new3699game.api.common.ApiService;
import com.game.new3699game.api.service.CommonService;
import com.game.new3699game.base.SysNotiContract;
import com.game.new3699game.utils.ExceptionUtils;
import com.google.gson.JsonObject;

public class SysNotiPresenter implements SysNotiContract.Presenter {
    private SysNotiContract.View mView;

    private final CommonService sysNotiService;

    public SysNotiPresenter(String returnType) {
        sysNotiService = RetrofitServiceManager.getRetrofit("http://203.0.113.1:9096",returnType).create(CommonService.class);
    }

    @Override
    public void takeView(SysNotiContract.View view) {
        this.mView = view;
    }

    @Override
    public void dropView() {
        mView = null;
    }

    @Override
    public void sysNoti(JsonObject jsonObject) {
        // Runs whether or not a view is attached; a reply that arrives after dropView is dropped
        // by the checks below.
        ApiService.compose(sysNotiService.sysNoti(jsonObject))
                .subscribe(sysNotiBean -> {
                    if (mView != null) {
                        mView.onSysNoti(sysNotiBean);
                    }
                }, throwable -> {
                    if (mView != null) {
                        // Failures go to onSysNotiError instead of showMessage, so the view
                        // receives them through a callback tied to this request alone.
                        mView.onSysNotiError(ExceptionUtils.processThrowable(throwable));
                    }
                });

    }
}
