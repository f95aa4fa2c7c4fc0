/*
 * Holds the list of areas returned for the address area chooser.
 */
package com.elrotia.lite.bean;

import java.util.List;

public class AreaBean {
    public List<AddressAreaListInfo> areas;
}
