package com.elrotia.stub;

/** A failed call: the server answers it with the error envelope (and an HTTP status, see Envelope). */
public class ApiError extends RuntimeException {
    public final int code;

    public ApiError(int code, String message) {
        super(message);
        this.code = code;
    }
}
