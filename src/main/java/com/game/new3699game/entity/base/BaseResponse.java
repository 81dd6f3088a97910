package com.game.new3699game.entity.base;

/**
 * 接口统一返回结构：{"code":200,"msg":"...","data":{...}}
 *
 * The fields are public because SimpleTransformer reads response.code, .msg and .data directly.
 * code 200 is success, 400 a plain error and 403 a forced re-login.
 */
public class BaseResponse<T> {

    public int code;
    public String msg;
    public T data;
}
