package com.game.new3699game.base;

/**
 * These callbacks are shared by every contract View. onRequestStart and onRequestEnd bracket a
 * request.
 */
public interface BaseView {
    /**
     * 展示消息
     * @param msg  ignore
     */
    void showMessage(String msg);


    /**
     * 请求发起
     * 数据请求开始时：展示加载动画，并禁用用户输入（比如点击不可用）
     */
    void onRequestStart();

    /**
     * 请求结束
     * 数据请求结束时：取消加载动画，允许用户点击
     */
    void onRequestEnd();
}
