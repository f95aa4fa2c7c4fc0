package com.elrotia.lite.bean;

/**
 * What an invite code points at: the team, and the refer code to keep.
 */
public class GroupTeamShareInfoBean {
    public GroupTeamInfoBean groupTeam;
    public String referCode;
}
