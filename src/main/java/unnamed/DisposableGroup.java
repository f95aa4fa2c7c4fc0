/*
 * Holds a lazily created set of Disposables that can be added, removed, removed and disposed, or
 * disposed all at once. The volatile disposed flag is checked before the lock and again inside it,
 * so calls made after disposal return without locking. Once dispose has run the group stays
 * disposed, and reject then disposes each new item at once instead of storing it.
 */
package unnamed;

import io.reactivex.annotations.NonNull;
import io.reactivex.exceptions.CompositeException;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.functions.ObjectHelper;

public final class DisposableGroup implements Disposable, ItemFilter {


    public volatile boolean disposed;
    public ObjectHashSet<Disposable> disposables;

    @Override
    public boolean accept(@NonNull Disposable disposable) {
        // The item is disposed only when select actually removed it; an item that is not in the
        // group, or any item after the group is disposed, is left untouched and false is returned.
        if (select(disposable)){
            disposable.dispose();
            return true;
        }
        return false;
    }

    @Override
    public boolean reject(@NonNull Disposable disposable) {
        ObjectHelper.requireNonNull(disposable, "disposable is null");
        if (!disposed){
            synchronized (this) {
                if (!disposed) {
                    ObjectHashSet<Disposable> set = disposables;
                    if (set == null) {
                        set = new ObjectHashSet<>();
                        disposables = set;
                    }

                    set.add(disposable);

                    return true;
                }
            }
        }

        // Reached only when the group is already disposed; the item is disposed at once so it is
        // not left running without an owner, and false reports that it was not stored.
        disposable.dispose();

        return false;
    }

    @Override
    public boolean select(@NonNull Disposable disposable) {
        ObjectHelper.requireNonNull(disposable, "disposables is null");
        if (disposed){
            return false;
        }

        synchronized (this) {
            if (disposed) {
                return false;
            }

            ObjectHashSet<Disposable> set = disposables;
            if (set == null || !set.remove(disposable)) {
                return false;
            }
        }

        return true;
    }

    /**
     * Unlike dispose, this leaves disposed false, so the group takes new items afterwards; the set
     * is detached under the lock and its members are disposed outside it.
     */
    public void clear(){
        if (disposed){
            return;
        }
        ObjectHashSet<Disposable> set;
        synchronized (this) {
            if (disposed) {
                return;
            }

            set = disposables;
            disposables = null;
        }
        disposeAllItems(set);
    }

    @Override
    public void dispose() {
        if (disposed) {
            return;
        }
        ObjectHashSet<Disposable> set;
        synchronized (this) {
            if (disposed) {
                return;
            }
            disposed = true;
            set = disposables;
            disposables = null;
        }

        disposeAllItems(set);
    }

    /**
     * Iterates a toArray snapshot so members are disposed without holding the lock. Every member
     * is disposed even if earlier ones throw: throwIfFatal rethrows fatal errors at once and other
     * errors are collected. Example: of three members two throw, so the third is still disposed
     * and a CompositeException holding both errors is thrown.
     */
    public void disposeAllItems(ObjectHashSet<Disposable> set) {
        if (set == null) {
            return;
        }

        List<Throwable> errors = null;

        Object[] array = set.toArray();
        for (Object o : array) {
            if (o instanceof Disposable){
                try {
                    ((Disposable) o).dispose();
                } catch (Throwable ex) {
                    Exceptions.throwIfFatal(ex);
                    if (errors == null) {
                        errors = new ArrayList<Throwable>();
                    }
                    errors.add(ex);
                }
            }
        }

        if (errors != null) {
            if (errors.size() == 1) {
                throw ExceptionHelper.wrapOrThrow(errors.get(0));
            }
            throw new CompositeException(errors);
        }
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }
}
