/*
 * Drives a fragment's binding, view model, EventBus registration and data loading through the
 * fragment lifecycle. onAttach keeps the host as both context and FragmentActivity. onCreateView
 * inflates the binding without attaching it, and onViewCreated ties the binding to the view
 * lifecycle, builds the view model and runs the init hooks. With lazy loading on, lazyLoadPending
 * carries initData over to the next onResume, which clears the flag, so data loads once per
 * created view. onDestroyView undoes the EventBus registration and gives the view model its
 * teardown call.
 */
package com.elrotia.lite.widget.mvvm.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.trello.rxlifecycle3.components.support.RxFragment;

import org.greenrobot.eventbus.EventBus;

import unnamed.BaseMVVMViewModel;
import unnamed.BindingHost;

/**
 * MVVM Fragment 基类
 * <p>
 * binding 由 getLayoutId() 的布局创建；viewModel 是本类 @CreateViewModel 注解的类，它的 model 是
 * ViewModel 类上 @CreateModel 注解的类，view 是本 Fragment。View 创建后依次调用 initView、initData、
 * initListener；useEventBus() 为 true 时在此期间注册 EventBus；useLazyLoad() 为 true 时 initData 推迟到
 * 第一次 onResume（放在 ViewPager 里、还没显示的页面先不加载数据）。
 * </p>
 */
public abstract class BaseMVVMFragment<VM extends BaseMVVMViewModel, D extends ViewDataBinding> extends RxFragment implements BindingHost {

    public D binding;

    public VM viewModel;

    public FragmentActivity activity;

    public Context context;

    public boolean useEventBus() {
        return false;
    }

    public boolean useLazyLoad() {
        return false;
    }

    //useLazyLoad 时 initData 是否还没有执行
    public boolean lazyLoadPending;

    //View 是否已经创建（onViewCreated 之后、onDestroyView 之前）
    public boolean isViewCreated;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        // The cast throws ClassCastException if the host context is not a FragmentActivity.
        this.activity = (FragmentActivity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Uses the view's lifecycle owner, not the fragment's, so bound LiveData stops updating
        // after onDestroyView even while the fragment lives on.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        viewModel = BaseMVVMViewModel.create(this, binding, this);
        isViewCreated = true;
        // The isRegistered check skips a call that EventBus would reject as a second registration
        // of the same subscriber.
        if (useEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView();
        // Reset on every new view, so with lazy loading a recreated view again waits for the next
        // onResume.
        lazyLoadPending = useLazyLoad();
        if (!lazyLoadPending) {
            initData();
        }
        initListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (lazyLoadPending) {
            lazyLoadPending = false;
            initData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isViewCreated = false;
        if (useEventBus()) {
            // Only runs when useEventBus is true, matching the registration in onViewCreated.
            EventBus.getDefault().unregister(this);
        }
        if (viewModel != null) {
            viewModel.onDestroy();
        }
    }
}
