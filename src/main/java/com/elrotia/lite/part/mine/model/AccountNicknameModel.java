/*
 * Sends a nickname update to the server and returns the UserInfo stream that comes back.
 */
package com.elrotia.lite.part.mine.model;

import com.elrotia.lite.bean.UserInfo;
import com.elrotia.lite.manager.retrofit.RetrofitJsonManager;
import com.elrotia.lite.part.mine.contract.AccountNicknameContract$Model;

import unnamed.RxSchedulers;
import io.reactivex.Observable;

public class AccountNicknameModel extends AccountNicknameContract$Model {

    /**
     * Passes the raw string to apiService.updateNickname, then composes
     * RxSchedulers.applySchedulers().
     */
    @Override
    public Observable<UserInfo> updateNickname(String nickname) {
        return RetrofitJsonManager.getInstance().apiService.updateNickname(nickname).compose(RxSchedulers.applySchedulers());
    }

}
