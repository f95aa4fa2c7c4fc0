package unnamed;

/**
 * A file being uploaded by AwsUploadService. On failure it is posted with the exception attached.
 */
public class UploadFileInfo {
    public String fileName;
    public String filePath;
    public Exception exception;

    public void setException(Exception exception) {
        this.exception = exception;
    }
}
