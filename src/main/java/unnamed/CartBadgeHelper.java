/*
 * Keeps a cart badge in step with a count: updateCount hides the badge layout when the count is
 * zero or below, shows it otherwise, and writes the number into its text children.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The cart badge of a goods screen: shown with the number of items while the cart holds any.
 */
public class CartBadgeHelper {

    private final Activity activity;
    private final TextView sourceView;
    private final ImageView cartIcon;
    private final ViewGroup badgeLayout;

    public CartBadgeHelper(Activity activity, TextView sourceView, ImageView cartIcon, ViewGroup badgeLayout) {
        this.activity = activity;
        this.sourceView = sourceView;
        this.cartIcon = cartIcon;
        this.badgeLayout = badgeLayout;
    }

    public void updateCount(int count) {
        badgeLayout.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        // Each direct TextView child gets the number even while the layout is hidden, so 0 hides a
        // layout holding "0" and 3 shows one holding "3"; nested children are not searched.
        for (int i = 0; i < badgeLayout.getChildCount(); i++) {
            if (badgeLayout.getChildAt(i) instanceof TextView) {
                ((TextView) badgeLayout.getChildAt(i)).setText(String.valueOf(count));
            }
        }
    }
}
