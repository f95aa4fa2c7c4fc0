package unnamed;

import android.app.Activity;
import android.view.View;

/**
 * Makes a back arrow of a screen act as the system back key.
 */
public class BackClickHelper {

    public static void bind(View backView, final Activity activity) {
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.onBackPressed();
            }
        });
    }
}
