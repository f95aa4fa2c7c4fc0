/*
 * Shows flash-sale sessions as tabs over a ViewPager, with one list fragment per session and a
 * countdown to the first session's end. initView asks the view model for the session times through
 * onReload, and showSessions then removes the old fragments, rebuilds the tabs and pages, and
 * links tab and page selection in both directions. When the countdown finishes, it clears both
 * sets of listeners and reloads, so the whole cycle repeats. The countdown's Disposable is kept in
 * sessionTimer and disposed in onDestroy.
 */
package com.elrotia.lite.part.flashsales.activity;

import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.R;
import com.elrotia.lite.base.BasePageManageActivity;
import com.elrotia.lite.bean.FlashSalesTimeBean;
import com.elrotia.lite.manager.GoogleAnalyticsManager;
import com.elrotia.lite.part.flashsales.viewModel.FlashSalesListViewModel;
import com.elrotia.lite.view.flashTabView.TabLayout;
import com.elrotia.lite.widget.mvvm.factory.CreateViewModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.CountdownCallback;
import unnamed.DensityUtils;
import io.reactivex.disposables.Disposable;
import unnamed.FlashSalesListBinding;
import unnamed.FlashSalesListView;
import unnamed.FlashSalesPagerAdapter;
import unnamed.FragmentFactory;
import androidx.fragment.app.FragmentTransaction;
import unnamed.AppLogger;
import unnamed.ResourceUtils;
import unnamed.DateTimeUtils;
import unnamed.ToolbarUtils;
import unnamed.StatusBarHelper;
import unnamed.AppViewUtils;

/**
 * Flash sales time list
 */
@CreateViewModel(FlashSalesListViewModel.class)
public class FlashSalesListActivity extends BasePageManageActivity<FlashSalesListViewModel, FlashSalesListBinding> implements FlashSalesListView {

    /**
     * Fragments for the current sessions, in tab order; showSessions replaces this list each time,
     * and removeFragments reads it for its count.
     */
    public List<Fragment> fragments;
    //Countdown subscription of the current session
    public Disposable sessionTimer;
    /**
     * Adapter over fragments; it stays null until the first showSessions, and removeFragments
     * checks for that to do nothing on the first load.
     */
    public FlashSalesPagerAdapter pagerAdapter;
    /**
     * Mirrors page swipes onto tab selection; the ViewPager's listeners are cleared when the
     * countdown ends.
     */
    public ViewPager.OnPageChangeListener pageChangeListener;

    @Override
    public View getContentView() {
        return binding.rootView;
    }

    @Override
    public void onReload() {
        // Both the first load and every reload after a finished countdown go through here.
        viewModel.loadFlashSalesTimes();
    }

    @Override
    public void initView() {
        super.initView();
        GoogleAnalyticsManager.getInstance().sendScreenName("Flash_Main");
        ToolbarUtils.setupDefault(binding.toolbar, this);

        StatusBarHelper.getInstance().setTitleBarPadding(binding.rootView);

        pageManager.setEnabled(false);
        onReload();
    }

    @Override
    public void showError(String msg, int errorCode) {
        pageManager.showError(msg);
    }

    @Override
    public void showLoading(String msg) {
        pageManager.showLoading(msg);
    }

    @Override
    public boolean isStatusBarDark() {
        return true;
    }

