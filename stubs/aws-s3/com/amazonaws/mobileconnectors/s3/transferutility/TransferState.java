// Stand-in for the AWS S3 SDK's TransferState (com.amazonaws:aws-android-sdk-s3), which the
// registry doesn't serve: the states an upload goes through.
package com.amazonaws.mobileconnectors.s3.transferutility;

public enum TransferState {
    WAITING,
    IN_PROGRESS,
    COMPLETED,
    FAILED
}
