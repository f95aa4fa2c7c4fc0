/*
 * Converts between dp and pixel sizes and reads the screen, status bar and navigation bar sizes.
 * The methods without a Context go through ResourceUtils, while those that take one read that
 * Context's resources.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import androidx.annotation.DimenRes;

/**
 * 尺寸工具类: dimension resources, dp to px, screen size.
 */
public class DensityUtils {

    public static float getDimension(@DimenRes int id) {
        return ResourceUtils.getResources().getDimension(id);
    }

    public static int getDimensionPixelSize(@DimenRes int id) {
        return ResourceUtils.getResources().getDimensionPixelSize(id);
    }

    /**
     * Adding 0.5 before the int cast rounds positive values to the nearest pixel, for example 10
     * dp at density 2.75 gives 27.5 + 0.5 = 28 px.
     */
    public static int dp2px(float dp) {
        return (int) (dp * ResourceUtils.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenWidth() {
        return getScreenWidth(ResourceUtils.getContext());
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getScreenHeight() {
        return getScreenHeight(ResourceUtils.getContext());
    }

    public static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        // The system dimen is looked up by name, and getIdentifier returns 0 when no such resource
        // exists, so the method then gives 0 instead of throwing.
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    public static int getNavigationBarHeight(Context context) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    /**
     * Screen diagonal in inches, to one decimal.
     */
    public static double getScreenSize() {
        DisplayMetrics dm = ResourceUtils.getResources().getDisplayMetrics();
        // Pixels divided by the physical dots per inch on each axis give inches. For example, 3.94
        // by 6.99 inches has a diagonal of 8.024, which is 80.24 times 10, rounds to 80 and gives
        // 8.0.
        double x = dm.widthPixels / (double) dm.xdpi;
        double y = dm.heightPixels / (double) dm.ydpi;
        return Math.round(Math.sqrt(x * x + y * y) * 10) / 10.0;
    }

    public static float getDisplayMetrics() {
        return ResourceUtils.getResources().getDisplayMetrics().density;
    }
}
