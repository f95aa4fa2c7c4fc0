package com.elrotia.lite.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The delivery time options of an order; timeSelected is the value of the chosen one.
 */
public class OrderTimeFrameBean implements Serializable {
    public int timeSelected;
    public List<TimeOptionsBean> timeOptions;

    public static class TimeOptionsBean implements Serializable {
        public int value;
        public String text;
    }
}
