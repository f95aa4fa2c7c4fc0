/*
 * Holds the payment response for a bill: gateway and action codes, the gateway URL, and a nested
 * LipaPay block with a base url and a parameter string.
 */
package com.elrotia.lite.bean;

import java.io.Serializable;

public class PayBillOrderBean implements Serializable {

    private static final long serialVersionUID = 8713381753267671873L;

    /**
     * 支付方式
     */
    public Integer payGateway;
    public Integer paymentAction;
    /**
     * 网关 url
     */
    public String gatewayUrl;
    public LipaPay lipaPay;

    public static class LipaPay {
        public String paramsStr;
        /**
         * lipa基础url
         */
        public String url;
    }
}
