package com.elrotia.lite.bean;

/**
 * One choice of the age or gender picker.
 */
public class UserAgeBean {
    public int id;
    public String desc;
}
