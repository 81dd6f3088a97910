/*
 * Pairs a presenter that requests the task list from JsonObject parameters with a view callback
 * that receives the TaskList.
 */
package com.game.new3699game.base;

import com.game.new3699game.entity.TaskList;
import com.google.gson.JsonObject;

/**
 * @Description 任务列表的接口
 **/
public interface TaskContract {
    interface Presenter extends BasePresenter<View> {

        void taskList(JsonObject jsonObject);

    }

    interface View extends BaseView {

        void onTaskList(TaskList taskList);

    }
}
