/*
 * Drives an arrow icon that shows or hides a related view. The arrow is rotated 180 while expanded
 * and 0 while collapsed. toggleExpanded flips the state through switchExpanded and then reports
 * the new value to the listener. setExpandableView only sets the flag and the arrow, and touches
 * neither the related view nor the listener.
 */
package com.elrotia.lite.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import com.elrotia.lite.R;
import com.elrotia.lite.base.BaseCustomView;

import unnamed.ArrowExpandableBinding;
import unnamed.ExpandListener;

public class ArrowExpandableView extends BaseCustomView<ArrowExpandableBinding> {

    // view shown or hidden together with the arrow state
    public View relationView;
    public ExpandListener expandListener;
    public boolean expanded = true;

    public ArrowExpandableView(Context context) {
        super(context);
    }

    public ArrowExpandableView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return 2131559070;
    }

    @Override
    public void initView(Context context) {

    }

    @Override
    public void initData(Context context) {

    }

    /**
     * Flips the expanded state and notifies the listener.
     */
    public void toggleExpanded() {
        switchExpanded();
        if (expandListener!=null){
            expandListener.onExpandChanged(expanded);
        }
    }

    /**
     * Branches on the old state. When collapsed, it shows the related view and rotates the arrow
     * to 180, and only afterwards flips the flag to true. A null relationView just skips the
     * visibility change.
     */
    public final void switchExpanded() {
        if (!expanded) {
            if (relationView!=null){
                relationView.setVisibility(VISIBLE);
            }
            binding.arrowIcon.setRotation(180);
        } else {
            binding.arrowIcon.setRotation(0);
            if (relationView!=null){
                relationView.setVisibility(GONE);
            }
        }
        expanded = !expanded;
    }

    @Override
    public void initAttributes(Context context, AttributeSet attrs) {
        // Styleable index 0 supplies the arrow drawable, with a default resource when it is unset.
        // The TypedArray must be recycled after reading.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ArrowExpandableView);
        int resourceId = a.getResourceId(0, 2131231108);
        binding.arrowIcon.setImageResource(resourceId);
        a.recycle();

        binding.setBean(this);
        // The initial 180 rotation matches expanded starting as true.
        binding.arrowIcon.setRotation(180);
    }

    public void setArrowExpandableViewListener(ExpandListener listener){
        expandListener = listener;
    }

    /**
     * The related view keeps its current visibility here, so the caller must keep it consistent
     * with exp.
     */
    public void setExpandableView(boolean exp) {
        expanded = exp;
        if (expanded) {
            binding.arrowIcon.setRotation(180);
        } else {
            binding.arrowIcon.setRotation(0);
        }
    }

    public void setRelationView(View relationView) {
        this.relationView = relationView;
    }
}
