/*
 * Subscribing attaches a ResultObserver to upstream, which unwraps each successful Response and
 * turns the first unsuccessful one into an error that ends the stream. The terminated flag is
 * shared by onNext, onComplete and onError so that upstream signals after that error do not reach
 * the downstream.
 */
package unnamed;

import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

import io.reactivex.exceptions.CompositeException;

import retrofit2.Response;

/**
 * Converts each Response into its bare body value, signalling an HttpException for an
 * unsuccessful one.
 *
 * @param <T> The value type
 */
public final class ResultObservable<T> extends Observable2<T> {

  public final Observable2<Response<T>> upstream;

  public ResultObservable(Observable2<Response<T>> upstream) {
    this.upstream = upstream;
  }

  @Override
  public void subscribeActual(Observer2<? super T> observer) {
    this.upstream.subscribe(new ResultObserver<>(observer));
  }

  public static class ResultObserver<R> implements Observer2<Response<R>> {

    public final Observer2<? super R> downstream;
    public boolean terminated;

    public ResultObserver(Observer2<? super R> downstream) {
      this.downstream = downstream;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
      this.downstream.onSubscribe(disposable);
    }

    @Override
    public void onNext(Response<R> response) {
      if (response.isSuccessful()) {
        this.downstream.onNext(response.body());
      } else {
        // Set before onError so the upstream's later terminal events are held back.
        this.terminated = true;
        Throwable t = new HttpException(response);
        try {
          this.downstream.onError(t);
        } catch (Throwable inner) {
          Exceptions.throwIfFatal(inner);
          RxPlugins.onError(new CompositeException(t, inner));
        }
      }
    }

    @Override
    public void onComplete() {
      if (!this.terminated) {
        this.downstream.onComplete();
      }
    }

    @Override
    public void onError(Throwable throwable) {
      if (!this.terminated) {
        this.downstream.onError(throwable);
      } else {
        // An upstream error after an HTTP failure cannot be delivered a second time, so it goes to
        // RxPlugins wrapped in an AssertionError.
        AssertionError assertionError = new AssertionError(
            "This should never happen! Report as a bug with the full stacktrace.");
        assertionError.initCause(throwable);
        RxPlugins.onError(assertionError);
      }
    }

  }

}
