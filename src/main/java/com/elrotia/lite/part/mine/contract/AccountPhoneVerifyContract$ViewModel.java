package com.elrotia.lite.part.mine.contract;

import com.elrotia.lite.part.mine.viewModel.BaseBindAccountViewModel;

import unnamed.CommentMediaPreviewListener;

/**
 * Pairs CommentMediaPreviewListener (the phone verify view) with the phone Model. It adds the phone check.
 */
public abstract class AccountPhoneVerifyContract$ViewModel extends BaseBindAccountViewModel<CommentMediaPreviewListener,AccountPhoneVerifyContract$Model> {
    public abstract void verifyPhone(java.util.Map<String, Object> parms);
}
