/*
 * Sets up the look and texts of the pull-to-refresh header and the load-more footer used by
 * SmartRefreshLayout. initRefreshConfig registers global creators, so every layout without its own
 * header or footer gets one from initHeader or initFooter. Each init method first writes the
 * library's static text fields and then builds a view, so those texts apply to every view of that
 * kind built afterwards until another init call writes them again. initHeaderIsFooter and
 * initHeader write the same header fields with different strings, so whichever ran last decides
 * the text of later headers.
 */
package com.elrotia.lite.manager;

import android.content.Context;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import unnamed.ResourceUtils;

/**
 * 刷新配置
 */

public class RefreshConfigManager {
    public static class RefreshConfigManagerSingleton {
        private static final RefreshConfigManager INSTANCE = new RefreshConfigManager();

        private RefreshConfigManagerSingleton() {
        }
    }

    private RefreshConfigManager() {

    }

    public static RefreshConfigManager getInstance() {
        return RefreshConfigManagerSingleton.INSTANCE;
    }


    /**
     * Call this before layouts are built so that they pick up these creators instead of the
     * library defaults.
     */
    public void initRefreshConfig(final Context context) {

        /**
         * 设置全局的Header构建器，指定为经典Header
         */
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((headerContext, layout) -> createHeader(headerContext, layout));
        //设置全局的Footer构建器 指定为经典Footer
        SmartRefreshLayout.setDefaultRefreshFooterCreator((footerContext, layout) -> createFooter(footerContext, layout));
    }

    /**
     * Called for each layout needing a header. The layout argument is not used, so every header is
     * built the same way.
     */
    private RefreshHeader createHeader(Context context, RefreshLayout layout) {
        return initHeader(context);
    }

    private RefreshFooter createFooter(Context context, RefreshLayout layout) {
        return initFooter(context);
    }

    /**
     * Builds the same header as initHeader but takes its pulling, refreshing, loading, release and
     * finish texts from the string resources initFooter uses, so the header shows the footer's
     * wording.
     */
    public ClassicsHeader initHeaderIsFooter(Context context) {
        ClassicsHeader.REFRESH_HEADER_PULLING = context.getString(2131887432);
        ClassicsHeader.REFRESH_HEADER_REFRESHING = context.getString(2131887433);
        ClassicsHeader.REFRESH_HEADER_LOADING = context.getString(2131887430);
        ClassicsHeader.REFRESH_HEADER_RELEASE = context.getString(2131887434);
        ClassicsHeader.REFRESH_HEADER_FINISH = context.getString(2131887429);
        ClassicsHeader.REFRESH_HEADER_FAILED = context.getString(2131887435);
        // An empty update text goes with setEnableLastTime(false), so no last-updated line shows.
        ClassicsHeader.REFRESH_HEADER_UPDATE = "";
        ClassicsHeader winterHeader = new ClassicsHeader(context);
        winterHeader.setEnableLastTime(false);
        winterHeader.setTextSizeTitle(14);
        winterHeader.setDrawableArrowSize(16);
        winterHeader.setDrawableSize(16);
        winterHeader.setDrawableProgressSize(16);
        winterHeader.setAccentColor(ResourceUtils.getColor(2131100018));
        // The progress drawable comes from the application-wide context, not from the context
        // passed in.
        winterHeader.setProgressDrawable(ResourceUtils.getContext().getResources().getDrawable(2131231520));
        winterHeader.setSpinnerStyle(SpinnerStyle.Translate);
        return winterHeader;
    }

    public ClassicsHeader initHeader(Context context) {
        ClassicsHeader.REFRESH_HEADER_PULLING = context.getString(2131887438);
        ClassicsHeader.REFRESH_HEADER_REFRESHING = context.getString(2131887439);
        ClassicsHeader.REFRESH_HEADER_LOADING = context.getString(2131887437);
        ClassicsHeader.REFRESH_HEADER_RELEASE = context.getString(2131887440);
        ClassicsHeader.REFRESH_HEADER_FINISH = context.getString(2131887436);
        ClassicsHeader.REFRESH_HEADER_FAILED = context.getString(2131887435);
        ClassicsHeader.REFRESH_HEADER_UPDATE = "";
        ClassicsHeader winterHeader = new ClassicsHeader(context);
        winterHeader.setEnableLastTime(false);
        winterHeader.setTextSizeTitle(14);
        winterHeader.setDrawableArrowSize(16);
        winterHeader.setDrawableSize(16);
        winterHeader.setDrawableProgressSize(16);
        winterHeader.setAccentColor(ResourceUtils.getColor(2131100018));
        winterHeader.setProgressDrawable(ResourceUtils.getContext().getResources().getDrawable(2131231520));
        winterHeader.setSpinnerStyle(SpinnerStyle.Translate);
        return winterHeader;
    }

    /**
     * Unlike the headers, the footer does not set a spinner style or progress drawable, and it
     * adds a right margin to its icon.
     */
    public ClassicsFooter initFooter(Context context) {
        ClassicsFooter.REFRESH_FOOTER_PULLING = context.getString(2131887432);
        ClassicsFooter.REFRESH_FOOTER_RELEASE = context.getString(2131887434);
        ClassicsFooter.REFRESH_FOOTER_LOADING = context.getString(2131887430);
        ClassicsFooter.REFRESH_FOOTER_REFRESHING = context.getString(2131887433);
        ClassicsFooter.REFRESH_FOOTER_FINISH = context.getString(2131887429);
        ClassicsFooter.REFRESH_FOOTER_FAILED = context.getString(2131887428);
        ClassicsFooter.REFRESH_FOOTER_NOTHING = context.getString(2131887431);
        ClassicsFooter winterFooter = new ClassicsFooter(context);
        winterFooter.setAccentColor(ResourceUtils.getColor(2131100018));
        winterFooter.setTextSizeTitle(14);
        winterFooter.setDrawableArrowSize(16);
        winterFooter.setDrawableSize(16);
        winterFooter.setDrawableProgressSize(16);
        winterFooter.setDrawableMarginRight(16);
        return winterFooter;
    }
}
