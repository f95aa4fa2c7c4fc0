/*
 * Base for custom views that inflate their layout into themselves through data binding and then
 * run four optional hooks in a fixed order.
 */
package com.elrotia.lite.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * 自定义 View 基类
 * <p>
 * 构造时把 getLayoutId() 的布局加到本 View 里得到 binding，然后依次调用 onViewCreated、
 * initAttributes（attrs 在代码创建时为 null）、initView、initData。
 * </p>
 */
public abstract class BaseCustomView<B extends ViewDataBinding> extends FrameLayout {

    public B binding;

    public BaseCustomView(Context context) {
        this(context, null);
    }

    public BaseCustomView(Context context, @Nullable AttributeSet attrs) {
        // The two-argument form passes a default style attribute of 0.
        this(context, attrs, 0);
    }

    public BaseCustomView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(), this, true);
        // The hooks run inside this constructor, before any subclass field initializers; a
        // subclass field that has an initializer is reset after the hooks have set it.
        onViewCreated(context, binding.getRoot(), attrs);
        initAttributes(context, attrs);
        initView(context);
        initData(context);
    }

    public abstract int getLayoutId();

    public void onViewCreated(Context context, View view, @Nullable AttributeSet attrs) {
    }

    public void initAttributes(Context context, @Nullable AttributeSet attrs) {
    }

    public void initView(Context context) {
    }

    public void initData(Context context) {
    }
}
