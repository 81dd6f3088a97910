/*
 * Immutable wrapper around one string message, fixed at construction.
 */
package com.game.new3699game.utils;

public class EventBusMessage {

    private final String message;

    public EventBusMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
