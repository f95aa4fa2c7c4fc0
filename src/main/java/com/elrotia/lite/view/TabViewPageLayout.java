/*
 * Puts a ViewPager under a TabLayout that initAttributes builds from this view's own attributes
 * and inserts at the top of the binding's appBar. setupWithFragmentManager, or setupWithActivity,
 * makes one custom tab view per title and hands the fragments to a TabFragmentAdapter. It then
 * links the pager and the tabs both ways, restyling tabs as the selection moves and passing each
 * event on to the optional pageChangeListener and tabSelectedListener. The color, bold and
 * indicator fields are read when tabs are created or restyled, so they must be set before setup to
 * affect the first styling. release tears down the fragments, titles, tabs and listeners.
 */
package com.elrotia.lite.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.elrotia.lite.R;
import com.elrotia.lite.base.BaseCustomView;
import com.elrotia.lite.view.tablayout.TabLayout;

import java.util.List;

import unnamed.PageAdapter;
import unnamed.ResourceUtils;
import unnamed.SlidingPageLayoutBinding;
import unnamed.TabFragmentAdapter;
import unnamed.AppViewUtils;

/**
 * 带有TabLayout的ViewPage类封装
 */
public class TabViewPageLayout extends BaseCustomView<SlidingPageLayoutBinding> {


    /**
     * tab图标的展示与隐藏
     */
    public boolean indicatorCustom;
    /**
     * Drawable resource that createTabView puts into each tab's icon, only when indicatorCustom is
     * true and the value is above 0; 0 leaves the layout's own image.
     */
    public int indicatorRes;
    /**
     * Color resource for the selected tab's text. updateTabStyle resolves it through
     * ResourceUtils.getColor on each call, so a change only affects later restyles.
     */
    @ColorRes
    public int selectTabTextColor = 2131100307;
    @ColorRes
    public int unSelectTabTextColor = R.color.color_262626;

    /**
     * Read only by the two setPageAdapter methods, which do nothing while it is null.
     */
    public PageAdapter pageAdapter;

    /**
     * Called after the internal pager listener has run. It may be null, and the internal listener
     * reads this field on every event, so replacing it needs no re-registration.
     */
    public ViewPager.OnPageChangeListener pageChangeListener;
    /**
     * Called after the internal tab listener has restyled the tab. Like pageChangeListener, it is
     * read on every event and may be null.
     */
    public TabLayout.OnTabSelectedListener tabSelectedListener;
    public List<String> titles;
    public TabLayout tabLayout;
    public TabFragmentAdapter fragmentAdapter;
    public FragmentManager fragmentManager;
    /**
     * When true, updateTabStyle makes unselected tabs bold too, so only size and color tell the
     * two states apart.
     */
    public boolean tabTextBold = false;

    public TabViewPageLayout(Context context) {
        super(context);
    }

    public TabViewPageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initData(Context context) {
    }

    @Override
    public void onViewCreated(Context context, View view, AttributeSet attrs) {
    }

    @Override
    public void initView(Context context) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.view_tab_view_page;
    }

