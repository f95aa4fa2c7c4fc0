package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.elrotia.base.aws.AwsUploadService
import com.elrotia.data.http.HttpConstant

/**
 * Uploads to the file bucket: the bucket is the image host, so an uploaded key is served at
 * AppConfig.getResourceUrl(key). uploadFiles hands the paths to AwsUploadService, which posts
 * the outcome of each file through EventBus.
 */
class AwsUploadManager {

    fun getTransferUtility(context: Context): TransferUtility {
        return TransferUtility.builder()
            .context(context)
            .defaultBucket(Uri.parse(HttpConstant.BASE_IMAGE_URL).host)
            .build()
    }

    fun uploadFiles(context: Context, filePaths: List<String>, uploadPath: String) {
        val intent = Intent(context, AwsUploadService::class.java)
        intent.putStringArrayListExtra("file", ArrayList(filePaths))
        intent.putExtra("uploadPath", uploadPath)
        context.startService(intent)
    }

    fun stopTransferService(context: Context) {
        context.stopService(Intent(context, AwsUploadService::class.java))
    }
}
