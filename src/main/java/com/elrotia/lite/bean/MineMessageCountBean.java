/*
 * Carries a single message count as a plain int.
 */
package com.elrotia.lite.bean;

public class MineMessageCountBean {
    public int count;
}
