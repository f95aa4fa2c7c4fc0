/*
 * Builds and shows NewbieGuide overlays. Each public method picks a label and, optionally, an
 * anchor view and a change listener. The private showGuide then turns each attached view into one
 * highlight page, with the guide layout's resource id read from the view's tag. Methods that pass
 * the same label share it; for example, the shopping cart activity and fragment both use
 * "shoppingCartActivity". Any exception while the guide is built or shown is swallowed, so a bad
 * view ends with no guide rather than a crash.
 */
package com.elrotia.lite.manager;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.elrotia.lite.R;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Builder;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnGuideChangedListener;
import com.app.hubert.guide.listener.OnLayoutInflatedListener;

import unnamed.NewbieGuideBuilder;

public class GuideManager {

    public static GuideManager getInstance() {
        return GuideManagerSingleton.INSTANCE;
    }

    /**
     * Shares the "goodsDetailsActivityGuide" label with the goods details activity guide.
     */
    public void showGoodDetailsFragmentGuide(Fragment goodsDetailsFragment, View... views) {
        showGuide(goodsDetailsFragment, "goodsDetailsActivityGuide", views);
    }

    /**
     * No anchor view is set; only the highlighted views are passed.
     */
    public void showGoodsDetailsActivityGuide(FragmentActivity activity, View... views) {
        showGuide(activity, "goodsDetailsActivityGuide", null, views);
    }

    public void showGuide(FragmentActivity activity, String tag, View view, View... views) {
        showGuide(activity, tag, view, null, views);
    }

    /**
     * The header view becomes the anchor, and the listener receives the guide's change events.
     */
    public void showMainActivityGuide(FragmentActivity activity, View headerView, OnGuideChangedListener loadStateListener, View... views) {
        showGuide(activity, "mainActivityGuide", headerView, loadStateListener, views);
    }

    public void showMainFragmentGuide(Fragment fragment, View headerView, View... views) {
        showGuide(fragment, "mainActivityGuide", null, null, views);
    }

    public void showMineActivityGuide(FragmentActivity activity, View settingView, View... views) {
        showGuide(activity, "mineActivityGuide", settingView, views);
    }

    public void showMineFragmentGuide(Fragment fragment, View settingView, View... views) {
        showGuide(fragment, "mineActivityGuide", null, views);
    }

    public void showOrderConfirmActivityGuide(FragmentActivity activity, View... views) {
        showGuide(activity, "showOrderConfirmActivityGuide", null, views);
    }

    /**
     * The empty-state view is used as the anchor.
     */
    public void showOrderListActivityGuide(FragmentActivity activity, View emptyView, View... views) {
        showGuide(activity, "orderListActivityGuide", emptyView, views);
    }

    public void showShoppingCartActivityGuide(FragmentActivity activity, View... views) {
        showGuide(activity, "shoppingCartActivity", null, views);
    }

    public void showShoppingCartFragmentGuide(Fragment cartFragment, View... views) {
        showGuide(cartFragment, "shoppingCartActivity", null, views);
    }

    public void showGuide(Fragment fragment, String tag, View view, View... views) {
        showGuide(fragment, tag, view, null, views);
    }

    public void showGuide(FragmentActivity activity, String tag, View view, OnGuideChangedListener loadStateListener, View... views) {
        Builder builder = NewbieGuide.with(activity);
        //设置引导层标签，用于区分不同引导层
        builder.setLabel(tag);
        builder.setAutoDismiss(false);
        // A null view leaves the builder's anchor unset; the same rule applies to a null listener
        // below.
        if (view != null) {
            builder.anchor(view);
        }
        if (loadStateListener != null) {
            builder.setOnGuideChangedListener(loadStateListener);
        }
        showGuide(builder, views);
    }

    public void showGuide(Fragment fragment, String tag, View view, OnGuideChangedListener loadStateListener, View... views) {
        Builder builder = NewbieGuide.with(fragment);
        //设置引导层标签，用于区分不同引导层
        builder.setLabel(tag);
        builder.setAutoDismiss(false);
        if (view != null) {
            builder.anchor(view);
        }
        if (loadStateListener != null) {
            builder.setOnGuideChangedListener(loadStateListener);
        }
        showGuide(builder, views);
    }

    public void showGuide(Fragment fragment, String tag, View... views) {
        Builder builder = NewbieGuide.with(fragment);
        //设置引导层标签，用于区分不同引导层
        builder.setLabel(tag);
        builder.setAutoDismiss(false);
        showGuide(builder, views);
    }

    /**
     * Views with no parent are skipped; for example, three views with one detached give two pages.
     * Each tag must hold an Integer layout id. A null tag fails on unboxing and any other type
     * fails the cast, and either exception skips builder.show(), so no guide appears.
     */
    private void showGuide(Builder builder, View[] views) {
        try {
            for (View view : views) {
                if (view.getParent() != null) {
                    //控件的tag保存引导布局的资源id
                    int tag = (int) view.getTag();
                    NewbieGuideBuilder guideBuilder = NewbieGuideBuilder.create();
                    //添加引导控件
                    guideBuilder.addHighLight(view);
                    //绑定引导布局
                    guideBuilder.setLayout(tag, R.id.iv_right);
                    guideBuilder.setTipListener(new OnLayoutInflatedListener() {
                        @Override
                        public void onLayoutInflated(View view, Controller controller) {

                        }
                    });
                    //是否可以点击
                    guideBuilder.setTouchable(false);
                    //添加引导页面
                    builder.addGuidePage(guideBuilder);
                }
            }
            //显示
            builder.show();
        } catch (Exception e) {
            //忽略显示引导时的异常
        }
    }

    /**
     * Holder class that creates the single GuideManager on first access.
     */
    public static class GuideManagerSingleton {

        private static final GuideManager INSTANCE = new GuideManager();

        private GuideManagerSingleton() {
        }
    }

    private GuideManager() {
    }
}
