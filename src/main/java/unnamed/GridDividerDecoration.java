/*
 * getItemOffsets reserves the divider's space beside each item, and onDraw paints a rectangle with
 * the shared paint into that same space. The two methods must therefore agree on which positions
 * get a divider and on which side. Both skip views with no adapter position and the item at
 * getItemCount() - 1.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Divider lines of dividerHeight in a colour between the items of a list: under each row for
 * RecyclerView.VERTICAL, right of each item for HORIZONTAL. No line after the last item.
 */
public class GridDividerDecoration extends RecyclerView.ItemDecoration {
    /**
     * Compared only with RecyclerView.HORIZONTAL; any other value gives the vertical layout.
     */
    public int orientation;
    /**
     * Thickness in px in both orientations: the height of a line below an item, or the width of
     * one to its right.
     */
    public int dividerHeight;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public GridDividerDecoration(Context context, int orientation, int dividerHeight, @ColorRes int colorRes) {
        this.orientation = orientation;
        this.dividerHeight = dividerHeight;
        // The colour is resolved once here and the resource id is not kept, so a later change
        // needs paint.setColor.
        paint.setColor(ContextCompat.getColor(context, colorRes));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Example: dividerHeight 2 and 5 items give positions 0 to 3 a 2 px bottom (or right)
        // offset and position 4 none. A view with NO_POSITION (-1) also gets none.
        if (position < 0 || position == state.getItemCount() - 1) {
            return;
        }
        if (orientation == RecyclerView.HORIZONTAL) {
            outRect.right = dividerHeight;
        } else {
            outRect.bottom = dividerHeight;
        }
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position < 0 || position == state.getItemCount() - 1) {
                continue;
            }
            if (orientation == RecyclerView.HORIZONTAL) {
                // Fills exactly the strip getItemOffsets reserved, from the child's right edge to
                // dividerHeight px further, over the child's full height; the vertical case below
                // does the same under the child.
                canvas.drawRect(child.getRight(), child.getTop(), child.getRight() + dividerHeight, child.getBottom(), paint);
            } else {
                canvas.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + dividerHeight, paint);
            }
        }
    }
}
