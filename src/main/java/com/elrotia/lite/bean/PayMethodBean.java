package com.elrotia.lite.bean;

import java.io.Serializable;

/**
 * A payment method of an order: id 1 online, 2 cash on delivery, 3 presale. available 1 means it
 * can be chosen; otherwise reason says why not.
 */
public class PayMethodBean implements Serializable {
    public int id;
    public String name;
    public int available;
    public int reasonType;
    public String reason;
    public boolean isDefault;
    // 本地拼接的名称后缀
    public String nameSuffix;
}
