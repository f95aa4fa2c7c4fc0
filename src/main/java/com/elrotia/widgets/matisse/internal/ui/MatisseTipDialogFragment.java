/*
 * Shows a centered confirmation dialog with two buttons, taking its message and button texts from
 * the arguments bundle that newInstance builds. onCreateView inflates the layout and initView
 * fills in the texts and wires the clicks; onStart then sizes and styles the window. Each button
 * runs its listener if one was set, otherwise the left button only dismisses and the right one
 * dismisses and finishes the host activity. Listeners are kept only in fields, so a fragment
 * recreated by the system falls back to those defaults.
 */
package com.elrotia.widgets.matisse.internal.ui;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.elrotia.widgets.R;
import com.elrotia.widgets.ext.WidgetsCommonExtKt;

public class MatisseTipDialogFragment extends DialogFragment {

    /**
     * Set in onCreateView before initView, which reads it.
     */
    private View contentView;

    private TextView tvDialogContent;

    private TextView tvLeftButton;

    private TextView tvRightButton;

    /**
     * Null selects the default click behaviour in initView.
     */
    private OnClickListener mLeftClickListener;

    private OnClickListener mRightClickListener;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so the root's layout size is ignored; onStart sets the window
        // size instead.
        contentView = inflater.inflate(R.layout.fragment_dialog_back_tip, null);
        initView();

        return contentView;
    }

    private void initView() {
        // Assumes creation through newInstance; without arguments the bundle is null.
        Bundle bundle = getArguments();
        String dialogContent = bundle.getString("content");
        String leftButton = bundle.getString("left");
        String rightButton = bundle.getString("right");
        tvDialogContent = contentView.findViewById(R.id.tv_dialog_content);
        tvLeftButton = contentView.findViewById(R.id.tv_left_button);
        tvRightButton = contentView.findViewById(R.id.tv_right_button);

        // A null or empty string keeps the layout's own text, e.g. newInstance(null, "Cancel",
        // "Exit") keeps the default message.
        if (!TextUtils.isEmpty(dialogContent)) {
            tvDialogContent.setText(dialogContent);
        }
        if (!TextUtils.isEmpty(leftButton)) {
            tvLeftButton.setText(leftButton);
        }
        if (!TextUtils.isEmpty(rightButton)) {
            tvRightButton.setText(rightButton);
        }
        tvRightButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The field is read at click time, so a listener set after show still takes
                // effect.
                if (mRightClickListener != null) {
                    mRightClickListener.onClick(view);
                } else {
                    dismiss();
                    getActivity().finish();
                }
            }
        });
        tvLeftButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mLeftClickListener != null) {
                    mLeftClickListener.onClick(view);
                } else {
                    dismiss();
                }
            }
        });
    }

    /**
     * Texts go into arguments rather than fields, so they survive recreation through the
     * no-argument constructor.
     */
    public static MatisseTipDialogFragment newInstance(String content, String leftBtn, String rightBtn) {
        Bundle bundle = new Bundle();
        bundle.putString("content", content);
        bundle.putString("left", leftBtn);
        bundle.putString("right", rightBtn);
        MatisseTipDialogFragment fragment = new MatisseTipDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        //去除dialog默认的padding
        //点击外面的区域不会dismiss
        int screenWidth = WidgetsCommonExtKt.getScreenWidth(getContext());
        // Removing the decor padding makes the width below the dialog's actual visible width.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Example: on a 1080-pixel screen where dp2px returns 300, the dialog is 780 pixels wide.
        layoutParams.width = screenWidth - WidgetsCommonExtKt.dp2px(getContext(), 100);
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);
        // A default ColorDrawable is transparent, which hides the dialog's stock background behind
        // the layout.
        window.setBackgroundDrawable(new ColorDrawable());
        // Only outside taps are blocked; the dialog stays cancelable, so the back key still closes
        // it.
        getDialog().setCanceledOnTouchOutside(false);
    }

    public void setOnLeftClickListener(OnClickListener onLeftClickListener) {
        this.mLeftClickListener = onLeftClickListener;
    }

    public void setOnRightClickListener(OnClickListener onRightClickListener) {
        this.mRightClickListener = onRightClickListener;
    }
}
