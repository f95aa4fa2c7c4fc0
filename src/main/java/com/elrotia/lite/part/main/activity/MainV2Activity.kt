package com.elrotia.lite.part.main.activity

import android.content.Intent
import android.os.Build
import android.text.TextUtils
import androidx.fragment.app.Fragment
import com.facebook.appevents.AppEventsLogger
import com.elrotia.data.module.SkinBean
import com.elrotia.data.module.address.event.ChooseAddressItemEvent
import com.elrotia.lite.R
import com.elrotia.lite.bean.MessageStatusBean
import com.elrotia.lite.manager.AppInitDataManager
import com.elrotia.lite.manager.FirebaseMessagingManager
import com.elrotia.lite.manager.GoogleAnalyticsManager
import com.elrotia.lite.manager.GoogleAppUpdateManager
import com.elrotia.lite.manager.ShareLoginManager
import com.elrotia.lite.manager.SkinManager
import com.elrotia.lite.part.main.fragment.MainFragment
import com.elrotia.lite.part.main.viewmodel.MainV2ViewModel
import com.elrotia.lite.widget.mvvm.factory.CreateViewModel
import com.elrotia.lite.widget.mvvm.view.BaseMVVMActivity
import com.elrotia.widgets.GlideUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.ActivityMainV2Binding
import unnamed.AppInfoHolder
import unnamed.AppRouter
import unnamed.BooleanFlag
import unnamed.DensityUtils
import unnamed.FragmentFactory
import unnamed.ImageLoadUtils
import unnamed.LoginStateEvent
import unnamed.AppLogger
import unnamed.MainPagerAdapter
import unnamed.MainView
import unnamed.MessageStatusSuccessEvent
import unnamed.NewTokenEvent
import unnamed.NotifyRefreshMessageStatusEvent
import unnamed.RefreshSkinEvent
import unnamed.SwitchCountryEvent
import unnamed.TabSwitchEvent
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.elrotia.widgets.ToastUtil

/**
 * @Description: Main Tab Page
 */
@CreateViewModel(MainV2ViewModel::class)
class MainV2Activity : BaseMVVMActivity<MainV2ViewModel, ActivityMainV2Binding>(), MainView {
    private var skinBean: SkinBean? = null
    private var lastSkinRefreshTime: Long = 0
    private var mainFragment: MainFragment? = null
    private var lastBackPressTime: Long = 0
    private val fragments = ArrayList<Fragment>()
    private var pendingPosition = -1

    private var messageStatus: MessageStatusBean? = null

    override fun isTouchInterceptEnabled(): Boolean {
        return false
    }

    override fun isStatusBarEnabled(): Boolean {
        return false
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_main_v2
    }

    /**
     * be rewritten in the sub-class, for the isRegisterEvent configuration
     */
    override fun isRegisterEvent(): Boolean {
        return true
    }

    override fun initView() {
        super.initView()
        AppLogger.log("Build.HOST" + Build.HOST)
        binding.activity = this
        GoogleAnalyticsManager.getInstance().sendClickEvent("Home_Home")
        intent.getIntExtra("index", 0)
        AppLogger.log("initView" + AppInfoHolder.getPackageInfo().versionName)
        initViewPager()
        val viewIntent = intent
        // Only the launching intent is routed as a deep link. An intent arriving through
        // onNewIntent only selects a tab.
        if (viewIntent != null && Intent.ACTION_VIEW == viewIntent.action) {
            AppRouter.handlePageTypeUri(viewIntent.data)
        }
        refreshSkinConfig()
        // bind firebase device
        bindFirebaseDevice()
    }

    private fun bindFirebaseDevice() {
        FirebaseMessagingManager.getInstance().bindDevice()
    }

    private fun initViewPager() {
        // The indices 0 to 4 match the order the fragments are added below. The badge index in
        // showMessageBadge and the positions in TabClickTracker depend on this order.
        mainFragment = FragmentFactory.newMainFragment(0)
        val categoryFragment = FragmentFactory.newCategoryFragment(1)
        val messageCenterFragment = FragmentFactory.newMessageCenterFragment(2)
        val shoppingCartFragment = FragmentFactory.newShoppingCartFragment(3)
        val mineFragment = FragmentFactory.newMineFragment(4)
        fragments.add(mainFragment!!)
        fragments.add(categoryFragment)
        fragments.add(messageCenterFragment)
        fragments.add(shoppingCartFragment)
        fragments.add(mineFragment)
        val adapter = MainPagerAdapter(supportFragmentManager, fragments)
        // The limit equals the page count (5), so every tab fragment is kept alive instead of
        // being rebuilt when the user switches tabs.
        binding.viewPager.offscreenPageLimit = fragments.size
        binding.viewPager.adapter = adapter
        binding.bbl.setViewPager(binding.viewPager)
        binding.bbl.setBottomMenuOnPageChangeListener(TabClickTracker)
    }

