/*
 * Lets the user rate an ordered item on three scales, write a comment, attach pictures or a video,
 * and submit it through the view model. Picked media come back in onActivityResult and become
 * MediaViewBean entries in the media box, and a video also gets a compressed cover file. On submit
 * the ratings are checked. With no media the comment goes out at once; otherwise pending files are
 * uploaded to S3 and their results arrive as EventBus events. The shared counters and the
 * coverPending and coverFailed flags let onUploadFinished decide when every upload, cover
 * included, has settled, and whether to submit directly or ask the user first.
 */
package com.elrotia.lite.part.comment.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.RatingBar
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.github.dfqin.grantor.PermissionListener
import com.github.dfqin.grantor.PermissionsUtil
import com.google.android.material.appbar.MaterialToolbar
import com.elrotia.data.base.BaseAppActivity
import com.elrotia.lite.R
import com.elrotia.lite.bean.CommentApplyListBean
import com.elrotia.lite.part.comment.viewmodel.CommentAddKtViewModel
import com.elrotia.widgets.ToastUtil
import com.elrotia.widgets.WidgetsUtils
import com.elrotia.widgets.compressor.Compressor
import com.elrotia.widgets.dialog.CommonAlertDialog
import com.elrotia.widgets.imagebox.KiliMediaBox
import com.elrotia.widgets.imagebox.MediaViewBean
import com.elrotia.widgets.imagebox.listener.MediaItemClickListener
import com.elrotia.widgets.matisse.Matisse
import com.elrotia.widgets.matisse.MimeType
import com.elrotia.widgets.matisse.engine.impl.GlideEngine
import com.elrotia.widgets.matisse.internal.entity.CaptureStrategy
import com.elrotia.widgets.matisse.internal.entity.Item
import com.elrotia.widgets.matisse.internal.utils.LoadingDialogUtil
import java.io.File
import java.io.IOException
import java.util.Locale
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.ActivityCommentAddBinding
import unnamed.AppConfig
import unnamed.AwsUploadManager
import unnamed.ImageLoader
import unnamed.RefreshLoadHelper
import unnamed.UploadProgressEvent
import unnamed.UploadStateEvent

/**
 * 发表商品评论/评论商品
 */
class CommentAddKtActivity : BaseAppActivity<CommentAddKtViewModel, ActivityCommentAddBinding>() {

    override fun getToolbar(): MaterialToolbar {
        return mDataBinding.toolbar
    }

