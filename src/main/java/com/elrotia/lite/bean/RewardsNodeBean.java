package com.elrotia.lite.bean;

import java.util.List;

/**
 * The reward tasks of the account. isError is set locally when loading failed.
 */
public class RewardsNodeBean {
    public List<NodesBean> nodes;
    public boolean isError;

    public static class NodesBean {
        public String code;
        public int amount;
        public boolean earned;
    }
}
