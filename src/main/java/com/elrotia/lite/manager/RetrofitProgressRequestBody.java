/*
 * Wraps another OkHttp request body and reports upload progress to a FileUploadObserver while the
 * wrapped body is written. Content type and length come straight from the wrapped body. writeTo
 * routes the bytes through a counting sink that tells the observer how many bytes have passed so
 * far and the total.
 */
package com.elrotia.lite.manager;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

/**
 * 请求体 包含进度
 */

public class RetrofitProgressRequestBody extends RequestBody {


    //实际的待包装请求体
    private RequestBody mRequestBody;
    private FileUploadObserver<ResponseBody> fileUploadObserver;
    
   

    /**
     * 构造函数，赋值
     *
     * @param requestBody 待包装的请求体
     * @param fileUploadObserver ProgressListener
     */
    public RetrofitProgressRequestBody(RequestBody requestBody, FileUploadObserver<ResponseBody> fileUploadObserver) {
        mRequestBody = requestBody;
        this.fileUploadObserver = fileUploadObserver;
    }

    /**
     * 重写调用实际的请求体的contentType
     */
    @Override
    public MediaType contentType() {
        return mRequestBody.contentType();
    }

    /**
     * 重写调用实际的请求体的contentLength
     */
    @Override
    public long contentLength() throws IOException {
        return mRequestBody.contentLength();
    }

    /**
     * 重写进行写入
     */
    @Override
    public void writeTo(BufferedSink sink) throws IOException {

        // A new CountingSink is made on each call, so a body that is written again starts counting
        // from zero.
        BufferedSink bufferedSink = Okio.buffer(new CountingSink(sink));
        //写入
        mRequestBody.writeTo(bufferedSink);
        //必须调用flush，否则最后一部分数据可能不会被写入
        bufferedSink.flush();
    }

    /**
     * 统计已写入字节数并回调上传进度
     */
    public final class CountingSink extends ForwardingSink {

        private long bytesWritten = 0;

        public CountingSink(Sink delegate) {
            super(delegate);
        }

        @Override
        public void write(Buffer source, long byteCount) throws IOException {
            super.write(source, byteCount);
            bytesWritten += byteCount;
            if (fileUploadObserver!=null)
                fileUploadObserver.onProgressChange(bytesWritten,contentLength());
        }
    }
}
