/*
 * Serves a list of fragments to a ViewPager, one page per list entry, with optional titles matched
 * by index. The two-argument constructor passes null titles, so every page title is then null.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Fragment pages of a TabViewPageLayout, with the tab titles when given.
 */
public class TabFragmentAdapter extends FragmentPagerAdapter implements FragmentPagerList {
    public List<String> titles;
    public List<? extends Fragment> fragments;

    public TabFragmentAdapter(FragmentManager fm, List<? extends Fragment> fragments) {
        this(fm, null, fragments);
    }

    public TabFragmentAdapter(FragmentManager fm, List<String> titles, List<? extends Fragment> fragments) {
        // With this behaviour only the page on screen is resumed, and the others stay at most
        // started, so onResume marks the visible page.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.titles = titles;
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages, so the pager never asks getItem, which has no null
        // check, for a page.
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // There may be fewer titles than fragments. For example, two titles and three fragments
        // give null for position 2 instead of an index error.
        return titles != null && position < titles.size() ? titles.get(position) : null;
    }
}
