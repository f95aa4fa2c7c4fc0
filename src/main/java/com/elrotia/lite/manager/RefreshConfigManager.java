package com.elrotia.lite.manager;

import android.content.Context;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import unnamed.RefreshFooter;
import unnamed.RefreshHeader;
import unnamed.RefreshLayout;
import unnamed.SpinnerStyle;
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
     * Sets the global creators, so every SmartRefreshLayout built after this call uses these
     * header and footer builders. Call it before any layout is created. Layouts made earlier keep
     * their defaults.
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
     * The layout argument is ignored. A fresh header is built for each layout from the context the
     * creator supplies.
     */
    private RefreshHeader createHeader(Context context, RefreshLayout layout) {
        return initHeader(context);
    }

    private RefreshFooter createFooter(Context context, RefreshLayout layout) {
        return initFooter(context);
    }

    /**
     * The ClassicsHeader text fields set here are static, so they apply to every header created
     * afterwards. This method and initHeader overwrite each other's texts, and the last call wins.
     */
    public ClassicsHeader initHeaderIsFooter(Context context) {
        ClassicsHeader.F = context.getString(2131887432);
        ClassicsHeader.K = context.getString(2131887433);
        ClassicsHeader.L = context.getString(2131887430);
        ClassicsHeader.M = context.getString(2131887434);
        ClassicsHeader.N = context.getString(2131887428);
        ClassicsHeader.O = context.getString(2131887435);
        // Set to an empty string so each call replaces whatever value an earlier caller left in
        // this shared static.
        ClassicsHeader.Q = "";
        ClassicsHeader winterHeader = new ClassicsHeader(context);
        winterHeader.E(false);
        winterHeader.C(14);
        winterHeader.t(16);
        winterHeader.v(16);
        winterHeader.u(16);
        winterHeader.s(ResourceUtils.getColor(2131100018));
        winterHeader.A(ResourceUtils.getContext().getResources().getDrawable(2131231520));
        winterHeader.B(SpinnerStyle.f);
        return winterHeader;
    }

    /**
     * Same styling as initHeaderIsFooter. Only the first five text resources differ.
     */
    public ClassicsHeader initHeader(Context context) {
        ClassicsHeader.F = context.getString(2131887438);
        ClassicsHeader.K = context.getString(2131887439);
        ClassicsHeader.L = context.getString(2131887437);
        ClassicsHeader.M = context.getString(2131887440);
        ClassicsHeader.N = context.getString(2131887436);
        ClassicsHeader.O = context.getString(2131887435);
        ClassicsHeader.Q = "";
        ClassicsHeader winterHeader = new ClassicsHeader(context);
        winterHeader.E(false);
        winterHeader.C(14);
        winterHeader.t(16);
        winterHeader.v(16);
        winterHeader.u(16);
        winterHeader.s(ResourceUtils.getColor(2131100018));
        winterHeader.A(ResourceUtils.getContext().getResources().getDrawable(2131231520));
        winterHeader.B(SpinnerStyle.f);
        return winterHeader;
    }

    /**
     * The footer texts are also static and shared by all footers created after this call. The
     * footer also lacks the header's drawable and spinner-style calls.
     */
    public ClassicsFooter initFooter(Context context) {
        ClassicsFooter.z = context.getString(2131887432);
        ClassicsFooter.A = context.getString(2131887434);
        ClassicsFooter.B = context.getString(2131887430);
        ClassicsFooter.C = context.getString(2131887433);
        ClassicsFooter.D = context.getString(2131887429);
        ClassicsFooter.E = context.getString(2131887428);
        ClassicsFooter.F = context.getString(2131887431);
        ClassicsFooter winterFooter = new ClassicsFooter(context);
        winterFooter.s(ResourceUtils.getColor(2131100018));
        winterFooter.C(14);
        winterFooter.t(16);
        winterFooter.v(16);
        winterFooter.u(16);
        winterFooter.w(16);
        return winterFooter;
    }
}
