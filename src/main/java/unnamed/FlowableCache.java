package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A connectable observable that shares a single connection to a source observable
 * among its observers.
 *
 * @param <T> the source element type
 */
public final class FlowableCache<T> extends AbstractObservable<T> implements ObservableProvider<T> {
    /** The source observable to connect to. */
    public final ObservableSource<? extends T> source;

    /**
     * Joins each observer to the current connection; it never subscribes to the source itself.
     */
    public final ObservableSource<T> onSubscribe;

    /**
     * The same holder is shared with CacheOnSubscribe and every CacheConnection, which clears it
     * when it terminates.
     */
    public final AtomicReference<CacheConnection<T>> connection;


    /**
     * Constructor.
     *
     * @param onSubscribe the logic that subscribes observers to the current connection
     * @param source the source observable
     * @param connection the holder of the current connection
     */
    public FlowableCache(ObservableSource<T> onSubscribe, ObservableSource<? extends T> source, AtomicReference<CacheConnection<T>> connection) {
        this.onSubscribe = onSubscribe;
        this.source = source;
        this.connection = connection;
    }

    /**
     * Creates a connectable observable that shares one connection to the given source.
     * @param <T> the value type of the source observable
     * @param source the source observable to share
     * @return the connectable observable
     */
    public static <T> AbstractObservable<T> cache(ObservableSource<T> source) {
        AtomicReference<CacheConnection<T>> connection = new AtomicReference<>();
        ObservableSource<T> onSubscribe = new CacheOnSubscribe<T>(connection);
        // Both objects get the same AtomicReference, so connect and subscribe always see the same
        // connection.
        return RxPlugins.onAssembly(new FlowableCache<T>(onSubscribe, source, connection));
    }

    @Override
    public void subscribeActual(Observer2<? super T> observer) {
        // Subscribing alone never starts the source; only connect does.
        onSubscribe.subscribe(observer);
    }

    @Override
    public ObservableSource<? extends T> getObservable() {
        return source;
    }

    @Override
    public void connect(ConnectConsumer connection) {
        CacheConnection<T> conn;
        // Replaces a missing or disposed connection. A failed CAS means another thread installed
        // one, so the loop rereads and uses it.
        for (;;) {
            // get the current connection
            conn = this.connection.get();

            // if there is none yet or the current has been disposed
            if (conn == null || conn.isDisposed()) {
                // create a new connection
                CacheConnection<T> u = new CacheConnection<T>(this.connection);
                // try replacing the current
                if (!this.connection.compareAndSet(conn, u)) {
                    // did not work, perhaps a new connection appeared, let's retry
                    continue;
                }
                // use this connection from now on
                conn = u;
            }
            break;
        }

        // Only the caller that flips connected from false to true subscribes the source. Later
        // connect calls on the same connection just receive it. The plain get skips the CAS once
        // it is set.
        boolean doConnect =  !conn.connected.get() && conn.connected.compareAndSet(false, true);
        try {
            // hand the connection to the caller
            connection.accept(conn);
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            // An Error is thrown as is, a RuntimeException is rethrown unchanged, and a checked
            // exception is wrapped.
            throw ExceptionHelper.wrapOrThrow(ex);
        }
        // if upon return, it turns out we are the first to connect,
        // then it's our responsibility to connect the cache to the source
        if (doConnect) {
            source.subscribe(conn);
        }
    }

    /**
     * The disposable managing the connection between this observable and the
     * source observable that pushes data through it.
     */
    public static final class CacheConnection<T> implements Observer2<T>, Disposable {

        /**
         * Observer of the source that forwards each item to the current subscribers. Terminating
         * clears cacheRef so the next subscribe or connect builds a new connection.
         */
        public CacheConnection(AtomicReference<CacheConnection<T>> cacheRef) {
            this.cacheRef = cacheRef;
            this.connected = new AtomicBoolean();
        }

        @SuppressWarnings("rawtypes")
        public static final CacheSubscription[] EMPTY = new CacheSubscription[0];

        /**
         * A separate empty array, compared by identity, so EMPTY is never taken for terminated
         * even though both have length 0.
         */
        @SuppressWarnings("rawtypes")
        public static final CacheSubscription[] TERMINATED = new CacheSubscription[0];

        public final AtomicReference<Disposable> upstream = new AtomicReference<>();

        public final AtomicReference<CacheConnection<T>> cacheRef;

        public final AtomicBoolean connected;

        /**
         * Copy-on-write: the array is replaced whole and never mutated, so onNext can iterate a
         * snapshot without locking.
         */
        public final AtomicReference<CacheSubscription<T>[]> subscribers =
                new AtomicReference<CacheSubscription<T>[]>(EMPTY);

        @SuppressWarnings("unchecked")
        public boolean addSubscriber(CacheSubscription<T> consumer) {
            for (;;) {
                CacheSubscription<T>[] current = subscribers.get();
                // A terminated connection takes no subscribers; the caller must install a new
                // connection.
                if (current == TERMINATED) {
                    return false;
                }
                int n = current.length;

                @SuppressWarnings("rawtypes")
                CacheSubscription[] next = new CacheSubscription[n + 1];
                System.arraycopy(current, 0, next, 0, n);
                next[n] = consumer;

                if (subscribers.compareAndSet(current, next)) {
                    return true;
                }
            }
        }

