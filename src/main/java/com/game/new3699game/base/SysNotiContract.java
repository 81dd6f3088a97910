/*
 * Declares a system notice request whose view gets either a SysNotiBean or, through a separate
 * callback, an error message string.
 */
package com.game.new3699game.base;

import com.game.new3699game.entity.SysNotiBean;
import com.google.gson.JsonObject;

/**
 * @Description 系统公告的接口
 **/
public interface SysNotiContract {
    interface Presenter extends BasePresenter<View> {
        void sysNoti(JsonObject jsonObject);
    }

    interface View extends BaseView {

        void onSysNoti(SysNotiBean sysNotiBean);

        void onSysNotiError(String msg);

    }
}
