package com.elrotia.lite.manager;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.elrotia.lite.bean.BannerInfo;
import com.elrotia.lite.manager.retrofit.RetrofitJsonManager;
import com.elrotia.lite.widget.loopviewpage.AutoSwitchView;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AppRouter;
import unnamed.BannerPagerAdapter;
import unnamed.ImageLoadUtils;
import unnamed.ResponseObserver;
import unnamed.RxSchedulers;

/**
 * Fills the banner views: the banners of one type from the server, a list already loaded, or
 * plain image urls.
 */
public class BannerManager {

    public static BannerManager getInstance() {
        return BannerManagerSingleton.INSTANCE;
    }

    /**
     * Loads the banners of the given type ("type" query entry) into the switch view; with none the
     * view is hidden.
     */
    public void setBannerDataWithType(AppCompatActivity activity, int type, AutoSwitchView switchView) {
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        RetrofitJsonManager.getInstance().apiService.getBanners(params).compose(RxSchedulers.applySchedulers())
                .subscribe(new ResponseObserver<List<BannerInfo>>(false, false, null) {
            @Override
            public void _onNext(List<BannerInfo> bannerInfos) {
                if (bannerInfos == null || bannerInfos.isEmpty()) {
                    switchView.setVisibility(View.GONE);
                    return;
                }
                switchView.setVisibility(View.VISIBLE);
                switchView.setAdapter(new BannerPagerAdapter(activity, bannerInfos));
            }
        });
    }

    /**
     * Shows the banners in the banner view; a tap routes by the banner's link type and value.
     */
    public void setBannerView(Context context, Banner banner, List<BannerInfo> bannerInfos) {
        banner.setAdapter(new BannerImageAdapter<BannerInfo>(bannerInfos) {
            @Override
            public void onBindView(BannerImageHolder holder, BannerInfo data, int position, int size) {
                ImageLoadUtils.loadDefaultImage(holder.imageView, data.imageUrl);
            }
        });
        banner.setOnBannerListener((data, position) -> {
            BannerInfo bannerInfo = (BannerInfo) data;
            AppRouter.routeToTypeTarget((FragmentActivity) context, bannerInfo.value, bannerInfo.linkType);
            GoogleAnalyticsManager.getInstance().sendClickEvent("Banner");
        });
    }

    /**
     * Shows the image urls in the switch view, one page an image.
     */
    public void setBannerViewStringData(AppCompatActivity activity, AutoSwitchView switchView, List<String> images) {
        List<BannerInfo> bannerInfos = new ArrayList<>();
        if (images != null) {
            for (String image : images) {
                bannerInfos.add(new BannerInfo(image, 0));
            }
        }
        switchView.setAdapter(new BannerPagerAdapter(activity, bannerInfos));
    }

    public static class BannerManagerSingleton {
        private static final BannerManager INSTANCE = new BannerManager();

        private BannerManagerSingleton() {
        }
    }
}
