/*
 * Uploads each file path passed to this started Android service to S3 through a TransferUtility,
 * and reports each transfer on the EventBus. onCreate builds the TransferUtility once. For each
 * file, onStartCommand starts an upload with public-read access and records the observer and three
 * event objects under the transfer id. The inner listener looks those objects up by id and posts
 * them as the transfer reports errors, progress and state changes. On completion it also derives
 * the file's resource URL from the observer's key.
 */
package com.elrotia.base.aws

import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.text.TextUtils

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.services.s3.model.CannedAccessControlList
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper

import java.io.File

import unnamed.AppConfig
import unnamed.AwsUploadManager
import unnamed.UploadFileInfo
import unnamed.UploadProgressEvent
import unnamed.UploadStateEvent
import org.greenrobot.eventbus.EventBus

class AwsUploadService : Service() {
    private var transferUtility: TransferUtility? = null
    private var transferUtilityProvider: AwsUploadManager? = null
    // all maps are keyed by the transfer id of the upload
    private val transferObservers = HashMap<Int, TransferObserver>()
    /**
     * Holds the state events that onStateChanged updates and posts.
     */
    private val uploadTasks = HashMap<Int, UploadStateEvent>()
    /**
     * Holds the byte-count events that onProgressChanged updates and posts.
     */
    private val uploadProgresses = HashMap<Int, UploadProgressEvent>()
    /**
     * Holds the file records that onError posts with the exception attached.
     */
    private val uploadFiles = HashMap<Int, UploadFileInfo>()


    override fun onCreate() {
        super.onCreate()
        transferUtilityProvider = AwsUploadManager()
        // onStartCommand dereferences this with !!, so it depends on Android calling onCreate
        // before any start command.
        transferUtility =transferUtilityProvider!!.getTransferUtility(this)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        PushAutoTrackHelper.onServiceStartCommand(this, intent, flags, startId)
        if (intent == null) {
            // The system passes a null intent when it restarts a sticky service, so this returns
            // START_STICKY again and starts no uploads.
            return Service.START_STICKY
        }
        val arrays = intent.getStringArrayListExtra("file")
        var uploadPath = intent.getStringExtra("uploadPath")
        if(TextUtils.isEmpty(uploadPath)){
            // A missing or empty path falls back to "common/". The prefix is joined straight onto
            // the name, so "/sdcard/a.jpg" becomes key "common/a.jpg", and a supplied path needs
            // its own trailing slash.
            uploadPath = "common/"
        }
        for (path in arrays!!) {
            val file = File(path)
            val observer = transferUtility!!.upload(uploadPath + file.name, file, CannedAccessControlList.PublicRead)
            // Each upload gets its own listener, but all listeners read the shared maps of this
            // service.
            observer.setTransferListener(TransferStatusListener())
            // The id that TransferUtility assigns is the key for all four maps, and the listener
            // callbacks receive the same id.
            val id = observer.id
            transferObservers[id] = observer

            // Separate objects per transfer let state, progress and error updates be posted as
            // different event types, with state and progress starting at WAITING.
            val event = UploadStateEvent()
            event.fileName = file.name
            event.state = TransferState.WAITING
            event.filePath = file.absolutePath
            val info = UploadFileInfo()
            info.fileName = file.name
            info.filePath = file.absolutePath

            val task = UploadProgressEvent()
            task.fileName = file.name
            task.state = TransferState.WAITING
            task.filePath = file.absolutePath
            uploadTasks[id] = event
            uploadProgresses[id] = task
            uploadFiles[id] = info
        }
        return Service.START_STICKY
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    companion object {
        val TAG: String = AwsUploadService::class.java.simpleName
    }

    /**
     * Declared inner so its callbacks can reach the service's maps.
     */
    private  inner class TransferStatusListener internal constructor() : TransferListener {
        override fun onError(id: Int, ex: Exception) {
            val file = uploadFiles[id]
            // Attaches the exception to the stored file info and posts that object.
            file!!.setException(ex)
            EventBus.getDefault().post(uploadFiles[id])
        }

        override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {
            val uploadProgressEvent = uploadProgresses[id]
            uploadProgressEvent!!.bytesCurrent = bytesCurrent
            uploadProgressEvent.bytesTotal = bytesTotal
            // The same mutable object is posted on every update, so each post carries only the
            // latest byte counts.
            EventBus.getDefault().post(uploadProgresses[id])
        }

        override fun onStateChanged(id: Int, state: TransferState) {
            val event = uploadTasks[id]
            // The URL is set only on COMPLETED, from the key the observer uploaded to, for example
            // "common/a.jpg" passed to AppConfig.getResourceUrl.
            if (TransferState.COMPLETED == state) {
                val observer = transferObservers[id]
                val resourceUrl = AppConfig.getResourceUrl(observer!!.key)
                event!!.fileUrl = resourceUrl
            }
            // The state is updated and posted on every transition, including the completed one
            // that also carries the URL.
            event!!.state = state
            EventBus.getDefault().post(uploadTasks[id])
        }

    }
}
