/*
 * Holds the user's vouchers, one VoucherMineListBean each, in vouchers.
 */
package com.elrotia.lite.bean;

import java.util.List;

public class VoucherMineBean {
    public List<VoucherMineListBean> vouchers;
}
