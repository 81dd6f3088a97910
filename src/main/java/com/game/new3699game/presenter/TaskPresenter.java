/*
 * Loads the task list for an attached view and reports a failure as text through showMessage.
 */
package com.game.new3699game.presenter;

import com.game.new3699game.api.RetrofitServiceManager;
import com.game.new3699game.api.common.ApiService;
import com.game.new3699game.api.service.CommonService;
import com.game.new3699game.base.TaskContract;
import com.game.new3699game.utils.ExceptionUtils;
import com.google.gson.JsonObject;

public class TaskPresenter implements TaskContract.Presenter {
    private TaskContract.View mView;
    private final CommonService memberService;

    public TaskPresenter(String returnType) {
        // This base URL has a different host and port from the other presenters, so task calls go
        // to a separate server from payment, red packet and notification calls.
        this.memberService = RetrofitServiceManager.getRetrofit("http://203.0.113.2:9090",returnType).create(CommonService.class);
    }

    @Override
    public void takeView(TaskContract.View view) {
        this.mView = view;

    }

    @Override
    public void dropView() {
        mView = null;
    }

    @Override
    public void taskList(JsonObject param) {
        ApiService.compose(memberService.taskList(param))
                .subscribe(taskList -> {
                    // Null after dropView; a task list that arrives late is discarded.
                    if (mView != null) {
                        mView.onTaskList(taskList);
                    }
                }, throwable -> {
                    if (mView != null) {
                        mView.showMessage(ExceptionUtils.processThrowable(throwable));
                    }
                });

    }
}
