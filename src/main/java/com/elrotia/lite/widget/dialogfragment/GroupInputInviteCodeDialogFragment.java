/*
 * Centred dialog for typing a group invite code. Through the binding, the layout calls
 * searchGroup, which logs a click, rejects empty input with a hint toast, and otherwise requests
 * the group's share info for the code. On success it clears the field, dismisses, and opens the
 * group team details with the team id, sku id and refer code from the response.
 */
package com.elrotia.lite.widget.dialogfragment;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import com.elrotia.lite.R;
import com.elrotia.lite.bean.GroupTeamShareInfoBean;
import com.elrotia.lite.manager.GoogleAnalyticsManager;
import com.elrotia.lite.manager.retrofit.RetrofitJsonManager;

import unnamed.AppRouter;
import unnamed.GroupInviteCodeDialogBinding;
import unnamed.ResponseObserver;
import unnamed.RxSchedulers;
import com.elrotia.widgets.ToastUtil;

public class GroupInputInviteCodeDialogFragment extends BaseDialogFragment<GroupInviteCodeDialogBinding> {
    @Override
    public int getLayoutId() {
        return R.layout.dialog_fragment_input_group_code;
    }


    @Override
    public void initView(Context context, View view, AttributeSet attrs) {
        binding.setFragment(this);
    }

    public void searchGroup() {
        GoogleAnalyticsManager.getInstance().sendClickEvent("Group_Find");
        String code = binding.inviteCodeInput.getText().toString();
        // TextUtils.isEmpty treats null and "" as missing. Whitespace such as " " still passes and
        // is sent as the code.
        if (TextUtils.isEmpty(code)) {
            ToastUtil.INSTANCE.toast(R.string.group_input_invite_hint);
            return;
        }
        RetrofitJsonManager.getInstance().apiService
                .getGroupTeamShareInfo(code)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResponseObserver<GroupTeamShareInfoBean>(null) {
                    @Override
                    public void _onNext(GroupTeamShareInfoBean bean) {
                        // Clearing the field means the same instance shows an empty input if it is
                        // shown again.
                        binding.inviteCodeInput.setText("");
                        dismiss();
                        AppRouter.openGroupTeamDetails(getActivity(), bean.groupTeam.id, bean.groupTeam.skuId, bean.referCode);
                    }

                });
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public void initData(Context context) {}

    @Override
    public void initListener(Context context) {}
}
