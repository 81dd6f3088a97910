/*
 * Checked, message-only exception; extending Throwable makes callers catch or declare it.
 */
package com.game.new3699game.exception;

/**
 * token过期异常
 */
public class TokenExpiredException extends Throwable {
    public TokenExpiredException(String msg) {
        super(msg);
    }
}
