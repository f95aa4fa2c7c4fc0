/*
 * Wraps the list of states, each one an AddressAreaListInfo.
 */
package com.elrotia.lite.bean;

import java.util.List;

public class StateBean {
    public List<AddressAreaListInfo> states;
}
