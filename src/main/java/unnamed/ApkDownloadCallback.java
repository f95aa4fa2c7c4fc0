package unnamed;

/**
 * A DownloadListener for the apk download of an update: only the end of the download matters.
 */
public abstract class ApkDownloadCallback implements DownloadListener {

    @Override
    public void onPending() {
    }

    @Override
    public void onRunning() {
    }

    @Override
    public void onPaused() {
    }
}
