/*
 * Uses data binding to inflate getLayoutId() as the content view after BaseActivity's setup, then
 * calls initView, initData, initListener and registerEvent in that order.
 */
package com.elrotia.lite.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BaseCommonActivity<D extends ViewDataBinding> extends BaseActivity {

  public D binding;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = DataBindingUtil.setContentView(this, getLayoutId());
    initView();
    initData();
    initListener();
    registerEvent();
  }
}
