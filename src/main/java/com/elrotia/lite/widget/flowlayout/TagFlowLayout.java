/*
 * Rebuilds its children from a TagAdapter whenever the adapter is set or reports a change.
 * changeAdapter clears the layout and wraps each adapter view in a TagView. It seeds each
 * wrapper's checked state from the adapter and wires a click that tells the adapter first, then
 * the listener. The layout registers itself as the adapter's data listener, so changes come back
 * through onChanged.
 */
package com.elrotia.lite.widget.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import unnamed.TagAdapter;

/**
 * FlowLayout whose children come from a TagAdapter. Each tag is wrapped in a TagView, so its
 * checked state can drive drawable selectors, and a tap reports the tag to OnTagClickListener.
 */
public class TagFlowLayout extends FlowLayout implements TagAdapter.OnDataChangedListener {
    public TagAdapter tagAdapter;
    public OnTagClickListener onTagClickListener;

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAdapter(TagAdapter adapter) {
        this.tagAdapter = adapter;
        // Registers for change notices before the first build; adapter must not be null.
        adapter.setOnDataChangedListener(this);
        changeAdapter();
    }

    public TagAdapter getAdapter() {
        return tagAdapter;
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
    }

    @Override
    public void onChanged() {
        changeAdapter();
    }

    @SuppressWarnings("unchecked")
    public void changeAdapter() {
        // Every change is a full rebuild, so earlier TagViews and their click listeners are
        // discarded.
        removeAllViews();
        final TagAdapter adapter = tagAdapter;
        for (int i = 0; i < adapter.getCount(); i++) {
            View tag = adapter.getView(this, i, adapter.getItem(i));
            final TagView tagView = new TagView(getContext());
            // The tag copies its pressed and checked state from the TagView, so selectors in the
            // tag's drawables follow the wrapper.
            tag.setDuplicateParentStateEnabled(true);
            // The tag's own params, if any, move to the wrapper. Otherwise the wrapper wraps its
            // content with 5 dp margins on each side.
            if (tag.getLayoutParams() != null) {
                tagView.setLayoutParams(tag.getLayoutParams());
            } else {
                MarginLayoutParams lp = new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                int margin = (int) (5 * getResources().getDisplayMetrics().density);
                lp.setMargins(margin, margin, margin, margin);
                tagView.setLayoutParams(lp);
            }
            // The tag then fills its wrapper, so taps anywhere on the wrapper hit the tag area.
            tag.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            tagView.addView(tag);
            // The adapter's setSelected answer decides whether the tag starts checked.
            tagView.setChecked(adapter.setSelected(i, adapter.getItem(i)));
            addView(tagView);
            final int position = i;
            tagView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The adapter hears of the tap first. The listener's boolean result is not
                    // used.
                    adapter.onSelected(position, tagView.getTagView());
                    if (onTagClickListener != null) {
                        onTagClickListener.onTagClick(tagView, position, TagFlowLayout.this);
                    }
                }
            });
        }
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }
}
