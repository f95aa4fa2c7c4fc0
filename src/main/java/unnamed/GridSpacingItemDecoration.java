package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Equal gaps between the cells of a grid of spanCount columns (or rows, for a horizontal grid),
 * optionally round the outer edge too. The first headerCount items (headers) get no gap.
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    public int headerCount;
    public int spanCount;
    public int spacing;
    public boolean includeEdge;
    public int orientation = RecyclerView.VERTICAL;

    public GridSpacingItemDecoration(int spacing, int spanCount) {
        this.spacing = spacing;
        this.spanCount = spanCount;
    }

    /**
     * includeEdge 1 puts the gap round the outer edge as well; orientation is
     * RecyclerView.VERTICAL or HORIZONTAL.
     */
    public GridSpacingItemDecoration(int headerCount, int spanCount, int spacing, int includeEdge, int orientation) {
        this.headerCount = headerCount;
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge == 1;
        this.orientation = orientation;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view) - headerCount;
        if (position < 0 || spanCount <= 0) {
            return;
        }
        int column = position % spanCount;
        int start, end, before, after;
        if (includeEdge) {
            start = spacing - column * spacing / spanCount;
            end = (column + 1) * spacing / spanCount;
            before = position < spanCount ? spacing : 0;
            after = spacing;
        } else {
            start = column * spacing / spanCount;
            end = spacing - (column + 1) * spacing / spanCount;
            before = position >= spanCount ? spacing : 0;
            after = 0;
        }
        if (orientation == RecyclerView.HORIZONTAL) {
            outRect.set(before, start, after, end);
        } else {
            outRect.set(start, before, end, after);
        }
    }
}
