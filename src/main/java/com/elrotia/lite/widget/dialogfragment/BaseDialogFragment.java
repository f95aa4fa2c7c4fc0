/*
 * Base for data-bound dialogs. onCreate applies the subclass's style and back-key cancelability,
 * and onCreateView inflates the binding. onViewCreated then calls initView, initData and
 * initListener in that order, and onStart shapes the window by the subclass's gravity and
 * full-screen choice. binding is set before the init hooks run. showDialog refuses a second or
 * late show, and a listener set from outside runs after the fragment's own dismiss handling.
 */
package com.elrotia.lite.widget.dialogfragment;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * 弹窗基类
 * <p>
 * binding 由 getLayoutId() 的布局创建，然后依次调用 initView、initData、initListener。
 * 位置、样式、全屏、点外部或返回键能否关闭由子类覆盖对应的方法决定。
 * </p>
 */
public abstract class BaseDialogFragment<B extends ViewDataBinding> extends DialogFragment {

    /**
     * Null until onCreateView; subclasses can rely on it from initView onwards.
     */
    public B binding;

    public abstract int getLayoutId();

    /**
     * attrs is always passed as null by onViewCreated.
     */
    public abstract void initView(Context context, View view, @Nullable AttributeSet attrs);

    public void initData(Context context) {
    }

    public void initListener(Context context) {
    }

    /**
     * 弹窗在屏幕上的位置
     */
    public int getGravity() {
        return Gravity.CENTER;
    }

    /**
     * DialogFragment 的 STYLE_NORMAL / STYLE_NO_TITLE / STYLE_NO_FRAME / STYLE_NO_INPUT
     */
    public int getDialogStyle() {
        return STYLE_NO_TITLE;
    }

    /**
     * true 时弹窗铺满屏幕
     */
    public boolean isFullScreen() {
        return false;
    }

    /**
     * 点弹窗外部能否关闭
     */
    public boolean isCanceledOnTouchOutside() {
        return true;
    }

    /**
     * 返回键能否关闭
     */
    public boolean isDialogCancelable() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getTheme() keeps the current theme resource. setStyle has to run here, before the dialog
        // is built, for the style to apply.
        setStyle(getDialogStyle(), getTheme());
        setCancelable(isDialogCancelable());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to container; the dialog puts the root into its own window.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Context context = requireContext();
        initView(context, view, null);
        initData(context);
        initListener(context);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog == null || dialog.getWindow() == null) {
            return;
        }
        dialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside());
        Window window = dialog.getWindow();
        // A transparent background and zero decor padding let the layout's own shape and margins
        // reach the window edges.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = getGravity();
        // Width always matches the screen; only the height depends on isFullScreen.
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = isFullScreen() ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    /**
     * 已经显示或页面已保存状态时不再显示
     */
    public void showDialog(FragmentManager manager) {
        // isAdded stops a second show of the same instance. isStateSaved stops a show after the
        // state is saved, where the fragment commit would throw.
        if (isAdded() || manager.isStateSaved()) {
            return;
        }
        // The class's simple name becomes the fragment tag.
        show(manager, getClass().getSimpleName());
    }

    public boolean isShowing() {
        return getDialog() != null && getDialog().isShowing();
    }

    public DialogInterface.OnDismissListener onDismissListener;

    /**
     * 弹窗关闭后回调
     */
    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs after the fragment's own dismiss handling, for any way the dialog is closed.
        if (onDismissListener != null) {
            onDismissListener.onDismiss(dialog);
        }
    }
}
