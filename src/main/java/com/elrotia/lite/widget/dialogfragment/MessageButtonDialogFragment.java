/*
 * Centred dialog with a title, a message and two buttons, whose clicks go to an optional
 * MessageButtonListener. The texts are set first, from string resources through setupDialog or
 * with the single setters. initView then copies them into the views once, so later changes do not
 * show. An empty message hides its view, and an empty button text keeps the layout's own label.
 */
package com.elrotia.lite.widget.dialogfragment;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.StringRes;

import com.elrotia.lite.R;

import unnamed.MessageButtonDialogBinding;
import unnamed.MessageButtonListener;
import unnamed.ResourceUtils;

/**
 * 通用dialog，展示消息，并带有对应按钮
 */
public class MessageButtonDialogFragment extends BaseDialogFragment<MessageButtonDialogBinding> {


    public String message;
    public String positiveText;
    public String title;
    public String negativeText;
    /**
     * When this is null, the button handlers do nothing. Neither handler dismisses the dialog
     * itself.
     */
    public MessageButtonListener listener;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fragment_message_button;
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public void initView(Context context, View view, AttributeSet attrs) {
        binding.setFragment(this);
        // TextView.setText shows an empty title when title is null.
        binding.tvTitle.setText(title);
        // Both null and "" hide tvConfirm, the view that holds the message.
        if (TextUtils.isEmpty(message)) {
            binding.tvConfirm.setVisibility(View.GONE);
        } else {
            binding.tvConfirm.setText(message);
        }
        if (!TextUtils.isEmpty(negativeText)) {
            binding.negativeButton.setText(negativeText);
        }
        if (!TextUtils.isEmpty(positiveText)) {
            binding.positiveButton.setText(positiveText);
        }

    }

    /**
     * The resource ids are turned into strings right away through ResourceUtils. The texts are
     * stored, not applied, until initView runs.
     */
    public void setupDialog(String message, @StringRes int titleTextId, @StringRes int positiveTextId, @StringRes int negativeTextId) {
        setMessage(message);
        setTitleRes(titleTextId);
        setNegativeTextRes(negativeTextId);
        setPositiveTextRes(positiveTextId);
    }

    /**
     * The layout reaches this through the fragment set on the binding. The listener gets the click
     * but no message or button data.
     */
    public void onPositiveClick() {
        if (listener != null) {
            listener.onPositiveClick();
        }
    }

    public void onNegativeClick() {
        if (listener != null) {
            listener.onNegativeClick();
        }
    }

    public void setListener(MessageButtonListener listener) {
        this.listener = listener;
    }

    public void setTitleRes(@StringRes int titleTextId) {
        setTitle(ResourceUtils.getString(titleTextId));
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public final void setNegativeTextRes(@StringRes int negativeTextRes) {
        negativeText = ResourceUtils.getString(negativeTextRes);
    }

    public final void setPositiveTextRes(@StringRes int positiveTextRes) {
        positiveText = ResourceUtils.getString(positiveTextRes);
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    @Override
    public void initData(Context context) {}

    @Override
    public void initListener(Context context) {}

}
