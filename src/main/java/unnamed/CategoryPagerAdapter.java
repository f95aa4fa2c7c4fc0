/*
 * Feeds a ViewPager one fragment per list index, and only the visible page is resumed.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * One page a category, each page the fragment at its index.
 */
public class CategoryPagerAdapter extends FragmentStatePagerAdapter implements FragmentPagerList {
    public List<? extends Fragment> fragments;

    public CategoryPagerAdapter(FragmentManager fm, List<? extends Fragment> fragments) {
        // With this behavior, the off-screen pages that the pager retains stay at the started
        // state instead of resumed.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // A null list means no pages, while getItem indexes the list without any check.
        return fragments == null ? 0 : fragments.size();
    }
}
