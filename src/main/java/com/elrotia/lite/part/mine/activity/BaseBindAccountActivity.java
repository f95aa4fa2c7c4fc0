/*
 * Shared base for account screens that need the user's contact list: initData triggers
 * loadContacts through onReload, loading and error callbacks drive the page manager, and
 * onDataLoaded stores the list and shows the content. Subclasses call super.onDataLoaded first so
 * getContactByType sees the new list.
 */
package com.elrotia.lite.part.mine.activity;

import androidx.databinding.ViewDataBinding;

import com.elrotia.lite.base.BasePageManageActivity;
import com.elrotia.lite.bean.AccountContactsBean;
import com.elrotia.lite.part.mine.viewModel.BaseBindAccountViewModel;

import java.util.List;

import unnamed.BaseBindAccountView;

public abstract class BaseBindAccountActivity<VM extends BaseBindAccountViewModel, D extends ViewDataBinding> extends BasePageManageActivity<VM, D> implements BaseBindAccountView {
    public List<AccountContactsBean> contactsList;

    @Override
    public void showLoading(String text) {
        pageManager.showLoading(text);
    }

    @Override
    public void onLoadError(String errorInfo, int errorCode) {
        pageManager.showError(errorInfo);
    }

    @Override
    public void onReload() {
        viewModel.loadContacts();
    }

    @Override
    public void initData() {
        super.initData();
        onReload();
    }

    /**
     * Returns the first contact whose type matches, or null when none matches or the list has not
     * loaded yet.
     */
    public AccountContactsBean getContactByType(int type) {
        if (contactsList == null) {
            return null;
        }
        for (AccountContactsBean item : contactsList) {
            if (item.type == type) {
                return item;
            }
        }
        return null;
    }

    @Override
    public void onDataLoaded(List<AccountContactsBean> contactsList) {
        this.contactsList = contactsList;
        pageManager.showContent();
    }

}
