/*
 * Adapts a ListView to ScrollHelperBase: vertical scrolls go through ListViewCompat, horizontal
 * movement is never possible, and scrollability comes from the item count and the first and last
 * attached children.
 */
package unnamed;

import android.widget.ListView;

import androidx.annotation.NonNull;

/**
 * A {@link ScrollHelperBase} implementation for {@link ListView}.
 */
public class ListViewScrollHelper extends ScrollHelperBase {

    public final ListView listView;

    public ListViewScrollHelper(@NonNull ListView view) {
        super(view);
        this.listView = view;
    }

    @Override
    public void scrollBy(int dx, int dy) {
        ListViewCompat.scrollListByCompat(listView, dy);
    }

    @Override
    public boolean canScroll(int direction) {
        final ListView list = listView;
        final int itemCount = list.getCount();

        if (itemCount == 0) {
            return false;
        }

        final int last = list.getChildCount();
        final int first = list.getFirstVisiblePosition();
        final int end = first + last;

        // Down is possible while items lie past the visible run or the last child overhangs the
        // bottom; e.g. 20 items, first 15, 5 children gives end 20, so only the overhang decides.
        // Direction 0 returns false.
        if (direction > 0) {
            if (end < itemCount || list.getChildAt(last - 1).getBottom() > list.getHeight()) {
                return true;
            }
        } else if (direction < 0) {
            if (first > 0 || list.getChildAt(0).getTop() < 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        return false;
    }
}
