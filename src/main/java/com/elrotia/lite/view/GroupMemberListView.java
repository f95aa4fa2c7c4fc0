/*
 * Shows a group-buy's members in a horizontal row, padded with placeholder slots up to a limit.
 * The binding adapter turns a null or empty list into an empty one and passes it, with the limit,
 * to setMembers. setMembers copies the list, appends blank beans flagged showAddMemberImage until
 * the copy reaches the limit, and installs a new adapter and layout manager on each call.
 */
package com.elrotia.lite.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elrotia.lite.R;
import com.elrotia.lite.base.BaseCustomView;
import com.elrotia.lite.bean.GroupMemberBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.BindingRecyclerAdapter;
import unnamed.GroupMemberListBinding;
import unnamed.AppLogger;

/**
 * 拼团-组团成员
 */

public class GroupMemberListView extends BaseCustomView<GroupMemberListBinding> {
    
    
    public GroupMemberListView(Context context) {
        super(context);
    }
    
    public GroupMemberListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    
    @Override
    public void initView(Context context) {
    
    }
    
    @Override
    public int getLayoutId() {
        return R.layout.view_group_member;
    }
    
    @Override
    public void initAttributes(Context context, AttributeSet attributeSet) {
    }
    
    @Override
    public void initData(Context context) {
    
    }
    
    /**
     * The padded copy last shown, including the placeholder slots.
     */
    public List<GroupMemberBean> members;
    
    /**
     * Because requireAll is false, a missing limit arrives as 0, which adds no slots.
     */
    @BindingAdapter(value = {"onGroupMemberList", "onGroupMemberLimitCount"}, requireAll = false)
    public static void bindMemberList(GroupMemberListView memberListView, List<GroupMemberBean> members, int limitCount) {
        if (members == null || members.size() == 0) {
            members = new ArrayList<>();
        }
        AppLogger.log("----------" + members.size());
        memberListView.setMembers(members, limitCount);
    }
    
    public final void setMembers(List<GroupMemberBean> members, int totalCount) {
        // The slots go into a copy, so the caller's list keeps only the real members.
        members = new ArrayList<>(members);
        this.members = members;
        // For example, 2 members and a limit of 5 give 3 slots. When the members already meet or
        // exceed the limit, count is zero or negative and the loop adds nothing.
        int count = totalCount - members.size();
        GroupMemberBean groupMemberBean;
        for (int i = 0; i < count; i++) {
            groupMemberBean = new GroupMemberBean();
            groupMemberBean.showAddMemberImage = true;
            members.add(groupMemberBean);
        }
        // The adapter is given the members followed by the add-member slots.
        BindingRecyclerAdapter<GroupMemberBean> groupMemberBeanBaseRecyclerAdapter = new BindingRecyclerAdapter<GroupMemberBean>(getContext(), members, R.layout.item_group_member);
        binding.memberRecyclerView.setAdapter(groupMemberBeanBaseRecyclerAdapter);
        binding.memberRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
    }
}
