/*
 * Wraps one request payload of any type, which stays null until setDetails assigns it.
 */
package ru.syviro.commons.request;

public final class ApiRequest<T> {
    private T details = null;

    public T getDetails() {
        return details;
    }

    public void setDetails(T details) {
        this.details = details;
    }
}
