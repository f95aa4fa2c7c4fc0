package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.elrotia.lite.bean.GoodsDetailsInfo;

/**
 * A popup listing the delivery notes of a goods item, shown under a view of the screen.
 */
public class DeliveryInfoPopup extends PopupWindow {

    public DeliveryInfoPopup(Activity activity, GoodsDetailsInfo.DeliveryBean delivery) {
        super(activity);
        LinearLayout list = new LinearLayout(activity);
        list.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (12 * activity.getResources().getDisplayMetrics().density);
        list.setPadding(padding, padding, padding, padding);
        if (delivery != null && delivery.info != null) {
            for (String line : delivery.info) {
                TextView text = new TextView(activity);
                text.setText(line);
                list.addView(text);
            }
        }
        setContentView(list);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        setOutsideTouchable(true);
        setFocusable(true);
    }

    /**
     * Shows the notes under the anchor; the second view is the row that was tapped.
     */
    public void show(View anchor, View row) {
        showAsDropDown(anchor != null ? anchor : row);
    }
}
