/*
 * Holds a skin configuration parsed by Gson, with a main switch, a region, and optional entrance
 * and channel sections that each have their own flag. SkinBean.equals compares the flags and
 * region directly and hands the two sections to the nested beans' equals.
 */
package com.elrotia.data.module;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class SkinBean {

    /**
     * Gson reads the JSON key "switch" into this field, because switch is a Java keyword and
     * cannot be a field name.
     */
    @SerializedName("switch")
    public boolean switchX;
    public String skinName;
    public int regionId;
    public boolean entranceSwitch;
    public EntranceBean entrance;
    public boolean channelSwitch;
    public ChannelBean channel;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SkinBean)) return false;
        SkinBean skinBean = (SkinBean) obj;
        boolean equals = regionId == skinBean.regionId
                && switchX == skinBean.switchX
                && entranceSwitch == skinBean.entranceSwitch
                && channelSwitch == skinBean.channelSwitch;
        // If both sections are null, the result is unchanged; if exactly one is null, the result
        // is false; otherwise the nested equals decides. For example, entrance null on both sides
        // keeps equals true, but null against a non-null EntranceBean gives false.
        if (equals && (entrance != null || skinBean.entrance != null)) {
            equals = entrance != null && entrance.equals(skinBean.entrance);
        }
        if (equals && (channel != null || skinBean.channel != null)) {
            equals = channel != null && channel.equals(skinBean.channel);
        }
        return equals;
    }

    public static class EntranceBean {

        public String imageUrl;
        public int linkType;
        public String values;

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof EntranceBean)) return false;
            EntranceBean that = (EntranceBean) o;
            // Only imageUrl and values are compared, so linkType is ignored; TextUtils.equals
            // treats two nulls as equal.
            return TextUtils.equals(this.imageUrl, that.imageUrl)
                    && TextUtils.equals(this.values, that.values);
        }
    }

    public static class ChannelBean {

        public String index;
        public String account;
        public String cart;
        public String messenger;
        public String unSelectedIndex;
        public String unSelectedAccount;
        public String unSelectedCart;
        public String unSelectedMessenger;

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ChannelBean)) return false;
            ChannelBean that = (ChannelBean) o;
            // All eight strings, selected and unselected, must match, and null counts as equal to
            // null.
            return TextUtils.equals(index, that.index)
                    && TextUtils.equals(messenger, that.messenger)
                    && TextUtils.equals(cart, that.cart)
                    && TextUtils.equals(account, that.account)
                    && TextUtils.equals(unSelectedIndex, that.unSelectedIndex)
                    && TextUtils.equals(unSelectedMessenger, that.unSelectedMessenger)
                    && TextUtils.equals(unSelectedCart, that.unSelectedCart)
                    && TextUtils.equals(unSelectedAccount, that.unSelectedAccount);
        }
    }
}
