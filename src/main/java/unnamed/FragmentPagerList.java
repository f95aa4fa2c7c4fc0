package unnamed;

import androidx.fragment.app.Fragment;

/**
 * The pages of a fragment pager adapter, for removing them from their FragmentManager.
 */
public interface FragmentPagerList {

    int getCount();

    Fragment getItem(int position);
}
