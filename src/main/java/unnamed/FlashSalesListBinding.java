/*
 * Exposes the flash-sale list screen as typed views: a toolbar, day, hour and minute countdown
 * texts, and a TabLayout over a ViewPager for the sessions. It declares no binding variables and
 * no setters.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.elrotia.lite.view.flashTabView.TabLayout;

/**
 * Binding of layout activity_flash_sales_list: the sessions of the flash sale as tabs over their pages, with the countdown.
 */
public abstract class FlashSalesListBinding extends ViewDataBinding {
    /**
     * Same object as getRoot(): the constructor stores the _root it also passes to the superclass.
     */
    @NonNull
    public final View rootView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView dayText;

    @NonNull
    public final TextView hourText;

    @NonNull
    public final TextView minuteText;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    protected FlashSalesListBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar toolbar, TextView dayText, TextView hourText, TextView minuteText, TabLayout tabLayout, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootView = _root;
        this.toolbar = toolbar;
        this.dayText = dayText;
        this.hourText = hourText;
        this.minuteText = minuteText;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
