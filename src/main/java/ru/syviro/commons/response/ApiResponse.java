/*
 * Base response envelope. Success defaults to true, and details and error default to null, so a
 * failure response has to set both success and error itself.
 */
package ru.syviro.commons.response;

public class ApiResponse<T> {
    private boolean success = true;
    private T details = null;
    private ApiError error = null;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public T getDetails() {
        return details;
    }

    public void setDetails(T details) {
        this.details = details;
    }

    public ApiError getError() {
        return error;
    }

    public void setError(ApiError error) {
        this.error = error;
    }
}
