/*
 * Holds the list of cities returned for the address area chooser.
 */
package com.elrotia.lite.bean;

import java.util.List;

public class CityBean {
    public List<AddressAreaListInfo> cities;
}
