package com.elrotia.lite.bean;

/**
 * One state, city or area in the address area chooser.
 */
public class AddressAreaListInfo {
    public long id;
    public String name;
}
