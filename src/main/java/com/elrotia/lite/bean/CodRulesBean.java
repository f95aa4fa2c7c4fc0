package com.elrotia.lite.bean;

import java.util.List;

/**
 * The areas where cash on delivery is offered.
 */
public class CodRulesBean {
    public List<CodAddressesBean> codAddresses;

    public static class CodAddressesBean {
        public String city;
        public String area;
        // 本地表头用
        public boolean isTitle;
    }
}
