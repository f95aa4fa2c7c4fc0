/*
 * Shows the user's comments in two tabs, pending review and reviewed, through a ViewPager2 whose
 * tabs use custom TextViews. initView builds the pager adapter, a page callback that bolds the
 * selected tab, and a TabLayoutMediator that styles each tab; tapping the title view opens the
 * review rules web page. A successful result for request 1001 runs initView again, which first
 * tears down the previous mediator and callback.
 */
package com.elrotia.lite.part.comment.activity

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.elrotia.data.base.BaseAppActivity
import com.elrotia.data.http.HttpConstant
import com.elrotia.lite.bean.WebViewInfo
import com.elrotia.lite.part.comment.viewmodel.MyCommentListViewModel
import unnamed.AppRouter
import unnamed.CommentPagerAdapter
import unnamed.TabViewPagerBinding

class MyCommentListActivity :BaseAppActivity<MyCommentListViewModel, TabViewPagerBinding>(){

    /**
     * Indexed by tab position and filled by initTabData before the mediator attaches.
     */
    private val tabTitles: Array<String?> = arrayOfNulls(2)
    private val tabColors = IntArray(2)
    /**
     * Kept so a repeated initView can detach and unregister the previous instances.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    private var tabMediator: TabLayoutMediator? = null

    override fun getToolbar(): MaterialToolbar = mDataBinding.toolbar

    override fun createObserver() {

    }


    private fun initTabData() {
        //初始化标签数据
        tabTitles[0] = "Pending Review" //tab待审核
        tabTitles[1] = "Reviewed" // Reviewed
        tabColors[0] = resources.getColor(2131099863)
        tabColors[1] = resources.getColor(2131099834)

    }


    /**
     * Opens the review rules page through AppRouter.openWebView with an empty title.
     */
    private fun openReviewRules(){
        val objectRoute = WebViewInfo()
        objectRoute.url = HttpConstant.getReviewRulesWebUrl()
        objectRoute.title= ""
        objectRoute.fromType = 3
        AppRouter.openWebView(this, objectRoute)
    }


    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Without this teardown, each rebuild from onActivityResult would register another page
        // callback on the same pager.
        tabMediator?.detach()
        pageChangeCallback?.let { mDataBinding.viewPager.unregisterOnPageChangeCallback(it) }
        mDataBinding.viewPager.adapter = CommentPagerAdapter(this)


        mDataBinding.viewPager.offscreenPageLimit = -1
        val callback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Bolds only the tab at the selected position; tabs lacking a TextView custom view
                // are skipped.
                for (i  in 0 until mDataBinding.tabLayout.tabCount) {
                    val tab: TabLayout.Tab? = mDataBinding.tabLayout.getTabAt(i)
                    if (tab != null) {

                        val textView = tab.customView as TextView?
                        if (textView != null) {

                            val textStyle =
                                if (i == position) Typeface.DEFAULT_BOLD else Typeface.DEFAULT // 根据是否选中设置加粗样式

                            textView.typeface = textStyle

                        }
                    }
                }


            }
        }
        pageChangeCallback = callback
        mDataBinding.viewPager.registerOnPageChangeCallback(callback)
        // Must precede attach, which runs the tab configuration for every page at once and reads
        // tabTitles and tabColors.
        initTabData()
        tabMediator = TabLayoutMediator(
            mDataBinding.tabLayout,
            mDataBinding.viewPager,
            false
        ) { tab, position ->
            val textView = TextView(this)
            // Matched in order: a selected tab takes tabColors[0], any other tab falls to the
            // empty catch-all and takes tabColors[1].
            val states = arrayOf(
                intArrayOf(android.R.attr.state_selected),
                intArrayOf()
            )
            val colorStateList = ColorStateList(
                states,
                tabColors
            )
            textView.gravity = Gravity.CENTER

            textView.text = tabTitles[position]
            textView.textSize = 14f
            textView.setTextColor(colorStateList)
            tab.customView = textView
        }.also { it.attach() }// 将 TabLayout 和 ViewPager2 关联在一起
        mDataBinding.titleView.setOnClickListener {
            openReviewRules()
        }

    }




    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for request 1001 rebuilds the pager, with a new adapter
        // instance.
        if (Activity.RESULT_OK == resultCode&&requestCode ==  1001){
            initView(null)
        }
    }

}
