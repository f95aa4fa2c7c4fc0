/*
 * Provides a toolbar view whose binding holds the toolbar, an optional tint icon, a left image and
 * a title. initAttributes installs the binding's toolbar as the activity's support action bar. It
 * then applies the XML colors, text, icons and visibility, and can center the title. The click
 * methods forward back, secondary and tertiary taps to clickListener when it is set, and back can
 * also finish the hosting activity first.
 */
package com.elrotia.lite.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.elrotia.lite.R;
import com.elrotia.lite.base.BaseCustomView;

import unnamed.ResourceUtils;
import unnamed.ToolsBarLayoutBinding;
import unnamed.ToolsBarLayoutClickListener;

public class ToolsBarLayout extends BaseCustomView<ToolsBarLayoutBinding> {

    public ToolsBarLayoutClickListener clickListener;
    /**
     * The field initializers act as defaults, and initAttributes passes them as fallbacks when an
     * attribute is absent.
     */
    public int titleColor = ResourceUtils.getColor(2131099709);
    public int tintColor = ResourceUtils.getColor(2131100348);
    public String title;
    public boolean showLeftIcon = false;
    public boolean showTitle = false;
    public boolean finishOnBack = true;
    /**
     * leftIconRes and defaultLeftIconRes start equal. The default is compared with the src
     * attribute to tell whether a custom tint icon was given.
     */
    public int leftIconRes = 2131231384;
    public int defaultLeftIconRes = 2131231384;

    public ToolsBarLayout(Context context) {
        super(context);
    }

    public ToolsBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return 2131559126;
    }

    @Override
    public void initView(Context context) {

    }

    @Override
    public void initData(Context context) {

    }

    @Override
    public void initAttributes(Context context, AttributeSet attrs) {
        // The context must be an AppCompatActivity, or the cast throws ClassCastException. The
        // toolbar then becomes the activity's action bar, with its up arrow shown.
        AppCompatActivity activity = (AppCompatActivity) context;
        activity.setSupportActionBar(binding.toolbar);
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ToolsBarLayout);
        titleColor = typedArray.getColor(5, titleColor);
        tintColor = typedArray.getColor(8, tintColor);
        title = typedArray.getString(4);
        typedArray.getString(10);
        showLeftIcon = typedArray.getBoolean(6, showLeftIcon);
        showTitle = typedArray.getBoolean(7, showTitle);
        finishOnBack = typedArray.getBoolean(0, finishOnBack);
        leftIconRes = typedArray.getResourceId(1, leftIconRes);
        int src = typedArray.getResourceId(2, defaultLeftIconRes);
        // tintImage is replaced only when the resolved src differs from the default, so an absent
        // attribute leaves the layout's own image.
        if (defaultLeftIconRes != src) {
            binding.tintImage.setImageResource(src);
        }
        binding.tintImage.setVisibility(showLeftIcon ? View.VISIBLE : View.GONE);
        binding.titleText.setVisibility(showTitle ? View.VISIBLE : View.GONE);
        binding.leftImage.setImageResource(leftIconRes);
        binding.titleText.setTextColor(titleColor);
        binding.titleText.setText(title);
        binding.setPresenter(this);
        // Mode 1 centers titleLayout in its RelativeLayout parent, and any other value keeps the
        // existing layout params.
        int mode = typedArray.getInteger(9, 0);
        if (mode == 1) {
            RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            rlp.addRule(RelativeLayout.CENTER_IN_PARENT);
            binding.titleLayout.setLayoutParams(rlp);
        }
        // Recycling comes after the last read, including the mode read at index 9.
        typedArray.recycle();
    }

    public void onBackClick() {
        // When finishOnBack is true the activity is finished, and the listener below is still
        // notified afterwards.
        if (finishOnBack) {
            ((FragmentActivity) getContext()).finish();
        }
        if (clickListener != null) {
            clickListener.onBackClick(this, getContext());
        }
    }

    public void onSecondaryClick() {
        if (clickListener != null) {
            clickListener.onSecondaryClick(this, getContext());
        }
    }

    public void onTertiaryClick() {
        if (clickListener != null) {
            clickListener.onTertiaryClick(this, getContext());
        }
    }

    public void setToolsBarLayoutClickListener(ToolsBarLayoutClickListener listener) {

    }
}
