/*
 * Fetches member info for one view through a single CommonService, on the same base URL that
 * CommonPresenter uses for memberInfo. memberInfo wraps the call with ApiService.compose and sends
 * the reply to onMemberInfo, or the processed error to showMessage. Delivery happens only while a
 * view is attached between takeView and dropView.
 */
package com.game.new3699game.presenter;

import android.annotation.SuppressLint;

import com.game.new3699game.api.RetrofitServiceManager;
import com.game.new3699game.api.common.ApiService;
import com.game.new3699game.api.service.CommonService;
import com.game.new3699game.base.MemberContract;
import com.game.new3699game.utils.ExceptionUtils;
import com.google.gson.JsonObject;

public class MemberPresenter implements MemberContract.Presenter {

    private MemberContract.View mView;
    private final CommonService memberService;

    public MemberPresenter(String returnType) {
        memberService = RetrofitServiceManager.getRetrofit("http://203.0.113.2:9090", returnType).create(CommonService.class);
    }

    @Override
    public void takeView(MemberContract.View view) {
        mView = view;
    }

    @Override
    public void dropView() {
        mView = null;
    }

    @SuppressLint("CheckResult")
    @Override
    public void memberInfo(JsonObject params) {
        ApiService.compose(
                memberService.memberInfo(params)
        ).subscribe(memberBean -> {
            // A reply that arrives after dropView is discarded here; this class never disposes the
            // subscription itself.
            if (mView != null)
                mView.onMemberInfo(memberBean);

        }, throwable -> {
            if (mView != null)
                mView.showMessage(ExceptionUtils.processThrowable(throwable));
        });
    }
}
