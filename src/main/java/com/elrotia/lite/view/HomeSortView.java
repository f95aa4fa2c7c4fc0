/*
 * Builds the home screen's ordered stack of sections (today's deals, selective/redeem, hot brand
 * and new arrivals) from a configuration bean. bindSortData tags each present SortBean with a
 * fixed name, sorts the entries with ListUtils.sort, clears the container and then adds one child
 * view per enabled entry through the add methods. Each section view is created lazily, held in a
 * field and reused on later calls. Every add method detaches its view from any old parent before
 * rebinding and adding it. After building, bindSortData advances a stored value kept in
 * SPManager.DataRefresh.
 */
package com.elrotia.lite.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.elrotia.lite.base.BaseCustomView;
import com.elrotia.lite.bean.BrandInfor;
import com.elrotia.lite.bean.HomeFragmentBean;
import com.elrotia.lite.bean.HomeViewSortBean;
import com.elrotia.lite.manager.SPManager;
import com.elrotia.lite.part.main.fragment.HomeFragment;

import java.util.ArrayList;
import java.util.List;

import unnamed.HomeSortBinding;
import unnamed.ListUtils;

public class HomeSortView extends BaseCustomView<HomeSortBinding> {

    /**
     * Shared with HomeNewArrivaView and HomeTodayView as the item cap for their lists, and also
     * used here as the step added to the stored refresh value.
     */
    public static int sortLimit = 6;//排序展示的条数

    /**
     * The four section views are created on first use and reused across bindSortData calls; each
     * stays null until its section is first shown.
     */
    public HomeNewArrivaView newArrivalView;
    public HomeTodayView todayView;
    public HomeBrandView brandView;
    public SelectvieAndRedeemView selectiveRedeemView;

    public HomeSortView(Context context) {
        super(context);
    }

    public HomeSortView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initView(Context context) {

    }

    @Override
    public int getLayoutId() {
        return 2131559092;
    }

    @Override
    public void initAttributes(Context context, AttributeSet attrs) {

    }

    @Override
    public void initData(Context context) {

    }

    /**
     * sortBean must be non-null, but any of its five entries may be null and is then left out. The
     * name strings set here are the keys the dispatch loop below matches on, so the two must stay
     * in step.
     */
    public void bindSortData(HomeFragmentBean homeFragmentBean, HomeFragment homeFragment, BrandInfor brandInfor, HomeViewSortBean sortBean) {
        List<HomeViewSortBean.SortBean> sortList = new ArrayList<>();
        HomeViewSortBean.SortBean todaysDeal = sortBean.todaysDeal;
        if (todaysDeal != null) {
            todaysDeal.name = "TODAYS_DEAL";
            sortList.add(todaysDeal);
        }
        HomeViewSortBean.SortBean selective = sortBean.selective;
        if (selective != null) {
            selective.name = "SELECTIVE";
            sortList.add(selective);
        }
        HomeViewSortBean.SortBean redeem = sortBean.redeem;
        if (redeem != null) {
            redeem.name = "REDEEM";
            sortList.add(redeem);
        }

        /*互相占一个位置，以selective移动位置为准*/
        if (sortBean.redeem != null && sortBean.selective != null && sortBean.redeem.enable && sortBean.selective.enable) {
            // Both entries end up with the smaller of the two indexes. Example: selective 4 and
            // redeem 2 give selective 2, then redeem min(2,2)=2, so the shared view sits at
            // position 2 in the order.
            sortBean.selective.index = Math.min(sortBean.selective.index, sortBean.redeem.index);
            sortBean.redeem.index = Math.min(sortBean.selective.index, sortBean.redeem.index);
        }

        HomeViewSortBean.SortBean hotBrand = sortBean.hotBrand;
        if (hotBrand != null) {
            hotBrand.name = "HOT_BRAND";
            // Forcing enable means a present hotBrand entry is always shown, whatever the
            // configuration says.
            hotBrand.enable = true;//品牌需要强制开启
            sortList.add(hotBrand);
        }
        HomeViewSortBean.SortBean newArrival = sortBean.newArrival;
        if (newArrival != null) {
            newArrival.name = "NEW_ARRIVAL";
            sortList.add(newArrival);
        }
        /*根据index排序，然后创建view*/
        ListUtils.sort(sortList);
        // Clearing first lets the loop rebuild the order from scratch; the cached child views are
        // re-added below.
        binding.container.removeAllViews();
        for (int i = 0; i < sortList.size(); i++) {
            HomeViewSortBean.SortBean bean = sortList.get(i);
            if (bean.enable) {
                if ("HOT_BRAND".equals(bean.name)) {
                    addBrandView(homeFragment, brandInfor);
                } else if ("NEW_ARRIVAL".equals(bean.name)) {
                    addNewArrivalView(homeFragment, homeFragmentBean);
                } else if ("TODAYS_DEAL".equals(bean.name)) {
                    addTodayView(homeFragment, homeFragmentBean);
                } else if ("SELECTIVE".equals(bean.name) || "REDEEM".equals(bean.name)) {
                    // When selective and redeem are both enabled, this branch runs twice for the
                    // same view. The second call detaches and re-adds it, so it appears once, at
                    // the later of the two positions in the sorted list.
                    addSelectiveRedeemView(homeFragment, sortBean.selective.enable, sortBean.redeem.enable);
                }
            }
        }
        /*记录展示数据的时段*/
        SPManager.DataRefresh.save((sortLimit + SPManager.DataRefresh.get()) % 24);
    }

