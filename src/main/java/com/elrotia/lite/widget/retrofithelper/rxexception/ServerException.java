package com.elrotia.lite.widget.retrofithelper.rxexception;

/**
 * An HTTP error status that reached the caller; the code is the status.
 */
public class ServerException extends RuntimeException {
    private final int code;

    public ServerException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
