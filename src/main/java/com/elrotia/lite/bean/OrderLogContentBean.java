package com.elrotia.lite.bean;

/**
 * One segment of an order log text. A plain segment keeps -1 bounds; a marked one carries its
 * colour, action and span bounds in the displayed text.
 */
public class OrderLogContentBean {
    public String content;
    public String textColor;
    public String action;
    public String actionData;
    public int startPosition = -1;
    public int endPosition = -1;

    public OrderLogContentBean(String content) {
        this.content = content;
    }

    public OrderLogContentBean(String content, String textColor, String actionData, String action, int startPosition, int endPosition) {
        this.content = content;
        this.textColor = textColor;
        this.actionData = actionData;
        this.action = action;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
    }
}
