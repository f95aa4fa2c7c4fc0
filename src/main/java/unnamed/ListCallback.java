package unnamed;

import com.elrotia.lite.base.BaseRefreshViewLayout;

/**
 * Screen of a refreshable list: it holds the list layout and handles row clicks.
 */
public interface ListCallback<E> extends OnListItemClickListener<E> {
    BaseRefreshViewLayout getRefreshLayout();
}
