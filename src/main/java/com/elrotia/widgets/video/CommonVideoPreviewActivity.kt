/*
 * A full-screen preview screen that reads a video URL and a cover image from its launching Intent
 * under the keys "url" and "coverImg". It passes them to the CommonPlayerControllerView in its
 * layout and asks it to play at once. startVideoPreviewActivity is the matching launcher and
 * writes those same two keys.
 */
package com.elrotia.widgets.video

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.elrotia.base.mvvm.base.activity.BaseVmDbActivity
import com.elrotia.base.mvvm.base.viewmodel.BaseViewModel
import com.elrotia.widgets.databinding.ActivityCommonVideoPreviewBinding

class CommonVideoPreviewActivity: BaseVmDbActivity<BaseViewModel, ActivityCommonVideoPreviewBinding>() {

    override fun showLoading(message: String) {

    }

    override fun dismissLoading() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        val videoUrl = intent?.getStringExtra("url")
        val coverImg = intent?.getStringExtra("coverImg")
        val videoController = mDataBinding.videoController
        // A missing or empty URL skips player setup, but the cover is still set and
        // playWhenReady(true) is still called.
        videoUrl?.let {
            if (it.isNotEmpty())
            videoController.initVideoPlayer(it)
        }
        videoController.setCoverView(coverImg)
        videoController.playWhenReady(true)

        mDataBinding.ivVideoPreviewClose.setOnClickListener {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Placed in onDestroy, so the controller is released however the screen closes, not only
        // through the close button.
        mDataBinding.videoController.release()
    }

    override fun createObserver() {

    }

    companion object{
        fun startVideoPreviewActivity(activity: Activity,url: String,coverUrl:String){
            val intent = Intent(activity, CommonVideoPreviewActivity::class.java)
            intent.putExtra("url",url)
            intent.putExtra("coverImg",coverUrl)
            activity.startActivity(intent)
        }
    }

}
