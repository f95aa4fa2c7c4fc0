/*
 * Rounded bitmap drawable for API 21 and above that gives the system a rounded-rectangle outline,
 * so outline-based shadows and clipping follow its corners.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Outline;
import android.graphics.Rect;
import android.os.Build;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
public class OutlineRoundedBitmapDrawable extends RoundedBitmapBase {

    public OutlineRoundedBitmapDrawable(Resources res, Bitmap bitmap) {
        super(res, bitmap);
    }

    @Override
    public void applyGravity(int gravity, int bitmapWidth, int bitmapHeight, Rect bounds, Rect outRect) {
        // Layout direction 0 means left-to-right when resolving relative gravity.
        Gravity.apply(gravity, bitmapWidth, bitmapHeight, bounds, outRect, 0);
    }

    @Override
    public void getOutline(@NonNull @SuppressWarnings("NullableProblems") Outline outline) {
        // Calls updateDestRect before reading destRect, so the outline uses that method's
        // rectangle and the base class's corner radius.
        updateDestRect();
        outline.setRoundRect(this.destRect, getCornerRadius());
    }

}
