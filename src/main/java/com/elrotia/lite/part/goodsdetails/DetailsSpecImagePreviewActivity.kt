/*
 * Shows spec images full screen in a swipeable banner that opens at a chosen page. The companion
 * start method puts the list under "specImage" and the starting index under "index". initView
 * reads both back, binds them to a non-looping banner through PreviewImageAdapter, and calls
 * showIndicator on every page change so the "current / total" counter stays in step. Tapping an
 * image or the close button finishes the activity.
 */
package com.elrotia.lite.part.goodsdetails

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.google.android.material.appbar.MaterialToolbar
import com.elrotia.base.mvvm.base.viewmodel.BaseViewModel
import com.elrotia.data.base.BaseAppActivity
import com.elrotia.lite.part.goodsdetails.bean.viewbean.SpecValueViewBean
import com.elrotia.widgets.WidgetsUtils
import com.youth.banner.listener.OnPageChangeListener
import java.io.Serializable
import unnamed.ActivityDetailsSpecImagePreviewBinding
import unnamed.PreviewImageAdapter

class DetailsSpecImagePreviewActivity:
    BaseAppActivity<BaseViewModel, ActivityDetailsSpecImagePreviewBinding>() {

    companion object {
        fun start(activity: Activity?, image: List<SpecValueViewBean>?, index: Int) {
            activity?.let {
                val intent = Intent(it, DetailsSpecImagePreviewActivity::class.java)
                // The list goes in as a Serializable ArrayList extra, so callers must pass an
                // ArrayList or null.
                intent.putExtra("specImage", image as java.util.ArrayList<out Serializable>?)
                intent.putExtra("index", index)
                it.startActivity(intent)
            }
        }
    }

    fun showIndicator(currentIndex: Int, totalCount: Int) {
        // Callers pass a 1-based number, so the counter reads from 1 up to totalCount.
        mDataBinding.tvVideoPreviewIndicatorCurrent.text = currentIndex.toString()
        mDataBinding.tvVideoPreviewIndicatorTotal.text =
            resources.getString(R.string.hw_item_of, totalCount.toString())
    }

    override fun getToolbar(): MaterialToolbar? {
        return null
    }

    override fun createObserver() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        WidgetsUtils.hideActionBar(this)
        mDataBinding.btnClose.setOnClickListener {
            finish()
        }
        val image =
            intent.getSerializableExtra("specImage") as java.util.ArrayList<SpecValueViewBean>?
        if (image.isNullOrEmpty()) {
            return
        }
        // A single image needs no counter, so it is hidden.
        mDataBinding.viewDetailsBannerIndicator.visibility =
            if (image.size == 1) View.GONE else View.VISIBLE
        val index = intent.getIntExtra("index", 0)
        // The extra is 0-based: index 2 of five images shows "3" with a total of 5 formatted
        // through hw_item_of.
        showIndicator(index + 1, image.size)
        // Auto-loop is off, so pages change only when the user swipes.
        mDataBinding.banner.setAdapter(
            PreviewImageAdapter(
                image,
                this
            ), false
        ).isAutoLoop(false)
            .setOnBannerListener { data, position ->
                finish()
            }
            .addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

                }

                override fun onPageSelected(position: Int) {
                    showIndicator(position + 1, image.size)
                }

                override fun onPageScrollStateChanged(state: Int) {

                }
            })
        // The banner already starts on the first page, so it only jumps, without animation, for a
        // later index.
        if (index > 0) {
            mDataBinding.banner.setCurrentItem(index, false)
        }
    }
}
