package com.game.new3699game.utils;

import com.game.new3699game.MyApp;
import com.game.new3699game.entity.Constant;
import com.game.new3699game.entity.MemberBean;

/** 登录态：保存与清除 token（RetrofitServiceManager 把它作为 Authorization 发出） */
public class TokenUtils {

    public static void handleLoginSuccess(MemberBean member) {
        MemberBean.Data data = member.getData();
        SPUtils sp = SPUtils.getInstance(MyApp.getAppContext());
        sp.putString(Constant.TOKEN, data.getToken());
        sp.putString(Constant.MOBILE, data.getMobile());
        sp.putString(Constant.USER_ID, data.getId());
        Constant.USER_ID_VALUE = data.getId();
    }
}
