/*
 * Sends a new nickname through the model and reports the saved value back to the view.
 */
package com.elrotia.lite.part.mine.viewModel;

import com.elrotia.lite.bean.UserInfo;
import com.elrotia.lite.part.mine.contract.AccountNicknameContract$ViewModel;
import com.elrotia.lite.part.mine.model.AccountNicknameModel;
import com.elrotia.lite.widget.mvvm.factory.CreateModel;

import unnamed.ResponseObserver;

@CreateModel(AccountNicknameModel.class)
public class AccountNicknameViewModel extends AccountNicknameContract$ViewModel {
    @Override
    public void updateNickname(String nickname) {
        model.updateNickname(nickname)
                .subscribe(new ResponseObserver<UserInfo>(true, this) {
                    @Override
                    public void _onNext(UserInfo userInfo) {
                        // The view receives the nick from the server's UserInfo response rather
                        // than the string that was sent, so any change the server applies is what
                        // gets shown.
                        view.onNicknameSaved(userInfo.getNick());
                    }
                });
    }
}
