/*
 * Update dialog that binds itself to its layout and forwards clicks to a View.OnClickListener
 * supplied from outside through triggerClick. The dialog always reports itself as cancelable.
 */
package com.elrotia.lite.widget.dialogfragment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.elrotia.lite.bean.UpdateApkInfo;

import unnamed.DialogUpdateApkBinding;
import unnamed.ApkDownloadCallback;

public class UpdateApkDialogFragment extends BaseDialogFragment<DialogUpdateApkBinding> {

    public void bindUpdateInfo(UpdateApkInfo updateInfo, ApkDownloadCallback updateApkCallback){

    }

    @Override
    public void initView(Context context, View view, @Nullable AttributeSet attrs) {
        binding.setDialog(this);
    }

    /**
     * Does nothing when no listener is set. Otherwise it passes a null view, so the listener must
     * not rely on its argument.
     */
    public void triggerClick() {
        if (clickListener != null) {
            clickListener.onClick(null);
        }
    }

    /**
     * Set through setOnClickListener and may stay null.
     */
    public View.OnClickListener clickListener;

    public void setOnClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getLayoutId() {
        return 2131558592;
    }

    @Override
    public boolean isDialogCancelable() {
        return true;
    }

    @Override
    public void initData(Context context) {

    }

    @Override
    public void initListener(Context context) {

    }

}
