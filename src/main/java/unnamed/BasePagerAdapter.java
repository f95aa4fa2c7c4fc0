package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

/**
 * Adapter of an AutoSwitchView: getCount is the number of real pages and createBannerView makes
 * the view of one. AutoSwitchView loops over the pages and reports the page shown through
 * onPageSelected.
 */
public abstract class BasePagerAdapter extends PagerAdapter {

    public abstract Object getItem(int position);

    /**
     * A new view for the real page position.
     */
    public abstract View createBannerView(int position);

    /**
     * The page at realPosition, shown in view, became the current one.
     */
    public abstract void onPageSelected(View view, int realPosition);

    public abstract View getCurrentView();

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = createBannerView(position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
