/*
 * Stand-in for androidx.databinding.ObservableInt (databinding-runtime), which the registry
 * doesn't serve.
 */
package androidx.databinding;

import java.io.Serializable;

/**
 * Holds one notifying int; unlike the library class, it is not Parcelable.
 */
public class ObservableInt extends BaseObservable implements Serializable {
    static final long serialVersionUID = 1L;
    private int mValue;

    public ObservableInt() {
    }

    public ObservableInt(int value) {
        mValue = value;
    }

    public int get() {
        return mValue;
    }

    public void set(int value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
