package com.elrotia.lite.bean;

/**
 * The envelope of every shop API answer: code 0 means success and data holds the payload,
 * any other code comes with the message to show.
 */
public class BaseRequestData<T> {
    public int code;
    public String msg;
    public T data;
}
