/*
 * Pairs a presenter that requests member info from JsonObject parameters with a view callback that
 * receives the resulting MemberBean.
 */
package com.game.new3699game.base;

import com.game.new3699game.entity.MemberBean;
import com.google.gson.JsonObject;

/**
 * @Description  成员请求
 **/
public interface MemberContract {
    interface Presenter extends BasePresenter<View> {
        void memberInfo(JsonObject param);
    }

    interface View extends BaseView {
        void onMemberInfo(MemberBean memberBean);
    }
}
