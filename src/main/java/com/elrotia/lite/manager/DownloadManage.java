/*
 * Queues a file download with the system DownloadManager into a folder under the app's storage
 * root, and reports the result to a DownloadListener by listening for the download-complete
 * broadcast on the caller's activity. The two short entry points only choose the target folder and
 * whether a loading dialog is shown, then hand off to the full downloadFile. Each call registers
 * its own receiver, which looks up the download's status by id, maps that status to a listener
 * callback, and unregisters itself after success, failure, or a query that finds no row.
 */
package com.elrotia.lite.manager;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.fragment.app.FragmentActivity;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.io.File;

import unnamed.DownloadListener;
import unnamed.FileCacheUtil;
import unnamed.ResourceUtils;
import com.elrotia.widgets.ToastUtil;

public class DownloadManage {
    /**
     * Filled from the activity on first use in a call and set back to null in the finally block,
     * so it never carries over from one download to the next.
     */
    private DownloadManager sDManager;

    /**
     * Returns the one instance, created when the nested holder class is first initialized.
     */
    public static DownloadManage getInstance() {
        return DownloadManage.DownloadManagerSingleton.INSTANCE;
    }

    /**
     * APK downloads go to the apk folder and show no loading dialog.
     */
    public void downloadApk(FragmentActivity activity, String url, String name, DownloadListener listener) {
        downloadFile(activity, url, name, false, FileCacheUtil.apkDirName, listener);
    }

    /**
     * Other files go to the general file folder and show a loading dialog until the receiver or
     * the catch block dismisses it.
     */
    public void downloadFile(FragmentActivity activity, String url, String name, DownloadListener listener) {
        downloadFile(activity, url, name, true, FileCacheUtil.fileDirName, listener);
    }

    /**
     * downloadPath is a directory under FileCacheUtil.getStorageRoot(). name is used as the
     * notification description and as the file name, and the same pair rebuilds the file path on
     * success.
     */
    public void downloadFile(final FragmentActivity activity, String url, final String name, boolean isShowLoading, final String downloadPath, final DownloadListener loadListener) {
        if (isShowLoading) {
            LoadingFragmentManager.getInstance().showLoadingDialog(activity, ResourceUtils.getString(2131887211));
        }
        if (sDManager == null) {
            sDManager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        }

        Uri uri = Uri.parse(url);
        DownloadManager.Request request = new DownloadManager.Request(uri);

        //指定下载路径和下载文件名
        request.setAllowedOverRoaming(true);
        request.setDescription(name);
        // The destination is root + "/" + downloadPath + "/" + name; for example, root "/r",
        // folder "d" and name "a.apk" give "/r/d/a.apk". The success branch builds the same path
        // to hand the File to the listener.
        request.setDestinationUri(Uri.fromFile(new File(FileCacheUtil.getStorageRoot() + "/" + downloadPath + "/" + name)));
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
        MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
        // The MIME type is looked up from the URL's extension. An extension the map does not know
        // yields null, and null is passed on as is.
        String mimeString = mimeTypeMap.getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(url));
        request.setMimeType(mimeString);
        request.allowScanningByMediaScanner();
        request.setVisibleInDownloadsUi(true);

        //获取下载文件id
        try {
            // The id returned by enqueue is captured by the receiver below and used to filter
            // every status query.
            final long refernece = sDManager.enqueue(request);
            //创建下载广播接收者
            IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);//只监听下载完成广播，在传入的activity中动态注册
            // A new receiver is registered on the activity for each call. The query filters by
            // this download's id, not by the broadcast's extra, so a completion broadcast from
            // another download still reports this download's current state; that is how onPaused,
            // onPending or onRunning can fire.
            activity.registerReceiver(new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
                    DownloadManager.Query querry = new DownloadManager.Query();
                    //设置要查询的id
                    querry.setFilterById(refernece);
                    //获取DownloadManager
                    DownloadManager manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
                    //获取下载文件的Uri
                    Uri downloadFileUri = manager.getUriForDownloadedFile(refernece);
                    //查询下载状况
                    Cursor query = manager.query(querry);
                    // No row means the system has no record under this id. The dialog is dismissed
                    // and the receiver removed without calling the listener.
                    if (query.moveToFirst()) {
                        LoadingFragmentManager.getInstance().dismissLoadingDialog();
                        int status = query.getInt(query.getColumnIndex(DownloadManager.COLUMN_STATUS));
                        switch (status) {
                            case DownloadManager.STATUS_PAUSED:
                                loadListener.onPaused();
                                break;
                            case DownloadManager.STATUS_PENDING:
                                loadListener.onPending();
                                break;
                            case DownloadManager.STATUS_RUNNING:
                                loadListener.onRunning();
                                break;
                            case DownloadManager.STATUS_SUCCESSFUL:
                                File file = new File(FileCacheUtil.getStorageRoot() + "/" + downloadPath + "/" + name);
                                // Unregistering before the callback stops any later broadcast from
                                // reporting this download again.
                                activity.unregisterReceiver(this);
                                loadListener.onSuccess(downloadFileUri, file);
                                break;
                            case DownloadManager.STATUS_FAILED:
                                activity.unregisterReceiver(this);
                                ToastUtil.INSTANCE.toast("下载失败,请重试");
                                loadListener.onFailed();
                                break;
                            default:
                                break;
                        }
                    } else {
                        LoadingFragmentManager.getInstance().dismissLoadingDialog();
                        activity.unregisterReceiver(this);
                    }
                    // The cursor is closed on every branch, including the no-row branch.
                    query.close();
                    intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
                }
            }, filter);
        } catch (Exception e) {
            // Any exception from building, enqueuing or registering ends here: the dialog is
            // dismissed and the listener gets onFailed.
            e.printStackTrace();
            LoadingFragmentManager.getInstance().dismissLoadingDialog();
            loadListener.onFailed();
        } finally {
            // The next call fetches the DownloadManager again from its activity.
            sDManager = null;
        }

    }

    /**
     * Holder class whose static field creates the DownloadManage instance on first access.
     */
    public static class DownloadManagerSingleton {

        private static final DownloadManage INSTANCE = new DownloadManage();

        private DownloadManagerSingleton() {
        }
    }

    private DownloadManage() {
    }
}
