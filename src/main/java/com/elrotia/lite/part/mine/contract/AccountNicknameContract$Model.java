package com.elrotia.lite.part.mine.contract;

import com.elrotia.lite.bean.UserInfo;

import unnamed.BaseModel;
import unnamed.Observable2;

/**
 * Nickname Model. A successful update emits the full UserInfo, not just the new name.
 */
public abstract class AccountNicknameContract$Model extends BaseModel {
    //修改昵称
    public abstract Observable2<UserInfo> updateNickname(String nickname);
}
