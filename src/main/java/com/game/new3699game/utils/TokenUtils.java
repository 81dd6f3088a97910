/*
 * Records and clears the signed-in state. Login copies the token, mobile and user id from the
 * server reply into SPUtils and mirrors the id into Constant.USER_ID_VALUE, which
 * JsonUtils.createPostJson puts in each request body. Logout removes the token and id and sends
 * the user to the login page.
 */
package com.game.new3699game.utils;

import android.app.Activity;
import android.content.Intent;

import com.game.new3699game.MyApp;
import com.game.new3699game.entity.Constant;
import com.game.new3699game.entity.MemberBean;
import com.xuexiang.xpage.base.XPageActivity;
import com.xuexiang.xpage.core.PageConfig;

/** 登录态：保存与清除 token（RetrofitServiceManager 把它作为 Authorization 发出） */
public class TokenUtils {

    public static void handleLoginSuccess(MemberBean member) {
        // member.getData() must be non-null; its fields are stored as given.
        MemberBean.Data data = member.getData();
        SPUtils sp = SPUtils.getInstance(MyApp.getAppContext());
        sp.putString(Constant.TOKEN, data.getToken());
        sp.putString(Constant.MOBILE, data.getMobile());
        sp.putString(Constant.USER_ID, data.getId());
        // Because the static value is updated here, requests built after this call carry the new
        // userId without reading preferences.
        Constant.USER_ID_VALUE = data.getId();
    }

    /** 清除登录态并打开登录页；调用方随后关闭自己 */
    public static void handleLogoutSuccess(Activity activity) {
        SPUtils sp = SPUtils.getInstance(activity);
        sp.remove(Constant.TOKEN);
        sp.remove(Constant.USER_ID);
        // Requests built after logout send an empty userId; the stored mobile is kept, because
        // only the token and id are removed.
        Constant.USER_ID_VALUE = "";
        AppUtils.setMemberInfo(null);
        activity.startActivity(new Intent(activity, XPageActivity.class)
                .putExtra(XPageActivity.KEY_PAGE_CLASS, PageConfig.getInstance().getPage("登录").getName()));
    }
}
