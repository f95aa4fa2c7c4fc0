package com.elrotia.lite.manager;

import io.reactivex.observers.DisposableObserver;

/**
 * Observer of a file upload that also hears how far the request body has been written:
 * RetrofitProgressRequestBody reports the bytes, onProgress gets them as a percentage.
 */
public abstract class FileUploadObserver<T> extends DisposableObserver<T> {

    @Override
    public void onNext(T t) {
        onUpLoadSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        onUpLoadFail(e);
    }

    @Override
    public void onComplete() {
    }

    /**
     * 102400 bytes written of 409600 gives onProgress(25); an unknown length (-1 or 0) reports
     * nothing.
     */
    public void onProgressChange(long bytesWritten, long contentLength) {
        if (contentLength > 0) {
            onProgress((int) (bytesWritten * 100 / contentLength));
        }
    }

    public abstract void onUpLoadSuccess(T t);

    public abstract void onUpLoadFail(Throwable e);

    public abstract void onProgress(int progress);
}
