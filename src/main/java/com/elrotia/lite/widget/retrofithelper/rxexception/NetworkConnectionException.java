package com.elrotia.lite.widget.retrofithelper.rxexception;

/**
 * The server could not be reached.
 */
public class NetworkConnectionException extends RuntimeException {
    public NetworkConnectionException(String message, Throwable cause) {
        super(message, cause);
    }
}
