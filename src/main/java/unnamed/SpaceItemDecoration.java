/*
 * Sets item offsets from the item's adapter position. A positive spanCount selects grid mode,
 * where left and right offsets are split by column. Otherwise list mode applies, where each item
 * after the first gets space before it.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A gap of space between items: between the items of a list, or between the cells of a grid of
 * spanCount columns (optionally round its edge).
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    public int spanCount;
    public int space;
    public boolean includeEdge;

    public SpaceItemDecoration(int space) {
        this.space = space;
    }

    public SpaceItemDecoration(int spanCount, int space, boolean includeEdge) {
        this.spanCount = spanCount;
        this.space = space;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position < 0) {
            return;
        }
        if (spanCount > 0) {
            // Example with spanCount 3, space 30 and includeEdge: columns 0, 1 and 2 get left 30,
            // 20, 10 and right 10, 20, 30, so both outer edges are 30 and each inner gap is 10 +
            // 20 = 30. Integer division rounds down when space is not a multiple of spanCount.
            int column = position % spanCount;
            if (includeEdge) {
                outRect.left = space - column * space / spanCount;
                outRect.right = (column + 1) * space / spanCount;
                outRect.top = position < spanCount ? space : 0;
                outRect.bottom = space;
            } else {
                // Without edges, the same case gives left 0, 10, 20 and right 20, 10, 0, so the
                // outer edges are 0 and the inner gaps are still 30.
                outRect.left = column * space / spanCount;
                outRect.right = space - (column + 1) * space / spanCount;
                outRect.top = position >= spanCount ? space : 0;
            }
            return;
        }
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        // With spanCount 0, a GridLayoutManager is spaced as a vertical list.
        boolean horizontal = manager instanceof LinearLayoutManager && !(manager instanceof GridLayoutManager)
                && ((LinearLayoutManager) manager).getOrientation() == RecyclerView.HORIZONTAL;
        if (position > 0) {
            if (horizontal) {
                outRect.left = space;
            } else {
                outRect.top = space;
            }
        }
    }
}