/***********************************************以上层级为View的生命周期函数********************************************************************************************/

    /**
     * 刷新各个子Fragment
     */
    public void refreshFragments() {
        // fragmentAdapter is only set by setupWithFragmentManager; before that, or after
        // setupTabsWithViewPager, nothing is refreshed.
        if (fragmentAdapter != null)
            fragmentAdapter.notifyDataSetChanged();
    }

    /**
     * 直接由父Activity的实际类持有
     *
     * @param activity
     * @param titles
     * @param fragments
     */
    public void setupWithActivity(FragmentActivity activity, List<String> titles, List fragments) {
        // The activity's support fragment manager owns the pages, as opposed to the child manager
        // of a parent fragment.
        setupWithFragmentManager(activity.getSupportFragmentManager(), titles, fragments);
    }

    /**
     * 如果父Activity为容器Fragment进行管理，即实际类为Fragment
     *
     * @param fragmentManager
     * @param titles
     * @param fragments
     */
    public void setupWithFragmentManager(FragmentManager fragmentManager, List<String> titles, List fragments) {
        // Must be stored before the loop, because createTabView reads the title by index. One tab
        // is made per title, while the pages come from fragments, so the two lists are expected to
        // match in length.
        this.titles = titles;
        for (int i = 0; i < titles.size(); i++) {
            TabLayout.Tab tab = getTabLayout().newTab();
            tab.setCustomView(createTabView(i));
            ((View) tab.getCustomView().getParent()).setTag(i);
            getTabLayout().addTab(tab);
        }
        this.fragmentManager = fragmentManager;
        // Kept in a field so that refreshFragments, release and getFragmentAdapter can reach it.
        fragmentAdapter = new TabFragmentAdapter(fragmentManager, fragments);
        binding.viewPager.setAdapter(fragmentAdapter);

        //手动设置第一个标签的选中样式
        updateTabStyle(getTabLayout().getTabAt(0), true);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int state) {
                if (null != pageChangeListener) {
                    pageChangeListener.onPageScrollStateChanged(state);
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (null != pageChangeListener) {
                    pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab strip in step with swipes. select() leads to onTabSelected below,
                // which restyles the tab and calls setCurrentItem with the position the pager
                // already shows.
                TabLayout.Tab tabAt = getTabLayout().getTabAt(position);
                tabAt.select();
                if (null != pageChangeListener) {
                    pageChangeListener.onPageSelected(position);
                }
            }

        });

        getTabLayout().addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                updateTabStyle(tab, false);
                if (null != tabSelectedListener) {
                    tabSelectedListener.onTabUnselected(tab);
                }
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                updateTabStyle(tab, true);
                // A tab tap moves the pager, which in turn reports onPageSelected to
                // pageChangeListener.
                binding.viewPager.setCurrentItem(tab.getPosition());
                if (null != tabSelectedListener) {
                    tabSelectedListener.onTabSelected(tab);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // A reselect is only forwarded; the style is already the selected one.
                if (null != tabSelectedListener) {
                    tabSelectedListener.onTabReselected(tab);
                }
            }
        });

    }

    /**
     * A second way to set up. The titles go into the adapter and TabLayout.setupWithViewPager
     * builds the tabs, so no custom tab views are created and the internal listeners above are not
     * registered. The adapter stays local, so fragmentAdapter is not updated.
     */
    public final void setupTabsWithViewPager(FragmentActivity fragmentActivity, List<String> titles, List fragments) {
        this.titles = titles;
        fragmentManager = fragmentActivity.getSupportFragmentManager();
        TabFragmentAdapter adapter = new TabFragmentAdapter(fragmentActivity.getSupportFragmentManager(), titles, fragments);
        binding.viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(binding.viewPager);
    }

    public void setupTabLayout(FragmentActivity fragmentActivity, List<String> titles, List fragments) {
        setupTabsWithViewPager(fragmentActivity, titles, fragments);
    }

    /**
     * @param tabIndex 标签索引
     * @param isSelect 是否选择
     */
    public void selectTab(int tabIndex, boolean isSelect) {
        // Only restyles the tab; neither the TabLayout selection nor the pager page changes.
        updateTabStyle(getTabLayout().getTabAt(tabIndex), isSelect);
    }

    /**
     * @param tab      标签
     * @param isSelect 是否选择
     */
    public void updateTabStyle(TabLayout.Tab tab, boolean isSelect) {
        // The tab must carry a custom view from createTabView that holds tv_tab_txt and
        // iv_tab_icon.
        TextView textView = tab.getCustomView().findViewById(R.id.tv_tab_txt);
        ImageView ivTabIcon = tab.getCustomView().findViewById(R.id.iv_tab_icon);
        //选择tab item和未被选择时的粗体大小改变
        int typefaceStyle = isSelect || tabTextBold ? Typeface.BOLD : Typeface.NORMAL;
        // TextView.setTextSize(float) reads these sizes as sp.
        float textSize = isSelect ? 18 : 14;
        textView.setTypeface(Typeface.defaultFromStyle(typefaceStyle));
        textView.setTextColor(ResourceUtils.getColor(isSelect ? selectTabTextColor : unSelectTabTextColor));
        textView.setTextSize(textSize);

        // With indicatorCustom set, only the selected tab shows its icon; otherwise each icon is
        // hidden.
        if (indicatorCustom) {
            ivTabIcon.setVisibility(isSelect ? View.VISIBLE : View.GONE);
        } else ivTabIcon.setVisibility(View.GONE);
    }

    /**
     * 释放资源
     */
    public void release() {
        AppViewUtils.removeFragments(fragmentManager, fragmentAdapter);
        if (titles != null) {
            // titles is the caller's own list, stored without a copy, so this also empties it for
            // the caller.
            titles.clear();
        }
        if (tabLayout != null) {
            tabLayout.removeAllTabs();
            tabLayout.clearOnTabSelectedListeners();
        }
        binding.viewPager.clearOnPageChangeListeners();
    }

    public void addOnTabSelectedListener(TabLayout.OnTabSelectedListener tabSelectedListener) {
        // Replaces the single forwarded listener rather than adding one; any earlier listener
        // stops getting events.
        this.tabSelectedListener = tabSelectedListener;
    }

    public TabFragmentAdapter getFragmentAdapter() {
        return fragmentAdapter;
    }


    public TabLayout getTabLayout() {
        return tabLayout;
    }

    public ViewPager getViewPager() {
        return binding.viewPager;
    }

    public void setCurrentItem(int index) {
        binding.viewPager.setCurrentItem(index);
    }

    public void setIndicatorCustom(boolean indicatorCustom) {
        this.indicatorCustom = indicatorCustom;
    }

    public void setIndicatorRes(int indicatorRes) {
        this.indicatorRes = indicatorRes;
    }

    public void setOffscreenPageLimit(int limit) {
        binding.viewPager.setOffscreenPageLimit(limit);
    }


    public void setPageAdapterItemDecorator(PageAdapter.ItemDecorator itemDecorator) {
        if (null != pageAdapter)
            pageAdapter.setItemDecorator(itemDecorator);
    }

    public void setPageAdapterItemPresenter(PageAdapter.ItemPresenter itemPresenter) {
        if (null != pageAdapter)
            pageAdapter.setItemPresenter(itemPresenter);
    }


    public void setSelectTabTextColor(@ColorRes int selectTabTextColor) {
        this.selectTabTextColor = selectTabTextColor;
    }


    public final View createTabView(int mCurrentTab) {
        // Inflating with no parent means the item layout's root layout params are not applied
        // here. The TabLayout places the view when the tab is added.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_table_viewpage__layout, null);
        //标题字段设置
        TextView mTxtName = ((TextView) view.findViewById(R.id.tv_tab_txt));
        // titles must already be set, and mCurrentTab must be a valid index into it.
        mTxtName.setText(titles.get(mCurrentTab));
        ImageView ivTabIcon = view.findViewById(R.id.iv_tab_icon);
        if (indicatorCustom) {
            if (indicatorRes > 0) {
                ivTabIcon.setImageResource(indicatorRes);
            }
        }
        return view;
    }

    public void setTabGravity(int gravity) {
        getTabLayout().setTabGravity(gravity);
    }

    public void setTabLayoutModel(int model) {
        getTabLayout().setTabMode(model);
    }

    public void setTabLayoutVisibility(boolean visibility) {
        if (tabLayout != null) {
            tabLayout.setVisibility(visibility ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void initAttributes(Context context, AttributeSet attrs) {
        // Built from the same AttributeSet as this view, so tab attributes written on this view's
        // XML tag configure the TabLayout.
        tabLayout = new TabLayout(context, attrs);
        tabLayout.setId(R.id.table_layout);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Replaces the WRAP_CONTENT height with the dp160 dimension, converted to pixels.
        layoutParams.height = (int) ResourceUtils.getResources().getDimension(R.dimen.dp160);
        // Index 0 puts the tabs ahead of any other child of appBar.
        binding.appBar.addView(tabLayout, 0, layoutParams);
    }

    /**
     * 设置tag的显示和隐藏
     *
     * @param visible
     */
    public void setTagsVisibility(boolean visible) {
        // Hiding the tab bar also turns off swiping through setNoScroll(true), so pages can then
        // only change through setCurrentItem.
        binding.appBar.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (visible) {
            binding.viewPager.setNoScroll(false);
        } else {
            binding.viewPager.setNoScroll(true);
        }
    }

    public void setUnSelectTabTextColor(@ColorRes int unSelectTabTextColor) {
        this.unSelectTabTextColor = unSelectTabTextColor;
    }

    public void setViewPagerOnPageChangeListener(ViewPager.OnPageChangeListener pageChangeListener) {
        this.pageChangeListener = pageChangeListener;
    }

    public void setTabTextBold(boolean tabTextBold) {
        this.tabTextBold = tabTextBold;
    }
}
