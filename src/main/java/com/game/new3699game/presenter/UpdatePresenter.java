/*
 * Asks the server whether an app update is available and reports the answer, or the failure text,
 * to the attached view.
 */
package com.game.new3699game.presenter;

import com.game.new3699game.api.RetrofitServiceManager;
import com.game.new3699game.api.common.ApiService;
import com.game.new3699game.api.service.CommonService;
import com.game.new3699game.base.UpdateContract;
import com.game.new3699game.utils.ExceptionUtils;
import com.google.gson.JsonObject;

public class UpdatePresenter implements UpdateContract.Presenter {
    private UpdateContract.View mView;
    private final CommonService updateService;

    public UpdatePresenter(String returnType) {
        updateService = RetrofitServiceManager.getRetrofit("http://203.0.113.1:9096",returnType).create(CommonService.class);
    }

    @Override
    public void takeView(UpdateContract.View view) {
        this.mView = view;
    }

    @Override
    public void dropView() {
        mView = null;
    }

    @Override
    public void checkUpdate(JsonObject jsonObject) {
        // The request runs even with no view attached; the result is delivered only if takeView
        // was called and dropView has not been called since.
        ApiService.compose(updateService.checkAppUpdate(jsonObject))
                .subscribe(appUpdateBean -> {
                    if (mView != null) {
                        mView.onCheckUpdate(appUpdateBean);
                    }
                }, throwable -> {
                    if (mView != null) {
                        // Failures go to onUpdateError instead of a general showMessage, so the
                        // view can tell that the update check itself failed.
                        mView.onUpdateError(ExceptionUtils.processThrowable(throwable));
                    }
                });

    }
}
