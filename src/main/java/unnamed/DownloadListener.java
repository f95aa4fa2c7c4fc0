package unnamed;

import android.net.Uri;

import java.io.File;

/**
 * The states of a download DownloadManage runs.
 */
public interface DownloadListener {

    void onPending();

    void onRunning();

    void onPaused();

    void onSuccess(Uri uri, File file);

    void onFailed();
}
