package unnamed;

import com.elrotia.base.mvvm.network.AppException;
import com.elrotia.lite.bean.BaseRequestData;
import com.elrotia.lite.widget.retrofithelper.rxexception.ServerException;
import com.elrotia.lite.widget.retrofithelper.rxexception.TokenInvalidException;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import retrofit2.HttpException;

public class RxSchedulers {

    /**
     * Runs the request on the io scheduler and hands its data to the main thread. An answer whose
     * code is not 0 ends the stream with an AppException carrying that code and message; an answer
     * without data completes without a value. An HTTP error status that got through the client ends it
     * with a ServerException (401: TokenInvalidException).
     */
    public static <T> ObservableTransformer<BaseRequestData<T>, T> applySchedulers() {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .onErrorResumeNext((Throwable e) -> {
                    if (!(e instanceof HttpException)) return Observable.error(e);
                    HttpException httpException = (HttpException) e;
                    return Observable.error(httpException.code() == 401
                            ? new TokenInvalidException(httpException.code(), httpException.message())
                            : new ServerException(httpException.code(), httpException.message()));
                })
                .flatMap(response -> {
                    if (response.code != 0) {
                        return Observable.<T>error(new AppException(response.code, response.msg, null));
                    }
                    return response.data == null ? Observable.<T>empty() : Observable.just(response.data);
                })
                .observeOn(AndroidSchedulers.mainThread());
    }
}
