/*
 * Sets up data binding and the view model while the activity is created, and gives the view model
 * its teardown call when the activity is destroyed. binding and viewModel are assigned before the
 * init hooks and registerEvent run, so those hooks may use both fields.
 */
package com.elrotia.lite.widget.mvvm.view;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrotia.lite.base.BaseActivity;

import unnamed.BaseMVVMViewModel;

/**
 * MVVM 页面基类
 * <p>
 * binding 由 getLayoutId() 的布局创建；viewModel 是本类 @CreateViewModel 注解的类，它的 model 是
 * ViewModel 类上 @CreateModel 注解的类，view 是本页。之后依次调用 initView、initData、initListener。
 * </p>
 */
public abstract class BaseMVVMActivity<VM extends BaseMVVMViewModel, D extends ViewDataBinding> extends BaseActivity {

    public D binding;

    public VM viewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        // Lets LiveData bound in the layout update only while this activity is active.
        binding.setLifecycleOwner(this);
        viewModel = BaseMVVMViewModel.create(this, binding, this);
        initView();
        initData();
        initListener();
        registerEvent();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (viewModel != null) {
            // The view model is told to clean up after the activity's own teardown has run.
            viewModel.onDestroy();
        }
    }
}
