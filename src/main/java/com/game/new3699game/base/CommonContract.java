/*
 * Declares a generic presenter whose commonData request carries an int type, matched by
 * onCommonData, which also takes an int beside the result. uploadFile sends form parts together
 * with one multipart file.
 */
package com.game.new3699game.base;

import com.google.gson.JsonObject;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * @param <T> 返回的数据类型
 **/
public interface CommonContract {

    interface Presenter<T> extends BasePresenter<View<T>> {

        void commonData(int type,JsonObject jsonObject);

        //上传
        void uploadFile(Map<String, RequestBody> map,MultipartBody.Part file);

    }

    /**
     * 返回类型的实体类
     */
    interface View<T> extends BaseView {

        void onCommonData(int type,T obj);

    }
}
