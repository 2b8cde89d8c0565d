/*
 * Holds the error part of a failed response: a numeric code and a list of detail entries. The list
 * stays null until setErrors is called.
 */
package ru.syviro.commons.response;

import java.util.List;

public final class ApiError {
    private int code;
    private List<ApiErrorDetails> errors = null;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<ApiErrorDetails> getErrors() {
        return errors;
    }

    public void setErrors(List<ApiErrorDetails> errors) {
        this.errors = errors;
    }
}
