/*
 * One online payment channel, Serializable so Java serialization can write it whole.
 */
package com.elrotia.lite.bean;

import java.io.Serializable;

/**
 * An online payment channel.
 */
public class PayChannelBean implements Serializable {
    public long id;
    public String name;
    public boolean isDefault;
}
