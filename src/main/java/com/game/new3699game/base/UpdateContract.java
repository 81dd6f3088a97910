/*
 * Declares a version check request whose view receives an AppUpdateBean on success, or an error
 * message string through onUpdateError.
 */
package com.game.new3699game.base;

import com.game.new3699game.entity.AppUpdateBean;
import com.google.gson.JsonObject;

/**
 * @Description 版本更新的接口
 **/
public interface UpdateContract {
    interface Presenter extends BasePresenter<View> {
        void checkUpdate(JsonObject jsonObject);
    }

    interface View extends BaseView {

        void onCheckUpdate(AppUpdateBean appUpdateBean);

        void onUpdateError(String msg);

    }
}
