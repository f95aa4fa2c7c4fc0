/*
 * Hosts the message center list. initView places the fragment from
 * FragmentFactory.newMessageCenterFragment(-1) into the fl_container_msg container in one
 * committed transaction, findLoadPage returns false, and onItemClick has an empty body, so no item
 * click is handled here.
 */
package com.elrotia.lite.part.message.activity;

import com.elrotia.lite.R;
import com.elrotia.lite.bean.MessageCenterListBean;
import com.elrotia.lite.part.message.viewmodel.MessageCenterViewModel;
import com.elrotia.lite.widget.mvvm.factory.CreateViewModel;
import com.elrotia.lite.widget.mvvm.view.BaseMVVMActivity;

import androidx.fragment.app.FragmentTransaction;

import unnamed.FragmentFactory;
import unnamed.MessageCenterBinding;
import unnamed.OnListItemClickListener;

/**
 * @Title: 消息中心
 */
@CreateViewModel(MessageCenterViewModel.class)
public class MessageCenterActivity extends BaseMVVMActivity<MessageCenterViewModel, MessageCenterBinding> implements OnListItemClickListener<MessageCenterListBean> {

    @Override
    public int getLayoutId() {
        return 2131558469;
    }

    public boolean findLoadPage() {
        return false;
    }

    @Override
    public void initView() {
        super.initView();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // replace removes any fragment already in the container before adding this one, and -1 is
        // passed to the factory unchanged.
        fragmentTransaction.replace(R.id.fl_container_msg,FragmentFactory.newMessageCenterFragment(-1));
        fragmentTransaction.commit();
    }

    @Override
    public void onItemClick(int position, MessageCenterListBean itemData) {

    }
}