        @SuppressWarnings("unchecked")
        public void removeSubscriber(CacheSubscription<T> consumer) {
            for (;;) {
                CacheSubscription<T>[] current = subscribers.get();
                int n = current.length;
                if (n == 0) {
                    return;
                }

                int j = -1;
                for (int i = 0; i < n; i++) {
                    // equals is identity here, and only the first match is removed.
                    if (current[i].equals(consumer)) {
                        j = i;
                        break;
                    }
                }

                if (j < 0) {
                    return;
                }
                CacheSubscription<T>[] next;
                if (n == 1) {
                    // Removing the last subscriber returns to EMPTY, not TERMINATED, so the
                    // connection stays usable.
                    next = EMPTY;
                } else {
                    next = new CacheSubscription[n - 1];
                    System.arraycopy(current, 0, next, 0, j);
                    System.arraycopy(current, j + 1, next, j, n - j - 1);
                }

                if (subscribers.compareAndSet(current, next)) {
                    return;
                }
            }
        }
        @Override
        public void dispose() {
            @SuppressWarnings("unchecked")
            CacheSubscription<T>[] subcriberArray = subscribers.getAndSet(TERMINATED);
            if (subcriberArray != TERMINATED) {

                // Clears the holder only if this is still current; a newer connection is left in
                // place.
                cacheRef.compareAndSet(this, null) ;

                DisposableHelper.dispose(upstream);
            }
        }

        @Override
        public boolean isDisposed() {
            return subscribers.get() == TERMINATED;
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onSubscribe(Disposable d) {
            // Only the first upstream disposable is kept.
            DisposableHelper.setOnce(upstream, d);
        }
        @SuppressWarnings("unchecked")
        @Override
        public void onNext(T value) {
            // Items that arrive with no subscribers are dropped; nothing is stored for later
            // subscribers.
            for (CacheSubscription<T> consumer : subscribers.get()) {
                consumer.child.onNext(value);
            }
        }
        @SuppressWarnings("unchecked")
        @Override
        public void onError(Throwable error) {

            // Cleared before notifying, so an observer subscribing meanwhile starts a fresh
            // connection.
            cacheRef.compareAndSet(this, null);

            CacheSubscription<T>[] subcriberArray = subscribers.getAndSet(TERMINATED);
            if (subcriberArray.length != 0) {
                for (CacheSubscription<T> consumer : subcriberArray) {
                    consumer.child.onError(error);
                }
            } else {
                // With no subscribers, the error goes to the global handler instead of being lost.
                RxPlugins.onError(error);
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onComplete() {

            cacheRef.compareAndSet(this, null);

            CacheSubscription<T>[] subcriberArray = subscribers.getAndSet(TERMINATED);
            // With no subscribers, completion is dropped silently.
            for (CacheSubscription<T> consumer : subcriberArray) {
                consumer.child.onComplete();
            }
        }

    }


    public static final class CacheOnSubscribe<T> implements ObservableSource<T> {

        public CacheOnSubscribe(AtomicReference<CacheConnection<T>> connection) {
            this.connection = connection;
        }

        public final AtomicReference<CacheConnection<T>> connection;

        @Override
        public void subscribe(Observer2<? super T> child) {
            // The child gets its disposable before joining, so it can dispose before any item
            // arrives.
            CacheSubscription<T> consumer = new CacheSubscription<T>(child);

            child.onSubscribe(consumer);

            boolean doConnect;

            for (;;) {
                // get the current connection
                CacheConnection<T> conn = connection.get();

                // if there is none yet or the current has been disposed
                if (conn == null || conn.isDisposed()) {
                    // create a new connection
                    CacheConnection<T> u = new CacheConnection<T>(connection);
                    // try replacing the current
                    if (!connection.compareAndSet(conn, u)) {
                        // did not work, perhaps a new connection was created
                        // or an existing one disposed, retry
                        continue;
                    }
                    // use the new connection from now on
                    conn = u;
                }

                // This is false only if the connection terminated between get and add; the loop
                // then replaces it.
                doConnect = conn.addSubscriber(consumer);
                if(doConnect) {

                    // If the child already disposed, setConnection fails its CAS and removes the
                    // subscriber again.
                    consumer.setConnection(conn);
                    break;
                }

            }
        }
    }

    /**
     * Keeps track of the connection (disposable) for the child observer.
     *
     * @param <T> the value type received and emitted
     */
    public static final class CacheSubscription<T> extends AtomicReference<Object>
    implements Disposable {

        private static final long serialVersionUID = -1100270633763673112L;

        public final Observer2<? super T> child;
        public CacheSubscription(Observer2<? super T> child) {
            this.child = child;
        }

        public void setConnection(CacheConnection<T> connection) {
            // The CAS fails only when dispose already stored this; the add is then undone.
            if (!compareAndSet(null, connection)) {
                connection.removeSubscriber(this);
            }
        }
        @SuppressWarnings("unchecked")
        @Override
        public void dispose() {
            // Stores itself as the disposed marker. A null previous value means not yet attached,
            // and setConnection undoes the add later.
            Object o = getAndSet(this);
            if (o != null && o != this) {
                CacheConnection<T> c = (CacheConnection<T>) o;

                c.removeSubscriber(this);
            }
        }

        @Override
        public boolean isDisposed() {
            return get() == this;
        }
    }
}
