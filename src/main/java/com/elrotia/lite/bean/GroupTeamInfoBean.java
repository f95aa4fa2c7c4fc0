package com.elrotia.lite.bean;

/**
 * A group buying team: status 1 open, 2 done, 3 failed, -1 closed.
 */
public class GroupTeamInfoBean {
    public long id;
    public long skuId;
    public int status;
    public long groupMemberId;
    public int buyers;
    public int buyersGoals;
    public String expiredAt;
    public String queryTime;
}
