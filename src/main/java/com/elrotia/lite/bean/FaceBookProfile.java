package com.elrotia.lite.bean;

/**
 * The Facebook profile read after a Facebook login.
 */
public class FaceBookProfile {
    public String name;
}
