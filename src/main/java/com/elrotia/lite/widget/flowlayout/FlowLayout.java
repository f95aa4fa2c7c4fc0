/*
 * Places children left to right and starts a new row when the next child and its margins would
 * pass the inner width (width minus horizontal padding). onMeasure measures each child and sums
 * row heights and the widest row to size the view. onLayout rebuilds the rows into lines,
 * lineHeights and lineWidths and places each row according to gravity. Those lists are only filled
 * during onLayout. Children must carry MarginLayoutParams, which the generateLayoutParams
 * overrides make sure of.
 */
package com.elrotia.lite.widget.flowlayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.elrotia.lite.R;

import java.util.ArrayList;
import java.util.List;

public class FlowLayout extends ViewGroup {
    public int gravity;
    /**
     * Rows built by onLayout; the entry at each index matches the entries at the same index in
     * lineHeights and lineWidths.
     */
    public List<List<View>> lines = new ArrayList<>();
    public List<Integer> lineHeights = new ArrayList<>();
    public List<Integer> lineWidths = new ArrayList<>();
    public List<View> currentLine = new ArrayList<>();

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TagFlowLayout);
        // Reads the attribute at index 2 of the TagFlowLayout styleable, with -1 as the default
        // when it is absent; onLayout treats -1 as left, 0 as centre and 1 as right.
        gravity = typedArray.getInt(2, -1);
        typedArray.recycle();
    }

    @Override
    public LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        lines.clear();
        lineHeights.clear();
        lineWidths.clear();
        // currentLine still points at the last row of the previous pass; it is emptied here and
        // reused as the first row.
        currentLine.clear();
        int width = getWidth();
        int lineWidth = 0;
        int lineHeight = 0;
        int cCount = getChildCount();
        for (int i = 0; i < cCount; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();

            // If the very first child is already too wide, this closes an empty row of width 0 and
            // height 0 before that child, which adds no height.
            if (lineWidth + lp.leftMargin + lp.rightMargin + childWidth > width - getPaddingLeft() - getPaddingRight()) {
                lineHeights.add(lineHeight);
                lines.add(currentLine);
                lineWidths.add(lineWidth);

                lineWidth = 0;
                // The new row starts with this child's height, and the max below leaves it
                // unchanged.
                lineHeight = childHeight + lp.topMargin + lp.bottomMargin;
                currentLine = new ArrayList<>();
            }
            lineWidth += childWidth + lp.leftMargin + lp.rightMargin;
            lineHeight = Math.max(lineHeight, childHeight + lp.topMargin + lp.bottomMargin);
            currentLine.add(child);
        }
        // The open row is always closed, so even with no children there is one empty row.
        lineHeights.add(lineHeight);
        lineWidths.add(lineWidth);
        lines.add(currentLine);

        int left = getPaddingLeft();
        int top = getPaddingTop();

        int lineNum = lines.size();
        for (int i = 0; i < lineNum; i++) {
            currentLine = lines.get(i);
            lineHeight = lineHeights.get(i);
            lineWidth = lineWidths.get(i);

            // Example: inner width 300 and line width 200 leave 100; centring starts at 50 +
            // paddingLeft.
            int extraSpace = width - getPaddingLeft() - getPaddingRight() - lineWidth;
            // Example for right alignment: inner width 300 and row width 200 start the row at 100
            // plus paddingLeft; a row wider than the inner width makes extraSpace negative.
            switch (gravity) {
                case -1:
                    left = getPaddingLeft();
                    break;
                case 0:
                    left = extraSpace / 2 + getPaddingLeft();
                    break;
                case 1:
                    left = extraSpace + getPaddingLeft();
                    break;
            }

            for (int j = 0, size = currentLine.size(); j < size; j++) {
                View child = currentLine.get(j);
                if (child.getVisibility() == GONE) continue;
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                int lc = left + lp.leftMargin;
                int tc = top + lp.topMargin;
                int rc = lc + child.getMeasuredWidth();
                int bc = tc + child.getMeasuredHeight();

                child.layout(lc, tc, rc, bc);
                // Advances by the full margin box, the same width that was summed into lineWidth,
                // so alignment and placement agree.
                left += child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            }
            // Rows stack by their tallest child including margins; no extra row spacing is added.
            top += lineHeight;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);

        int height = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int childCount = getChildCount();

        int lineWidth = 0;
        int lineHeight = 0;

        int _width = 0;
        int _height = 0;

        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                // A trailing GONE child still has to close the open row, because the check at the
                // end of the loop is skipped for it.
                if (i == childCount - 1) {
                    _width = Math.max(lineWidth, _width);
                    _height += lineHeight;
                }
                continue;
            }

            // Children are measured with the parent's own specs, so the size each child receives
            // ignores this layout's padding.
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;

            // Example: inner width 250 and child boxes 100, 120 and 90. Since 100 + 120 = 220 fits
            // but 220 + 90 = 310 does not, the result is rows of 220 and 90, with _width 220 and
            // _height the sum of both row heights.
            if (lineWidth + childWidth > width - getPaddingLeft() - getPaddingRight()) {
                _width = Math.max(_width, lineWidth);
                _height += lineHeight;

                lineWidth = childWidth;
                lineHeight = childHeight;
            } else {
                lineWidth += childWidth;
                lineHeight = Math.max(lineHeight, childHeight);
            }
            if (i == childCount - 1) {
                _width = Math.max(lineWidth, _width);
                _height += lineHeight;
            }
        }
        // Unless a mode is EXACTLY, the content size plus padding is used as is, even when it goes
        // past an AT_MOST limit; with no children only the padding is left.
        width = widthMode == MeasureSpec.EXACTLY ? width : _width + getPaddingLeft() + getPaddingRight();
        height = heightMode == MeasureSpec.EXACTLY ? height : _height + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, height);
    }

    @Override
    public LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }
}
