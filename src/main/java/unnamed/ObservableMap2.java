/*
 * Applies mapper to each value from the source and passes the result downstream, through a
 * MapObserver wrapped around the subscriber. Values arrive either pushed through onNext or pulled
 * through poll. Both paths map each value and reject a null result.
 */
package unnamed;

import io.reactivex.annotations.Nullable;

public final class ObservableMap2<T, U> extends AbstractObservable<T, U> {
    public final MapFunction<? super T, ? extends U> mapper;

    public ObservableMap2(ObservableSource<T> source, MapFunction<? super T, ? extends U> mapper) {
        super(source);
        this.mapper = mapper;
    }

    @Override
    public void subscribeActual(Observer2<? super U> t) {
        source.subscribe(new MapObserver<>(t, this.mapper));
    }

    public static final class MapObserver<T, U> extends BasicFuseableObserver<T, U> {
        public final MapFunction<? super T, ? extends U> mapper;

        public MapObserver(Observer2<? super U> actual, MapFunction<? super T, ? extends U> mapper) {
            super(actual);
            this.mapper = mapper;
        }

        @Override
        public void onNext(T t) {
            if (!done) {
                // When sourceMode is nonzero, onNext only forwards null as a signal, and the
                // values are taken through poll instead, which applies the mapper.
                if (sourceMode != 0) {
                    this.downstream.onNext(null);
                    return;
                }
                U u;
                try {
                    u = ObjectHelper.requireNonNull(this.mapper.apply(t), "The mapper function returned a null value.");
                } catch (Throwable ex) {
                    fail(ex);
                    return;
                }
                this.downstream.onNext(u);
            }
        }

        @Override
        @Nullable
        public U poll() throws Exception {
            T t = this.qd.poll();
            // A null from qd.poll is returned as it is, without calling the mapper.
            return t != null ? ObjectHelper.requireNonNull(this.mapper.apply(t), "The mapper function returned a null value.") : null;
        }

        @Override
        public int requestFusion(int mode) {
            return transitiveBoundaryFusion(mode);
        }
    }
}