    override fun createObserver() {
        // Only a true value closes the screen and returns RESULT_OK to the caller. A false value
        // is ignored, so the user stays on the form.
        mViewModel.submitSucceeded.observe(this) { success ->
            if (success) {
                ToastUtil.toast("Added comment succeeded")
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    override fun useEventBus(): Boolean {
        // The @Subscribe methods below rely on this opt-in to receive upload progress and state
        // events.
        return true
    }

    /**
     * s3Util starts the file uploads and stops the transfer service in onDestroy. transferUtility
     * is taken from it in initView and is used only for the video cover upload. Both are lateinit,
     * so neither may be touched before initView runs.
     */
    lateinit var s3Util: AwsUploadManager
    lateinit var transferUtility: TransferUtility

    /**
     * Upload bookkeeping shared by the event handlers and the cover listener. successCount and
     * failedCount are recounted from bean statuses on each event, and totalCount is the media list
     * size when an upload starts. coverPending holds back completion while the cover is uploading,
     * and coverFailed forces the confirm dialog.
     */
    var loadingDialog2: LoadingDialogUtil? = null
    var successCount: Int = 0
    var failedCount: Int = 0
    var totalCount: Int = 0
    var coverPending: Boolean = false
    var coverFailed: Boolean = false

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        s3Util = AwsUploadManager()
        transferUtility = s3Util.getTransferUtility(this)

        // The item to comment on comes from the launching intent under "commentBean". If it is
        // missing, the image and the hint receive null through the safe calls.
        val bean = intent.getParcelableExtra<CommentApplyListBean>("commentBean")
        mViewModel.applyBean = bean

        ImageLoader.loadImage(mDataBinding.ivImage, mViewModel.applyBean?.image)
        mViewModel.commentHint.set(mViewModel.applyBean?.storeName)
        mDataBinding.etComment.isVerticalScrollBarEnabled = true
        setupListeners()

        // The view model is bound last, after the hint has been set.
        mDataBinding.viewModel = mViewModel
    }

    @SuppressLint("ClickableViewAccessibility")
    fun setupListeners() {
        // 商品评分
        mDataBinding.rbGoods.onRatingBarChangeListener =
            RatingBar.OnRatingBarChangeListener { _, rating, _ ->
                mViewModel.productScore.value = rating
                mDataBinding.tvRatings.setTextColor(resources.getColor(2131099862))
                // Each bucket is an upper bound checked in order, so 2.5 stars gets the "<= 3"
                // text and 5 gets the "<= 5" text. Only a value above 5 reaches the fallback
                // string.
                mDataBinding.tvRatings.text = when {
                    rating <= 1 -> resources.getString(2131886709)
                    rating <= 2 -> resources.getString(2131886699)
                    rating <= 3 -> resources.getString(2131886703)
                    rating <= 4 -> resources.getString(2131886704)
                    rating <= 5 -> resources.getString(2131886705)
                    else -> resources.getString(2131886708)
                }
                mViewModel.productScore.value = rating
            }

        // 物流评分
        mDataBinding.rbEfficiency.onRatingBarChangeListener =
            RatingBar.OnRatingBarChangeListener { _, rating, _ ->
                mViewModel.logisticsScore.value = rating
                mDataBinding.tvEfficiency.setTextColor(resources.getColor(2131099862))
                // Same bucketing for dispatching efficiency, which is stored in logisticsScore.
                mDataBinding.tvEfficiency.text = when {
                    rating <= 1 -> resources.getString(2131886712)
                    rating <= 2 -> resources.getString(2131886707)
                    rating <= 3 -> resources.getString(2131886698)
                    rating <= 4 -> resources.getString(2131886701)
                    rating <= 5 -> resources.getString(2131886710)
                    else -> resources.getString(2131886708)
                }
            }

        // 店铺服务评分
        mDataBinding.rbCustomerService.onRatingBarChangeListener =
            RatingBar.OnRatingBarChangeListener { _, rating, _ ->
                mViewModel.storeScore.value = rating
                mDataBinding.tvRatingsCustomerService.setTextColor(resources.getColor(2131099862))
                // Same bucketing for store service, which is stored in storeScore.
                mDataBinding.tvRatingsCustomerService.text = when {
                    rating <= 1 -> resources.getString(2131886713)
                    rating <= 2 -> resources.getString(2131886699)
                    rating <= 3 -> resources.getString(2131886703)
                    rating <= 4 -> resources.getString(2131886702)
                    rating <= 5 -> resources.getString(2131886711)
                    else -> resources.getString(2131886708)
                }
            }

        // 媒体区域添加媒体点击回调
        mDataBinding.mediaBox.setAddClickListener(object : MediaItemClickListener.AddClickListener {
            override fun onAddClick() {
                // Storage and camera permissions are requested on every add tap. Denial does
                // nothing, and a grant opens the picker.
                PermissionsUtil.requestPermission(this@CommentAddKtActivity, object : PermissionListener {
                    override fun permissionGranted(permission: Array<out String>) {
                        // The result returns under request code 1001 to onActivityResult.
                        // maxSelectable subtracts what the box already holds, so with 4 items
                        // present only 2 more can be picked. Video capture and the type switch are
                        // offered only while the box has no video.
                        Matisse.from(this@CommentAddKtActivity)
                            .choose(MimeType.ofImage(), false)
                            .showSingleMediaType(true)
                            .capture(true)
                            .takeVideo(!mDataBinding.mediaBox.hasVideo())
                            .showMediaTypeRadioGroup(!mDataBinding.mediaBox.hasVideo())
                            .isSingleVideo(true)
                            .countable(true)
                            .isCompress(true)
                            .maxSelectable(6 - mDataBinding.mediaBox.mediaFileList.size)
                            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                            .thumbnailScale(0.5f)
                            .imageEngine(GlideEngine())
                            .captureStrategy(CaptureStrategy(true, application.packageName + ".provider"))
                            .forResult(1001)
                    }

                    override fun permissionDenied(permission: Array<out String>) {
                    }
                }, arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
                ), false, null)
            }
        })

        mDataBinding.mediaBox.setDeleteClickListener(object : MediaItemClickListener.DeleteClickListener {
            override fun onDeleteClick(position: Int, bean: MediaViewBean?) {
                // The add-photos tip comes back only once the box is empty. onActivityResult hides
                // it again when items are added.
                mDataBinding.mediaBox.mediaDelete(position)
                if (mDataBinding.mediaBox.mediaFileList.isEmpty()) {
                    mDataBinding.tvAddPhotosTips.visibility = View.VISIBLE
                }
            }
        })

        mDataBinding.etComment.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                val commentText = s.toString()
                // Shows the current length against 2000 using English digits whatever the device
                // locale, so 137 characters gives "137/2000". This only displays the count and
                // does not cut the text.
                mDataBinding.tvCommitCount.text = String.format(Locale.ENGLISH, "%d/2000", commentText.length)
                mDataBinding.tvEditHint.visibility = if (commentText.isEmpty()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        })

        // 评论框
        mDataBinding.etComment.setOnTouchListener { v, event ->
            if (v.id == R.id.et_comment) {
                val editText = mDataBinding.etComment
                // While the comment box can still scroll, the parent is told not to intercept, so
                // the text scrolls instead of the page. The request is released on ACTION_UP.
                // Returning false keeps the normal EditText touch handling.
                if (RefreshLoadHelper.canScroll(editText)) {
                    v.parent.requestDisallowInterceptTouchEvent(true)
                    if (event.action == MotionEvent.ACTION_UP) {
                        v.parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
            }
            false
        }

        //点击发布
        mDataBinding.btnSubmit.setOnClickListener {
            // Submitting needs all three ratings. An empty box submits the empty list at once.
            // Otherwise the uploads run first, and submission follows from onUploadFinished.
            if (validateRatings()) {
                if (mDataBinding.mediaBox.mediaFileList.isEmpty()) {
                    mViewModel.submitComment(mDataBinding.mediaBox.mediaFileList)
                } else {
                    uploadMediaFiles()
                }
            }
        }
    }

    fun validateRatings(): Boolean {
        // The checks run in a fixed order (store service, product, dispatching), and only the
        // first missing rating is toasted. A rating of 0 means the bar was never touched.
        if (mDataBinding.rbCustomerService.rating == 0f) {
            ToastUtil.toast("Please rate the store's service.")
            return false
        } else if (mDataBinding.rbGoods.rating == 0f) {
            ToastUtil.toast("Please rate your product.")
            return false
        } else if (mDataBinding.rbEfficiency.rating == 0f) {
            ToastUtil.toast("Please rate the store's dispatching efficiency.")
            return false
        }
        return true
    }

    fun uploadMediaFiles() {
        val filePaths = mutableListOf<String>()
        // failedCount and coverFailed are reset for a new attempt. successCount is not reset here
        // because each completed event recomputes it from the statuses.
        failedCount = 0
        coverFailed = false
        val mediaFileList = mDataBinding.mediaBox.mediaFileList
        val totalCount = mediaFileList.size
        for (bean in mediaFileList) {
            // Files that are already uploaded or disabled are skipped, so submitting again after a
            // partial failure resends only the rest. Every other file is marked as uploading.
            if (bean.status != MediaViewBean.DISABLE_STATUS && bean.status != MediaViewBean.UPLOAD_SUCCESS_STATUS) {//跳过状态为 2（已上传）和 4 的文件
                // A null path is passed on as an empty string.
                filePaths.add(bean.path ?: "")
                bean.status = MediaViewBean.UPLOADING_STATUS
                mDataBinding.mediaBox.refreshStatus(bean)
            }
        }

        // totalCount includes files uploaded in an earlier attempt, which matches how
        // onUploadStateEvent counts every successful bean. Example: with 3 files, 1 done earlier
        // and 2 resent, totalCount is 3, and completion needs success plus failed to reach 3.
        this.totalCount = totalCount//媒体文件总数

        // When nothing needs sending, the comment is submitted with the server URLs already stored
        // on the beans.
        if (filePaths.isEmpty()) {
            //本地无需上传图片
            mViewModel.submitComment(mDataBinding.mediaBox.mediaFileList)
        } else {
            // The video cover is uploaded by its own TransferListener. onUploadFinished waits for
            // it through coverPending, and a failed cover is reported like a failed file.
            uploadCoverImage()
            //弹窗
            loadingDialog2 = LoadingDialogUtil().apply {
                // A single file gets the percent-style dialog that onUploadProgressEvent feeds.
                // Several files get the count style, showing successCount out of totalCount.
                showLoading(this@CommentAddKtActivity, "Uploading...", if (totalCount != 1) 3 else 2)
                if (totalCount == 1) {
                    setPercent(this@CommentAddKtActivity, 0f)
                } else {
                    setProgress(this@CommentAddKtActivity, totalCount, successCount)
                }
            }

            //上传所有图片
            s3Util.uploadFiles(this, filePaths, "kenya/comment/")
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUploadProgressEvent(event: UploadProgressEvent) {
        // bytesCurrent is converted to Float before dividing so the result is not truncated to 0.
        // Example: 512 of 2048 bytes gives 25.
        loadingDialog2!!.setPercent(this, event.bytesCurrent.toFloat() / event.bytesTotal * 100)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUploadStateEvent(uploadEvent: UploadStateEvent) {
        // Only COMPLETED and FAILED are acted on, and other transfer states are ignored.
        if (uploadEvent.state == TransferState.COMPLETED) {
            var count = 0
            for (bean in mDataBinding.mediaBox.mediaFileList) {
                // A bean matches when the event file path contains its local path. Every bean is still
                // visited so that the count includes files finished in earlier events.
                if (uploadEvent.filePath.contains(bean.path.toString())) {//找到对应文件
                    // The URL from the event is kept on the bean, so submitComment can send it.
                    bean.serverUrl = uploadEvent.fileUrl
                    bean.status = MediaViewBean.UPLOAD_SUCCESS_STATUS
                    mDataBinding.mediaBox.refreshStatus(bean)
                }
                if (bean.status == MediaViewBean.UPLOAD_SUCCESS_STATUS) {//状态为完成状态，成功的
                    count++
                }
            }
            // The count is rebuilt from all statuses rather than incremented, so a repeated
            // COMPLETED event for one file does not count it twice.
            successCount = count
            onUploadFinished()
        } else if (uploadEvent.state == TransferState.FAILED) {
            // Failures are recounted over the whole list in the same way, so failedCount equals
            // the number of beans currently in the failed state.
            var count = 0
            for (bean in mDataBinding.mediaBox.mediaFileList) {
                if (uploadEvent.filePath.contains(bean.path.toString())) {//找到对应文件
                    bean.status = MediaViewBean.UPLOAD_FAIL_STATUS
                    mDataBinding.mediaBox.refreshStatus(bean)
                }
                if (bean.status == MediaViewBean.UPLOAD_FAIL_STATUS) {//状态为失败的
                    count++
                }
            }
            failedCount = count
            onUploadFinished()
        }
    }

    fun onUploadFinished() {
        // Both the state events and the cover listener call this method, so whichever settles last
        // triggers the outcome. Example: with totalCount 3, two successes and one failure reach 3,
        // and once the cover is no longer pending the confirm dialog is shown.
        if (successCount + failedCount == totalCount && !coverPending) {
            loadingDialog2?.hideLoading(this)
            // The comment is submitted directly only when every file succeeded and the cover did
            // not fail. Otherwise the user is asked, and the negative-click listener submits the
            // current list, including any beans marked as failed.
            if (successCount == totalCount && !coverFailed) {
                mViewModel.submitComment(mDataBinding.mediaBox.mediaFileList)
            } else {
                val commonAlertDialog =
                    CommonAlertDialog.newInstance("Some pics or video failed to upload,Continue to submit?", "Reselect", "Submit")
                commonAlertDialog.show(supportFragmentManager, "comment_submit")
                commonAlertDialog.setOnNegativeClickListener {
                    mViewModel.submitComment(mDataBinding.mediaBox.mediaFileList)
                    commonAlertDialog.dismiss()
                }
            }
        } else {
            // Until everything has settled, only the dialog's counter is refreshed.
            loadingDialog2?.setProgress(this, totalCount, successCount)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a confirmed picker result for request 1001 is used, so a cancel leaves the box
        // unchanged.
        if (requestCode == 1001) {
            if (resultCode == Activity.RESULT_OK) {
                val items = Matisse.obtainItemResult(data)
                mDataBinding.tvAddPhotosTips.visibility = View.INVISIBLE
                handleImage(items)
            }
        }
    }

    override fun onBackPressed() {
        // The media box gets the Back press first. When its onBackPressed returns true, the
        // activity stays open.
        if (mDataBinding.mediaBox.onBackPressed()) {
            return
        }
        super.onBackPressed()
    }

    /**
     * 处理图片
     */
    fun handleImage(uriList: List<Item>) {
        // Each picked item becomes a bean waiting for upload, typed by isVideo. Its path is what
        // onUploadStateEvent later matches against the event's file path.
        val list = mutableListOf<MediaViewBean>()
        for (item in uriList) {
            list.add(MediaViewBean().also {
                it.mediaType = if (item.isVideo()) {
                    MediaViewBean.VIDEO_TYPE
                } else {
                    MediaViewBean.IMAGE_TYPE
                }
                it.uri = item.uri
                it.path = item.path
                it.status = MediaViewBean.WAIT_UPLOAD_STATUS
            })
        }

        // Covers are generated only after the new beans are in the box.
        mDataBinding.mediaBox.addMediaFile(list)

        //生成视频封面等等
        generateVideoCover()
    }

    fun generateVideoCover() {
        mDataBinding.mediaBox.generateCoverImg(object : KiliMediaBox.OnGetCoverImageSuccessListener {
            // The frame is compressed into a JPEG named by timestamp in the media cache directory,
            // and its path is stored as coverPath for uploadCoverImage to read. An IOException, a
            // null bitmap or onFail leaves coverPath unset, and then no cover upload happens.
            override fun onSuccess(mediaBox: KiliMediaBox, viewBean: MediaViewBean, bitmap: Bitmap?) {
                bitmap?.let {
                    try {
                        val file =
                            Compressor(this@CommentAddKtActivity).setDestinationDirectoryPath(
                                WidgetsUtils.getCacheMediaPath(this@CommentAddKtActivity)
                            )
                                .compressToFile(this@CommentAddKtActivity, bitmap, "${System.currentTimeMillis()}.jpg")
                        viewBean.coverPath = file.absolutePath
                        mDataBinding.mediaBox.refreshStatus(viewBean)
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            }

            override fun onFail(mediaBox: KiliMediaBox, bean: MediaViewBean?) {
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // The transfer service is stopped when the screen is destroyed.
        s3Util.stopTransferService(this)
    }

    /**
     * 上传封面图片
     */
    fun uploadCoverImage() {
        val mediaFileList = mDataBinding.mediaBox.mediaFileList
        if (!mediaFileList.isEmpty()) {
            // Only the first bean is checked. If it is a video whose cover file exists, that file
            // is uploaded under the same key prefix. coverPending is set before the upload, so
            // onUploadFinished waits for it.
            val mediaBean = mediaFileList[0]
            if (mediaBean.mediaType == MediaViewBean.VIDEO_TYPE) {
                val coverPath = mediaBean.coverPath
                if (!TextUtils.isEmpty(coverPath)) {
                    val file = File(coverPath!!)
                    if (file.exists()) {
                        coverPending = true
                        val observer = transferUtility.upload("kenya/comment/" + file.name, file)
                        observer.setTransferListener(object : TransferListener {
                            override fun onStateChanged(id: Int, state: TransferState) {
                                if (state == TransferState.COMPLETED) {
                                    // The public cover URL is built from the observer's upload key
                                    // through AppConfig.
                                    mediaBean.coverServerUrl = AppConfig.getResourceUrl(observer.key)
                                    mDataBinding.mediaBox.refreshStatus(mediaBean)
                                    coverPending = false
                                    onUploadFinished()
                                } else if (state == TransferState.FAILED) {
                                    coverPending = false
                                    coverFailed = true
                                    onUploadFinished()
                                }
                            }

                            override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {
                            }

                            // onError and onProgressChanged do nothing. Only the COMPLETED and
                            // FAILED states clear coverPending.
                            override fun onError(id: Int, ex: Exception) {
                            }
                        })
                    }
                }
            }
        }
    }

}
