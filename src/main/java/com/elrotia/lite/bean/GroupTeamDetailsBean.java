package com.elrotia.lite.bean;

import java.util.List;

/**
 * 拼团详情: the team and its members, with the goods as the sku dialog of a group buy reads them.
 */
public class GroupTeamDetailsBean extends FlashSalesDetailsBean {
    public GroupTeamInfoBean groupTeam;
    public List<GroupMemberBean> members;
}