    /**
     * 刷新皮肤
     */
    private fun refreshSkinConfig() {
        // A refresh is skipped only when a non-null config was applied less than 300000 ms (5
        // minutes) ago and the new config equals it. A null config, or one applied 5 minutes or
        // more ago, is always reapplied.
        val skinConfig = SkinManager.getInstance().skinConfig
        // not refresh for cache
        if (skinBean != null && skinConfig != null
                && System.currentTimeMillis() - lastSkinRefreshTime < 300000) {
            skinBean?.let {
                if (it == skinConfig) {
                    AppLogger.log("refresh 不用重复刷新")
                    return
                }
            }
        }
        // The time and config are stored before the switches are checked, so a null or
        // switched-off config is remembered too. Because a stored null never matches, the next
        // call reapplies it.
        lastSkinRefreshTime = System.currentTimeMillis()
        AppLogger.log("refresh skin")
        skinBean = skinConfig
        if (skinConfig != null && skinConfig.switchX) {
            //首页
            if (skinConfig.channelSwitch) {
                binding.tabHome.setImages(skinConfig.channel?.unSelectedIndex, skinConfig.channel?.index)
                binding.tabMessage.setImages(skinConfig.channel?.unSelectedMessenger, skinConfig.channel?.messenger)
                binding.tabCart.setImages(skinConfig.channel?.unSelectedCart, skinConfig.channel?.cart)
                binding.tabAccount.setImages(skinConfig.channel?.unSelectedAccount, skinConfig.channel?.account)
                //加载底部导航栏
                val options = RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE).centerCrop().dontAnimate()
                // Each image request runs only for a non-empty URL, so a channel missing one entry
                // still loads the others.
                if (!TextUtils.isEmpty(skinConfig.channel?.unSelectedIndex)) {
                    Glide.with(this)
                            .load(GlideUtils.useWebpPicUrl(skinConfig.channel?.unSelectedIndex))
                            .error(ImageLoadUtils.thumbnailRequest(this, skinConfig.channel?.unSelectedIndex, 2131689547))
                            .apply(options)
                            .preload(DensityUtils.getDimension(2131165862).toInt(),
                                    DensityUtils.getDimension(2131165861).toInt())
                }
                if (!TextUtils.isEmpty(skinConfig.channel?.messenger)) {
                    Glide.with(this)
                            .load(GlideUtils.useWebpPicUrl(skinConfig.channel?.messenger))
                            .error(ImageLoadUtils.thumbnailRequest(this, skinConfig.channel?.messenger, 2131689547))
                            .apply(options)
                            .preload(DensityUtils.getDimension(2131165862).toInt(),
                                    DensityUtils.getDimension(2131165861).toInt())
                }
                if (!TextUtils.isEmpty(skinConfig.channel?.cart)) {
                    Glide.with(this)
                            .load(GlideUtils.useWebpPicUrl(skinConfig.channel?.cart))
                            .error(ImageLoadUtils.thumbnailRequest(this, skinConfig.channel?.cart, 2131689547))
                            .apply(options)
                            .preload(DensityUtils.getDimension(2131165862).toInt(),
                                    DensityUtils.getDimension(2131165861).toInt())
                }
                if (!TextUtils.isEmpty(skinConfig.channel?.account)) {
                    Glide.with(this)
                            .load(GlideUtils.useWebpPicUrl(skinConfig.channel?.account))
                            .error(ImageLoadUtils.thumbnailRequest(this, skinConfig.channel?.account, 2131689547))
                            .apply(options)
                            .preload(DensityUtils.getDimension(2131165862).toInt(),
                                    DensityUtils.getDimension(2131165861).toInt())
                }

            } else {
                binding.tabHome.setImages("", "")
                binding.tabMessage.setImages("", "")
                binding.tabCart.setImages("", "")
                binding.tabAccount.setImages("", "")
            }
        } else {
            // Empty strings for both images reset every tab. This happens when the config is null
            // or switchX is false, and also when only channelSwitch is false.
            binding.tabHome.setImages("", "")
            binding.tabMessage.setImages("", "")
            binding.tabCart.setImages("", "")
            binding.tabAccount.setImages("", "")
        }
    }

    override fun onBackPressed() {
        // On any tab but Home, back returns to Home. Without a binding, the task is moved back and
        // the default back handling runs.
        if (binding == null || binding.bbl.currentItem != 0) {
            if (binding != null && binding.bbl.currentItem != 0) {
                binding.bbl.setCurrentItem(0)
                return
            }
            moveTaskToBack(true)
            super.onBackPressed()
        } else {
            // A second press within 2000 ms sends the app to the background. For example, presses
            // at 0 and 1500 ms leave the app, while presses at 0 and 2500 ms show the toast twice.
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                ToastUtil.toast(R.string.msg_exit_app)
                lastBackPressTime = System.currentTimeMillis()
            } else {
                //back方法移到桌面
                try {
                    moveTaskToBack(true)
                    // Starting the launcher keeps the activity alive instead of finishing it.
                    val startMain = Intent(Intent.ACTION_MAIN)
                    startMain.addCategory(Intent.CATEGORY_HOME)
                    startActivity(startMain)
                    moveTaskToBack(false)

                } catch (e: Exception) {
                    ToastUtil.toast("返回键模拟HOME出错")
                    e.printStackTrace()
                    // If starting the launcher throws, the default back handling runs instead.
                    super.onBackPressed()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        pendingPosition = -1
    }

    /**
     * Because the subscription is sticky, the last posted status is delivered on registration. The
     * badge therefore reflects a status posted before this activity existed.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun RefreshMessageStatusSuccessEvent(messageStatusSuccessEvent: MessageStatusSuccessEvent) {
        AppLogger.log("mainv2Activity RefreshMessageStatusSuccessEvent")
        val messageStatusBean = messageStatusSuccessEvent.messageStatus
        if (messageStatusBean != null) {
            messageStatus = messageStatusBean
            // unreadTotal must be non-null here, or the non-null assertion throws.
            if (messageStatus?.unreadTotal!! > 0) {
                showMessageBadge(true)
            } else {
                showMessageBadge(false)
            }
        } else {
            showMessageBadge(false)
            messageStatus = null
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun UserLoginOrLogout(event: LoginStateEvent) {
        AppLogger.log("mainv2Activity UserLoginOrLogout")
        if (!event.isLogin) {
            showMessageBadge(false)
        } else {
            AppInitDataManager.getInstance().sendNotifyRefreshMessageStatusEvent(NotifyRefreshMessageStatusEvent(), this)
            bindFirebaseDevice()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageReadStatusEvent(messageReadStatusEvent: BooleanFlag) {
        // 消息中心已读
        if (messageStatus != null) {
            if (messageReadStatusEvent.flag) {
                // Each read event lowers the local count by one without refetching. The badge
                // shows only while the count stays above 0.
                messageStatus?.unreadTotal = messageStatus!!.unreadTotal - 1
            }
            if (messageStatus?.unreadTotal!! > 0) {
                showMessageBadge(true)
            } else {
                showMessageBadge(false)
            }
        }
        AppLogger.log("mainv2Activity receive message read status event")
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSwitchCountryEvent(switchCountryEvent: SwitchCountryEvent) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSwitchMainViewPageIndexEvent(switchMainViewPageIndexEvent: TabSwitchEvent) {
        val currentItem = binding.viewPager.currentItem
        if (currentItem != switchMainViewPageIndexEvent.position) {
            // position must be a valid page index from 0 to 4.
            binding.viewPager.setCurrentItem(switchMainViewPageIndexEvent.position)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserLoginOrLogout(isLoginEvent: LoginStateEvent) {
        if (isLoginEvent.isLogin) {
            // -1 means no tab is waiting for login.
            if (pendingPosition != -1 && binding.bbl.currentItem != pendingPosition) {
                //登陆成功，如果需要跳转到指定页面
                binding.bbl.setPagePositionSelected(pendingPosition)
                pendingPosition = -1
            }
        } else {
            // On logout this handler clears the pending tab and returns to Home. UserLoginOrLogout
            // receives the same event and hides the badge.
            pendingPosition = -1
            binding.bbl.setPagePositionSelected(0)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChooseAddressInfoEvent(chooseAddressItemEvent: ChooseAddressItemEvent) {
        // The address id is passed to requestData as a string.
        viewModel.requestData(chooseAddressItemEvent.addressBean.id.toString())
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A new intent without a "position" extra selects tab 0 (Home).
        val position = intent?.getIntExtra("position", 0) ?: 0
        binding.bbl.setCurrentItem(position)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is forwarded to both managers regardless of requestCode.
        ShareLoginManager.getInstance().onActivityResult(requestCode, resultCode, data)
        GoogleAppUpdateManager.getInstance().onActivityResult(requestCode,resultCode,data)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNewTokenEvent(newTokenEvent: NewTokenEvent) {
        // The device is bound again whenever the token changes.
        FirebaseMessagingManager.getInstance().bindDevice(newTokenEvent.token)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshSkin(refreshSkinEvent: RefreshSkinEvent) {
        refreshSkinConfig()
    }

    private fun showMessageBadge(show: Boolean) {
        // Index 2 is the message center tab.
        binding.bbl.setBadgeVisible(2, show)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Facebook app events; failures are ignored
        try {
            AppEventsLogger.activateApp(this.application)
        } catch (e: Exception) {
        }
    }
}
