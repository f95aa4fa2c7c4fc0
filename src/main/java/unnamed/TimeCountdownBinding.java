/*
 * Holds the three text views of a countdown, one each for hours, minutes and seconds. They are
 * fixed by the constructor, and there are no bindable variables, so callers write the texts
 * directly.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout view_time_countdown_view: hours, minutes and seconds left, in boxes.
 */
public abstract class TimeCountdownBinding extends ViewDataBinding {
    @NonNull
    public final TextView hours;

    @NonNull
    public final TextView minutes;

    @NonNull
    public final TextView seconds;

    /**
     * The three texts must come in the order hours, minutes, seconds, since each goes to the field
     * of that name.
     */
    protected TimeCountdownBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView hours, TextView minutes, TextView seconds) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hours = hours;
        this.minutes = minutes;
        this.seconds = seconds;
    }
}
