package com.game.new3699game.entity.base;

/**
 * 实体基类
 *
 * Superclass of the Gson beans, and the payload type of the endpoints that return no data.
 * It declares no fields on purpose: Gson rejects a subclass that repeats a field name of its
 * superclass (data, list, total, status...), so keep it empty.
 */
public class BaseData {
}
