package unnamed;

import androidx.core.widget.NestedScrollView;

/**
 * The scroll of the goods overview page, passed on to its screen with the height (px) past which
 * the banner has scrolled away.
 */
public interface GoodsScrollListener {
    void onScrollChanged(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY, int bannerHeight);
}
