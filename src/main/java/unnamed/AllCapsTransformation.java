/*
 * Upper-cases text shown in a view with the locale of the context it was built from; focus changes
 * are ignored.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import androidx.annotation.RestrictTo;

import java.util.Locale;

/**
 * TransformationMethod that upper-cases all characters using the locale of the given context.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public class AllCapsTransformation implements TransformationMethod {
    public Locale mLocale;

    public AllCapsTransformation(Context context) {
        // The locale is read once here, so a later configuration change does not alter an existing
        // instance.
        mLocale = context.getResources().getConfiguration().locale;
    }

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        // Null stays null; toString drops any spans, so styled text comes back as a plain String.
        return source != null ? source.toString().toUpperCase(mLocale) : null;
    }

    @Override
    public void onFocusChanged(View view, CharSequence sourceText,
            boolean focused, int direction, Rect previouslyFocusedRect) {
        // Intentionally empty.
    }
}
