/*
 * Wraps the list of cards shown on the selective page.
 */
package com.elrotia.lite.bean;

import java.util.List;

public class SenceBean {
    public List<SenceSelectivesListBean> selectives;
}
