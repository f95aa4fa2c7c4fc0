/*
 * Feeds a ViewPager from the fragment list given at construction: the page position indexes the
 * list and the list's size is the page count.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * The five tabs of the main screen, one fragment a page.
 */
public class MainPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments;

    public MainPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        // This behavior keeps setUserVisibleHint calls coming to the fragments as the current page
        // changes.
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
