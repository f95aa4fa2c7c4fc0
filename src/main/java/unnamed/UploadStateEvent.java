package unnamed;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;

/**
 * State of one file upload; fileUrl is set once it is COMPLETED.
 */
public class UploadStateEvent {
    public String fileName;
    public String filePath;
    public TransferState state;
    public String fileUrl;
}
