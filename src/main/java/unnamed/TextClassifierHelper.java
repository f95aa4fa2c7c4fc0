package unnamed;

import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.util.Preconditions;

/**
 * Holds the text classifier used for a TextView.
 */
public final class TextClassifierHelper {
    @Nullable
    public TextClassifier textClassifier;
    @NonNull
    public TextView textView;

    public TextClassifierHelper(@NonNull TextView textView) {
        Preconditions.checkNotNull(textView);
        this.textView = textView;
    }

    /** Returns the text classifier used by the text view. */
    @RequiresApi(api = 26)
    @NonNull
    public TextClassifier getTextClassifier() {
        // An explicitly set classifier takes priority. Setting null falls back to the system
        // classifier.
        if (textClassifier != null) {
            return textClassifier;
        }

        TextClassificationManager tcm = textView.getContext()
                .getSystemService(TextClassificationManager.class);
        if (tcm != null) {
            // The system classifier is not cached, so each call asks the manager again.
            return tcm.getTextClassifier();
        }
        // NO_OP is returned when no manager is available, so the result is never null.
        return TextClassifier.NO_OP;
    }

    /** Set the text classifier for the text view. */
    @RequiresApi(api = 26)
    public void setTextClassifier(@Nullable TextClassifier textClassifier) {
        this.textClassifier = textClassifier;
    }
}
