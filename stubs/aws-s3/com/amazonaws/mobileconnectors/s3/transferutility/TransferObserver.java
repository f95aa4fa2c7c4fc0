// Stand-in for the AWS S3 SDK's TransferObserver (com.amazonaws:aws-android-sdk-s3), which the
// registry doesn't serve: one upload's id and key, and the listener its events go to.
package com.amazonaws.mobileconnectors.s3.transferutility;

public class TransferObserver {
    private final int id;
    private final String key;
    private volatile TransferListener transferListener;

    TransferObserver(int id, String key) {
        this.id = id;
        this.key = key;
    }

    public int getId() {
        return id;
    }

    public String getKey() {
        return key;
    }

    public void setTransferListener(TransferListener listener) {
        transferListener = listener;
    }

    TransferListener getTransferListener() {
        return transferListener;
    }
}
