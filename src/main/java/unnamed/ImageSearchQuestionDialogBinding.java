/*
 * Holds the question text and close button of a dialog layout as fields fixed at construction,
 * plus one bindable variable, the dialog fragment. A subclass implements setFragment, while
 * getFragment only reads mFragment, so it returns null until a fragment has been stored there.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.widget.dialogfragment.ImageSearchQuestionDialogFragment;

/**
 * Binding of layout dialog_fragment_image_search_question: why an image could not be searched.
 */
public abstract class ImageSearchQuestionDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView questionText;

    @NonNull
    public final TextView closeButton;

    @Bindable
    protected ImageSearchQuestionDialogFragment mFragment;

    protected ImageSearchQuestionDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView questionText, TextView closeButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.questionText = questionText;
        this.closeButton = closeButton;
    }

    public abstract void setFragment(@Nullable ImageSearchQuestionDialogFragment fragment);

    @Nullable
    public ImageSearchQuestionDialogFragment getFragment() {
        return mFragment;
    }
}
