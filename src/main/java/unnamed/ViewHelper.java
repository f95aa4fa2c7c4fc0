package unnamed;

import android.view.View;
import android.widget.TextView;

/**
 * Small view helpers of the order pages.
 */
public class ViewHelper {

    /**
     * Shows a count in the view; a count of 0 or less hides it.
     */
    public static void setViewNum(TextView view, int num) {
        view.setText(String.valueOf(num));
        view.setVisibility(num > 0 ? View.VISIBLE : View.GONE);
    }
}
