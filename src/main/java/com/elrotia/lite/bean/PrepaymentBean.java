package com.elrotia.lite.bean;

import java.io.Serializable;

/**
 * 预售: state -1 and 0 mean no presale; prepaymentRatio is the share paid first.
 */
public class PrepaymentBean implements Serializable {
    public boolean isSupportMergeCommit;
    public double prepaymentRatio;
    public int state;
}
