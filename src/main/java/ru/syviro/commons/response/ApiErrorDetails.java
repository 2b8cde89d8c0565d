/*
 * One error entry with an optional target and a message. Both start null, and the test expects a
 * null target for failures built from plain messages.
 */
package ru.syviro.commons.response;

public final class ApiErrorDetails {
    private String target = null;
    private String message = null;

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
