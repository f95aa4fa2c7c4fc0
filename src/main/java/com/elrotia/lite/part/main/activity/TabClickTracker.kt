package com.elrotia.lite.part.main.activity

import com.elrotia.lite.manager.GoogleAnalyticsManager
import com.zsq.library.BottomMenuItem
import com.zsq.library.BottomMenuLayout
import unnamed.AppLogger

/**
 * 主页面Tab切换tracker
 * */
object TabClickTracker : BottomMenuLayout.OnBottomMenuPageChangeListener {
    /**
     * The event choice uses currentPosition, not index.
     */
    override fun onTabSelected(tab: BottomMenuItem?, index: Int, currentPosition: Int) {
        AppLogger.log("currentPosition====>${currentPosition}")
        // Positions follow the order the fragments are added in MainV2Activity.initViewPager. Any
        // other position sends no event.
        when (currentPosition) {
            0 -> {
                GoogleAnalyticsManager.getInstance().sendClickEvent("Home_Home")
            }
            1 -> {
                GoogleAnalyticsManager.getInstance().sendClickEvent("Home_Cat")
            }
            2 -> {
                GoogleAnalyticsManager.getInstance().sendClickEvent("Home_Msg")
            }
            3 -> {
                GoogleAnalyticsManager.getInstance().sendClickEvent("Home_Cart")
            }
            4 -> {
                GoogleAnalyticsManager.getInstance().sendClickEvent("Home_Acct")
            }
        }
    }
}
