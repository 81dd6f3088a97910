package com.game.new3699game.base;

/**
 * 泛型指定View
 */
public interface BasePresenter<T> {

    /**
     * V层绑定P层
     *
     * @param view t
     */
    void takeView(T view);


    /**
     * V层解绑P层
     */
    void dropView();

}
