/*
 * Builds one full-size image view per banner entry for a carousel whose base adapter asks for
 * getCount and createBannerView. Each view loads the banner's image URL, and a tap routes to the
 * banner's target using its value and link type, then records the click for analytics. The context
 * is held weakly and read again on every view creation and tap.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.elrotia.lite.bean.BannerInfo;
import com.elrotia.lite.manager.GoogleAnalyticsManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.lang.ref.WeakReference;
import java.util.List;

public class BannerPagerAdapter extends BasePagerAdapter {

    public List<BannerInfo> banners;
    /**
     * get() returns null once the context has been collected, and both createBannerView and the
     * click handler read it through this reference.
     */
    public WeakReference<Context> contextRef;

    public BannerPagerAdapter(Context context, List<BannerInfo> banners) {
        this.contextRef = new WeakReference<>(context);
        this.banners = banners;
    }

    @Override
    public Object getItem(int position) {
        // An index out of range, or any index when the list is empty or null, yields null instead
        // of throwing.
        if (position < 0 || position >= getCount()) {
            return null;
        }
        return banners.get(position);
    }

    @Override
    public int getCount() {
        // A null list counts as zero banners.
        return banners == null ? 0 : banners.size();
    }

    @Override
    public void onPageSelected(View view, int realPosition) {

    }

    @Override
    public View createBannerView(int position) {
        ImageView imageView = new ImageView(contextRef.get());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The banner is captured by the click listener, so a tap acts on the entry that was
        // current when the view was made.
        BannerInfo banner = (BannerInfo) getItem(position);
        // FIT_XY stretches the image to fill both dimensions without keeping its aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        ImageLoadUtils.loadDefaultImage(imageView, banner.imageUrl);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The cast requires the constructor's context to be a FragmentActivity, or the tap
                // throws ClassCastException.
                FragmentActivity fragmentActivity = (FragmentActivity) contextRef.get();
                AppRouter.routeToTypeTarget(fragmentActivity, banner.value, banner.linkType);
                GoogleAnalyticsManager.getInstance()
                        .sendClickEvent("Banner");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }

    @Override
    public View getCurrentView() {
        return null;
    }


}
