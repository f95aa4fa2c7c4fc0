package com.elrotia.lite.widget.retrofithelper.rxexception;

/**
 * The server refused the access token (HTTP 401) and refreshing it did not help.
 */
public class TokenInvalidException extends ServerException {
    public TokenInvalidException(int code, String message) {
        super(code, message);
    }
}
