package unnamed;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;

/**
 * Progress of one file upload: bytesCurrent of bytesTotal bytes sent.
 */
public class UploadProgressEvent {
    public String fileName;
    public String filePath;
    public TransferState state;
    public long bytesCurrent;
    public long bytesTotal;
}
