package com.elrotia.lite.bean;

/**
 * An open team of a group buying goods item.
 */
public class GroupTeamBean {
    public long id;
    public String expiredAt;
    public String queryTime;
}
