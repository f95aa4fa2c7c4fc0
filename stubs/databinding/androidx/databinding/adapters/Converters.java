/*
 * Stand-in for androidx.databinding.adapters.Converters (databinding-adapters), which the
 * registry doesn't serve: turns a colour an expression gives into what a view attribute takes.
 */
package androidx.databinding.adapters;

import android.graphics.drawable.ColorDrawable;

public class Converters {

    public static ColorDrawable convertColorToDrawable(int color) {
        return new ColorDrawable(color);
    }
}
