/*
 * Keeps a lazily created registry of property-changed callbacks and forwards change notifications
 * to it. The first add creates the registry under this object's lock; remove and both notify
 * methods read it under the same lock and return at once if no callback was ever added. The
 * registry call itself runs after the lock is released, so callbacks are invoked without this
 * monitor held.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

public class BaseObservable implements Observable {
    /**
     * Null until the first addOnPropertyChangedCallback; transient keeps it out of Java
     * serialization.
     */
    private transient PropertyChangeRegistry mCallbacks;

    @Override // unnamed.Observable
    public void addOnPropertyChangedCallback(@NonNull Observable.OnPropertyChangedCallback callback) {
        synchronized (this) {
            if (this.mCallbacks == null) {
                this.mCallbacks = new PropertyChangeRegistry();
            }
        }
        this.mCallbacks.add(callback);
    }

    @Override // unnamed.Observable
    public void removeOnPropertyChangedCallback(@NonNull Observable.OnPropertyChangedCallback callback) {
        PropertyChangeRegistry callbacks;
        synchronized (this) {
            callbacks = this.mCallbacks;
            if (callbacks == null) {
                return;
            }
        }
        callbacks.remove(callback);
    }

    public void notifyChange() {
        PropertyChangeRegistry callbacks;
        synchronized (this) {
            callbacks = this.mCallbacks;
            if (callbacks == null) {
                return;
            }
        }
        // Field id 0 is the data-binding id for all properties, so listeners treat every property
        // as changed.
        callbacks.notifyCallbacks(this, 0, null);
    }

    public void notifyPropertyChanged(int fieldId) {
        PropertyChangeRegistry callbacks;
        synchronized (this) {
            callbacks = this.mCallbacks;
            if (callbacks == null) {
                return;
            }
        }
        callbacks.notifyCallbacks(this, fieldId, null);
    }
}