    public final void addBrandView(HomeFragment homeFragment, BrandInfor brandInfor) {
        if (brandView == null) {
            brandView = new HomeBrandView(getContext());
        }
        // addView throws IllegalStateException for a view that already has a parent, so the cached
        // view is detached first; each add method repeats this step.
        if (brandView.getParent() != null && brandView.getParent() instanceof ViewGroup) {
            ((ViewGroup) brandView.getParent()).removeView(brandView);
        }
        brandView.setData(brandInfor);
        brandView.setViewClickListener(homeFragment);
        binding.container.addView(brandView);
    }

    public final void addNewArrivalView(HomeFragment homeFragment, HomeFragmentBean homeFragmentBean) {
        if (newArrivalView == null) {
            newArrivalView = new HomeNewArrivaView(getContext());
        }
        if (newArrivalView.getParent() != null && newArrivalView.getParent() instanceof ViewGroup) {
            ((ViewGroup) newArrivalView.getParent()).removeView(newArrivalView);
        }
        // bindData hides the section itself when the list is null or empty, so the view is still
        // added but takes no space.
        newArrivalView.bindData(homeFragmentBean.newArrivaList, homeFragment);
        binding.container.addView(newArrivalView);
    }

    public final void addTodayView(HomeFragment homeFragment, HomeFragmentBean homeFragmentBean) {
        if (todayView == null) {
            todayView = new HomeTodayView(getContext());
        }
        if (todayView.getParent() != null && todayView.getParent() instanceof ViewGroup) {
            ((ViewGroup) todayView.getParent()).removeView(todayView);
        }
        todayView.bindData(homeFragmentBean.todayDealList, homeFragment);
        binding.container.addView(todayView);
    }

    public final void addSelectiveRedeemView(HomeFragment homeFragment, boolean showSelective, boolean showRedeem) {
        if (selectiveRedeemView == null) {
            selectiveRedeemView = new SelectvieAndRedeemView(getContext());
        }
        if (selectiveRedeemView.getParent() != null && selectiveRedeemView.getParent() instanceof ViewGroup) {
            ((ViewGroup) selectiveRedeemView.getParent()).removeView(selectiveRedeemView);
        }

        // The two enable flags decide which halves of the combined view appear, not the entry that
        // triggered the call.
        selectiveRedeemView.showSections(homeFragment, showSelective, showRedeem);
        binding.container.addView(selectiveRedeemView);
    }
}
