/*
 * Exposes the flash-sale header of the home list as typed views: a countdown layout with hour,
 * minute and second texts, and four fixed image-and-price slots numbered 1 to 4. The only variable
 * is the HomeFragment presenter. It is set through the abstract setPresenter, which the generated
 * subclass implements, and read back through getPresenter.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.part.main.fragment.HomeFragment;

/**
 * Binding of layout head_flash_sales: the flash sale head of the home list: its countdown and the first four goods.
 */
public abstract class FlashSalesBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout countdownLayout;

    @NonNull
    public final TextView hourView;

    @NonNull
    public final TextView minuteView;

    @NonNull
    public final TextView secondView;

    @NonNull
    public final ImageView flashImage1;

    @NonNull
    public final TextView flashPrice1;

    @NonNull
    public final ImageView flashImage2;

    @NonNull
    public final TextView flashPrice2;

    @NonNull
    public final ImageView flashImage3;

    @NonNull
    public final TextView flashPrice3;

    @NonNull
    public final ImageView flashImage4;

    @NonNull
    public final TextView flashPrice4;

    /**
     * Null until setPresenter runs; getPresenter returns whatever was last set, or null before
     * that.
     */
    @Bindable
    protected HomeFragment mPresenter;

    /**
     * Takes the twelve views by position, with image and price alternating per slot, so
     * flashImage2 must be followed by flashPrice2, and so on. Every view after the first is a
     * TextView or an ImageView, so a misordered call still compiles.
     */
    protected FlashSalesBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout countdownLayout, TextView hourView, TextView minuteView, TextView secondView, ImageView flashImage1, TextView flashPrice1, ImageView flashImage2, TextView flashPrice2, ImageView flashImage3, TextView flashPrice3, ImageView flashImage4, TextView flashPrice4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countdownLayout = countdownLayout;
        this.hourView = hourView;
        this.minuteView = minuteView;
        this.secondView = secondView;
        this.flashImage1 = flashImage1;
        this.flashPrice1 = flashPrice1;
        this.flashImage2 = flashImage2;
        this.flashPrice2 = flashPrice2;
        this.flashImage3 = flashImage3;
        this.flashPrice3 = flashPrice3;
        this.flashImage4 = flashImage4;
        this.flashPrice4 = flashPrice4;
    }

    public abstract void setPresenter(@Nullable HomeFragment presenter);

    @Nullable
    public HomeFragment getPresenter() {
        return mPresenter;
    }
}
