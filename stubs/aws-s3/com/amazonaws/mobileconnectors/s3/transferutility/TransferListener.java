// Stand-in for the AWS S3 SDK's TransferListener (com.amazonaws:aws-android-sdk-s3), which the
// registry doesn't serve: told on the main thread of an upload's state, progress and error.
package com.amazonaws.mobileconnectors.s3.transferutility;

public interface TransferListener {

    void onStateChanged(int id, TransferState state);

    void onProgressChanged(int id, long bytesCurrent, long bytesTotal);

    void onError(int id, Exception ex);
}
