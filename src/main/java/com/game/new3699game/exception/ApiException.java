/*
 * Checked exception that carries only a message, because it extends Throwable directly.
 */
package com.game.new3699game.exception;

public class ApiException extends Throwable {
    public ApiException(String message) {
        super(message);
    }
}
