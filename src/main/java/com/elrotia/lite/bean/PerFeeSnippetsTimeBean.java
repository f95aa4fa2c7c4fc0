/*
 * Pairs a count with an updatedAt timestamp stored as a long.
 */
package com.elrotia.lite.bean;

public class PerFeeSnippetsTimeBean {
    public int count;
    public long updatedAt;
}
