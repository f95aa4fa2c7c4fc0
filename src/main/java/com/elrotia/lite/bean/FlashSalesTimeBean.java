package com.elrotia.lite.bean;

import java.util.List;

/**
 * The flash sale sessions of the day.
 */
public class FlashSalesTimeBean {
    public List<FlashSalesTimeItemBean> sessions;

    public static class FlashSalesTimeItemBean {
        public long id;
        public String startTime;
        public String endTime;
        public int status;//1 进行中
    }
}