    @Override
    public boolean isStatusBarEnabled() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return 2131558456;
    }

    /**
     * Removes each fragment the adapter holds in a single transaction, so the rebuilt adapter does
     * not sit beside the old session pages. commitNowAllowingStateLoss applies the removal at
     * once, even after the state is saved. Any exception is printed and swallowed.
     */
    public final void removeFragments() {
        try {
            if (pagerAdapter == null) return;
            // The count comes from the fragments list, which still holds the previous sessions
            // here, because showSessions replaces it only after this call.
            int count = fragments.size();
            FragmentTransaction trans = getSupportFragmentManager().beginTransaction();
            for (int i = 0; i < count; i++) {
                Fragment f = pagerAdapter.getItem(i);
                if (f != null) {
                    trans.remove(f);
                }
            }
            trans.commitNowAllowingStateLoss();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void initListener() {
        super.initListener();
    }

    @Override
    public void hideLoading() {
        pageManager.showContent();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes the countdown subscription if it is still live, so the countdown stops once the
        // activity is gone.
        if (sessionTimer != null && !sessionTimer.isDisposed()) sessionTimer.dispose();
        sessionTimer = null;
    }

    /**
     * Creates the tab view of a session.
     */
    public final View createTabView(FlashSalesTimeBean.FlashSalesTimeItemBean item) {
        // Inflated with no parent, so the view stays detached until showSessions adds it to the
        // tab layout.
        View view = LayoutInflater.from(this).inflate(2131559032, null);
        TextView tv_label = view.findViewById(2131363688);
        TextView tv_time_label = view.findViewById(2131363679);

        // time formatting
        String StartHour = DateTimeUtils.formatDateWithPattern(item.startTime, "HH");
        String endHour = DateTimeUtils.formatDateWithPattern(item.endTime, "HH");

        // Session status formatting
        int label_res = 0;
        // Status 1 picks one label text, and statuses 2 and 3 share another; any other status
        // leaves label_res at 0.
        switch (item.status) {
            case 1:
                label_res = 2131886256;
                break;
            case 2:
            case 3:
                label_res = 2131886446;
                break;
        }
        // The time label gets one colour for status 1 and another for every other status,
        // including 2 and 3.
        tv_time_label.setTextColor(ResourceUtils.getColor(item.status == 1 ? 2131100250 : 2131099725));
        tv_label.setText(label_res);
        StringBuilder sb = new StringBuilder();
        // The range text is the start time and the end time in 12-hour form, joined by a hyphen;
        // the start passes false and the end passes true.
        sb.append(DateTimeUtils.format12Hour(item.startTime, false)).append("-").append(DateTimeUtils.format12Hour(item.endTime, true));
        tv_time_label.setText(sb);
        return view;
    }

    @Override
    public void showSessions(FlashSalesTimeBean bean) {
        // The old tabs are cleared first, because showSessions runs again after every countdown
        // reload and would otherwise add to them.
        binding.tabLayout.reset();
        pageManager.showContent();

        // This must run before fragments is replaced, since removeFragments sizes its loop from
        // the old list.
        removeFragments();
        fragments = new ArrayList<>();
        // Tab i and page i both belong to session i, and each fragment receives its session id and
        // its index.
        for (int i = 0; i < bean.sessions.size(); i++) {
            FlashSalesTimeBean.FlashSalesTimeItemBean item = bean.sessions.get(i);
            binding.tabLayout.addTab(createTabView(item));
            Fragment fragment = FragmentFactory.newFlashSalesListFragment(item.id, i);
            fragments.add(fragment);
        }
        // A fresh adapter is built each time over the list just filled, so the pager never holds
        // the old sessions.
        pagerAdapter = new FlashSalesPagerAdapter(getSupportFragmentManager(), fragments);
        binding.viewPager.setAdapter(pagerAdapter);//adapter
        binding.viewPager.setCurrentItem(0);

        // ViewPager page switching listener
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // When the page you slide to is selected, directly select the corresponding TabLayout item
                binding.tabLayout.selectTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        };
        binding.viewPager.addOnPageChangeListener(pageChangeListener);

        // Tapping a tab highlights it and moves the pager; together with the page listener above,
        // this keeps the tab and the page in step in both directions.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.TabSelectedListener() {
            @Override
            public void onTabSelected(View view, int position) {
                updateTabHighlight(view, true);
                binding.viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabUnselected(View view, int position) {
                updateTabHighlight(view, false);
            }
        });
        // The countdown length is the first session's end time minus now, in milliseconds; for
        // example, an end 90000 ms away gives a residueTime of 90000. This line needs at least one
        // session, because get(0) throws on an empty list.
        long endTime = DateTimeUtils.toMillis(bean.sessions.get(0).endTime);
        long currentTime = DateTimeUtils.currentMillis();
        long residueTime = endTime - currentTime;
        AppLogger.debug(residueTime + "xxxxxxxxxxxxxxxxxxxxxxxxxx");
        // The first tab is selected only after the tab listener has been added, so the selection
        // can reach that listener.
        binding.tabLayout.selectTab(0);
        // Use tool method for countdown and pass the calculated time in milliseconds
        AppViewUtils.startCountdownFrom(residueTime, null, binding.dayText, binding.hourText, binding.minuteText, new CountdownCallback() {
            @Override
            public void onFinish() {
                // Both listener sets are cleared before the reload, because the next showSessions
                // adds a new pair and they would otherwise pile up.
                binding.viewPager.clearOnPageChangeListeners();
                binding.tabLayout.clearListeners();

                onReload();
            }

            @Override
            public void onSubscribe(Disposable d) {
                // Keeps the base callback's handling of the subscription, then records the
                // subscription in sessionTimer for onDestroy.
                super.onSubscribe(d);
                //record timer
                sessionTimer = d;
            }
        });
    }
    // Update the highlighting state of a tab
    public final void updateTabHighlight(View tabView, boolean selected) {
        // Title and time views of the tab
        TextView tvLabel = tabView.findViewById(2131363688);
        TextView tvTimeLabel = tabView.findViewById(2131363679);

        // A selected tab gets a coloured background with rounded corners; an unselected tab gets
        // colour 0, which is fully transparent as an ARGB int, with the same corner radius.
        GradientDrawable backgroundDrawable = createTabBackground(
                selected ? ResourceUtils.getColor(2131100267) : 0 ,
                DensityUtils.getDimension(R.dimen.dp_4)
        );
        tabView.setBackground(backgroundDrawable);

        // View elevation exists only from API 21, so older devices get only the background and
        // text change; selected tabs are raised by 10 and the rest are flattened to 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            tabView.setElevation(selected ? 10 : 0);
        }

        // The label and time texts switch together between the same pair of colours.
        tvLabel.setTextColor(selected ?
                ResourceUtils.getColor(2131100348) :
                ResourceUtils.getColor(2131100351)
        );
        tvTimeLabel.setTextColor(selected ?
                ResourceUtils.getColor(2131100348) :
                ResourceUtils.getColor(2131100351)
        );

    }
    /**
     * Builds a filled rectangle of the given ARGB colour with corners rounded by cornerRadius
     * pixels. If anything throws, it returns a blank GradientDrawable instead, so callers always
     * receive a drawable.
     */
    public static GradientDrawable createTabBackground(@ColorInt int color, float cornerRadius) {
        try {
            GradientDrawable drawable = new GradientDrawable();
            // Set drawable shape
            drawable.setShape(GradientDrawable.RECTANGLE);
            // Set the background color
            drawable.setColor(color);
            drawable.setCornerRadius(cornerRadius);
            return drawable;
        } catch (Exception e) {
            return new GradientDrawable();
        }
    }
}
