/*
 * Gives ListView scroll checks and scrolling that work on all API levels, using the platform
 * methods from KitKat on and reconstructing them from child positions on earlier versions.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.NonNull;

public final class ListViewCompat {

    /**
     * A workaround for inability canScrollList before Api 19;
     */
    public static boolean canScrollListCompat(@NonNull ListView view, int direction) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            return view.canScrollList(direction);
        }
        int childCount = view.getChildCount();
        if (childCount == 0) {
            // An empty list can't scroll
            return false;
        }

        int position = view.getFirstVisiblePosition();
        if (direction > 0) {
            // Scrolling down is possible when adapter items lie past the last visible child or the
            // last child reaches below the bottom padding. With first position 5, four children
            // and ten items, 5 + 4 is less than 10, so it returns true.
            int lastChildBottom = view.getChildAt(childCount - 1).getBottom();
            return (position + childCount < view.getCount())
                    || (lastChildBottom > view.getHeight() - view.getListPaddingBottom());
        } else {
            int firstChildTop = view.getChildAt(0).getTop();
            // Scrolling up is possible when items lie above the first visible one or the first
            // child starts above the top padding.
            return (position > 0) || (firstChildTop < view.getListPaddingTop());
        }
    }

    public static void scrollListByCompat(@NonNull ListView view, int y) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            view.scrollListBy(y);
        } else {
            int firstVisiblePosition = view.getFirstVisiblePosition();
            if (firstVisiblePosition == AdapterView.INVALID_POSITION) {
                return;
            }
            View child = view.getChildAt(0);
            if (child == null) {
                return;
            }
            // Moving the first child's top by -y scrolls the list by y. A child top of -20 and y
            // of 30 gives -50, pushing the content up 30 pixels.
            view.setSelectionFromTop(firstVisiblePosition, child.getTop() - y);
        }
    }
}
