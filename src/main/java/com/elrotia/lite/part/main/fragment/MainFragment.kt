/*
 * Runs the main screen. It waits for app initialization, loads the main categories and turns them
 * into a tab view with one child fragment per category: the first is a home page and the rest are
 * category pages. It also keeps the cart count and the unread-message badges current and reacts to
 * update, login and country-switch events posted on EventBus. Several MainFragmentView callbacks
 * are wired to drawer and menu actions that send an analytics click and then open a route or
 * switch tabs. The isLoadingData and initialized flags keep onResume and visibility changes from
 * requesting data before the views exist or while a request is still running.
 */
package com.elrotia.lite.part.main.fragment

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment
import com.github.dfqin.grantor.PermissionsUtil
import com.elrotia.lite.R
import com.elrotia.lite.base.BasePageManageFragment
import com.elrotia.lite.bean.AdvertImageBean
import com.elrotia.lite.bean.CountInfo
import com.elrotia.lite.bean.HomeViewSortBean
import com.elrotia.lite.bean.MainCategoryInfo
import com.elrotia.lite.bean.MessageStatusBean
import com.elrotia.lite.bean.SearchSettingBean
import com.elrotia.lite.bean.UpdateApkEvent
import com.elrotia.lite.constant.GoogleAnalyticsConstant
import com.elrotia.lite.manager.AccountManager
import com.elrotia.lite.manager.AppInitDataManager
import com.elrotia.lite.manager.GoogleAnalyticsManager
import com.elrotia.lite.manager.GoogleAppUpdateManager
import com.elrotia.lite.manager.GuideManager
import com.elrotia.lite.manager.SPManager
import com.elrotia.lite.manager.SplashImageManager
import com.elrotia.lite.manager.UpdateApkManager
import com.elrotia.lite.part.main.viewmodel.MainFragmentViewModel
import com.google.android.material.tabs.TabLayout
import com.elrotia.lite.widget.dialogfragment.AdvertDialogFragment
import com.elrotia.lite.widget.dialogfragment.UpdateVersionDialogFragment
import com.elrotia.lite.widget.mvvm.factory.CreateViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AddShoppingCartItemEvent
import unnamed.AppInitCallback
import unnamed.AppRouter
import unnamed.BooleanFlag
import com.elrotia.lite.BuildConfig
import unnamed.FragmentFactory
import unnamed.FragmentMainBinding
import unnamed.HomeSortEvent
import unnamed.HomeTagErrorEvent
import unnamed.MainFragmentView
import unnamed.ImageLoadUtils
import com.gyf.immersionbar.ImmersionBar
import unnamed.LoginStateEvent
import unnamed.AppLogger
import unnamed.MessageStatusSuccessEvent
import unnamed.PayNowEvent
import com.github.dfqin.grantor.PermissionListener
import unnamed.SearchSettingManager
import unnamed.SwitchCountryEvent
import unnamed.TabSwitchEvent
import org.greenrobot.eventbus.EventBus
import com.elrotia.widgets.ToastUtil

@CreateViewModel(MainFragmentViewModel::class)
class MainFragment : BasePageManageFragment<MainFragmentViewModel, FragmentMainBinding>(), MainFragmentView{
    /**
     * Created in initView and bound to the layout. Later updates go through setCount on this same
     * instance, so it must not be read before initView runs.
     */
    private lateinit var countInfo: CountInfo
    private var messageCountView: TextView? = null
    /**
     * Set only at the end of initView. onResume and setUserVisibleHint check it so they never
     * touch the binding or the status bar before the views exist.
     */
    private var initialized=false
    /**
     * True while a category or search-setting request is outstanding. showSortedCategories or
     * showSearchSetting clears it, and until then onResume and visibility changes do not start
     * another loadSearchSetting.
     */
    private var isLoadingData = false
    private var isRefreshing = false
    /**
     * Created on the first showAdvert call only. Later calls see it non-null and do nothing, so
     * each fragment instance handles one advert.
     */
    private var advertDialog: AdvertDialogFragment? = null
    /**
     * Holds the last status that had unread messages; onMessageReadStatusEvent changes its
     * unreadTotal in place.
     */
    private var messageStatus: MessageStatusBean? = null
    /**
     * Each sorted result is appended here; the list is only emptied on a country switch.
     */
    private var categoryList = ArrayList<MainCategoryInfo>()

    override fun getLayoutId(): Int {
        return R.layout.fragment_main
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun isLoadingEnabled(): Boolean {
        return true
    }

    override fun getContentView(): View {
        return binding.tabMainView
    }

    override fun initData() {
        viewModel.loadCountInfo()
    }
    
    override fun initView() {
        super.initView()
        binding.view = this
        countInfo = CountInfo()
        binding.info = countInfo

        // The count view sits in the drawer, so it is looked up from the root view and may be
        // null; every later use is null-safe.
        messageCountView = binding.mydrawerlayout.rootView.findViewById<TextView>(R.id.drawer_new_message_count_view)

        // The loading page stays up until categories arrive. Categories are requested only after
        // initApp finishes, with isShowLoading false because the page manager already shows
        // loading.
        showLoading("")
        AppInitDataManager.getInstance().initApp(activity,object : AppInitCallback {
            override fun onInitFinished() {
                requestHomeData(false)
            }
        })

        // When the page is not visible yet, setUserVisibleHint styles the status bar later, once
        // it becomes visible.
        if (userVisibleHint) {
            setupStatusBar()
        }
        initialized = true
        binding.tabMainView.setSelectTabTextColor(R.color.colorAccent)

        binding.mydrawerlayout.setClickable(false)

        // Starts from the cached search setting; it is refreshed when a server setting arrives.
        binding.setImageSearchHidden(!SearchSettingManager.getSearchSetting().isImageSearchOpened)
    }

    override fun initListener() {
        //主 ViewPager 滑动 tab 选中
        binding.tabMainView.addOnTabSelectedListener(TabSelectedListener())
    }

    private fun requestHomeData(isShowLoading: Boolean) {
        isLoadingData = true

        viewModel.loadMainCategories(isShowLoading);
    }

    /**
     * A reload from the page manager requests categories again with loading shown.
     */
    override fun onReload() {
        requestHomeData(true)
    }

    /**
     * Example: categories A(id 1), B(id 2), C(id 3) give a home fragment for id 1, category
     * fragments for ids 2 and 3, and the titles A, B, C. Fragments are appended to fragmentList,
     * so the list must be empty before a new set is built.
     */
    private fun setupTabs(data: List<MainCategoryInfo>) {
        val titleList = ArrayList<String>()
        for ((index, value) in data.withIndex()) {
            // add Home_Category Fragment or Home_2 Fragments
            val fragment: Fragment
            if (index == 0)
                // add Home_2 Fragments
                fragment = FragmentFactory.newHomeFragment(data[index].id)
            else
                // add Home_Category Fragment
                fragment = FragmentFactory.newHomeCategoryFragment(data[index].id)
            fragmentList.add(fragment)
            titleList.add(data[index].name)
        }

        binding.tabMainView.setIndicatorCustom(true)
        binding.tabMainView.setupWithFragmentManager(childFragmentManager, titleList, fragmentList)
    }

    /*MainFragmentView implement*/

    override fun showSearchSetting(searchSettingBean: SearchSettingBean?) {
        // Ends a loadSearchSetting cycle. A null bean leaves the cached setting and the
        // image-search visibility unchanged.
        isLoadingData = false
        searchSettingBean?.let {
            SearchSettingManager.saveSearchSetting(it)
            binding.setImageSearchHidden(!it.isImageSearchOpened)
        }

    }

    /**
     * Asks for storage and camera permissions. It opens the image-search camera when they are
     * granted and shows a toast when they are denied.
     */
    override fun hideLoading() {
        val ss = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        PermissionsUtil.requestPermission(activity, object : PermissionListener {
            override fun permissionDenied(permissions: Array<String>) {
                ToastUtil.toast(R.string.no_permission);
            }

            override fun permissionGranted(permissions: Array<String>) {
                AppRouter.openImageSearchCamera(activity)
            }

        }, ss, false, null)
    }

    /**
     * Opens the language switch screen and closes the drawer.
     */
    override fun showEmpty() {
        AppRouter.openLanguageSwitch(activity)
        binding.mydrawerlayout.closeDrawer(GravityCompat.START)
    }

    /**
     * Switches to tab 2 only when isLoginToLogin returns true.
     */
    override fun showLoading3() {
        GoogleAnalyticsManager.getInstance().sendClickEvent(GoogleAnalyticsConstant.HOME_MSG)
        if (AccountManager.getInstance().isLoginToLogin(activity)){
            EventBus.getDefault().post(TabSwitchEvent(2))
        }
    }

    /**
     * The code is ignored; only the message reaches the page manager's error view.
     */
    override fun showError(message: String?, code: Int) {
        pageManager.showError(message)
    }

    override fun showLoading(message: String?) {
        pageManager.showLoading(message)
    }

    /**
     * Switches to tab 2 without the login check that showLoading3 makes.
     */
    override fun hideRefresh() {
        GoogleAnalyticsManager.getInstance().sendClickEvent(GoogleAnalyticsConstant.MENU_MSG)
        EventBus.getDefault().post(TabSwitchEvent(2))
    }

    /**
     * Closes the drawer before opening the all-categories screen.
     */
    override fun showRetry() {
        GoogleAnalyticsManager.getInstance().sendClickEvent(GoogleAnalyticsConstant.MENU_CAT)
        binding.mydrawerlayout.closeDrawer(GravityCompat.START)
        AppRouter.openAllCategories(activity)
    }

    /**
     * Switches to tab 4 without closing the drawer.
     */
    override fun showNetworkError() {
        GoogleAnalyticsManager.getInstance().sendClickEvent(GoogleAnalyticsConstant.MENU_ACCOUNT)
        EventBus.getDefault().post(TabSwitchEvent(4))
    }

    /**
     * When the login check fails it returns before closeDrawer, so the drawer stays open.
     */
    override fun showContent() {
        GoogleAnalyticsManager.getInstance().sendClickEvent(GoogleAnalyticsConstant.MENU_ADDR)
        if (!AccountManager.getInstance().isLoginToLogin(activity))
            return
        AppRouter.openAddressList(activity, false)
        binding.mydrawerlayout.closeDrawer(GravityCompat.START)
    }

    /**
     * Opens country selection and closes the drawer.
     */
    override fun hideContent() {
        GoogleAnalyticsManager.getInstance().sendClickEvent(GoogleAnalyticsConstant.MENU_COUNTRY)
        AppRouter.openCountrySwitch(activity)
        binding.mydrawerlayout.closeDrawer(GravityCompat.START)
    }

    /**
     * Copies only the count into the bound instance, so the layout keeps observing the same
     * object.
     */
    override fun showCountInfo(countInfo: CountInfo) {
        this.countInfo.setCount(countInfo.count)
    }

    override fun showAdvert(data: AdvertImageBean?) {
        if (advertDialog == null) {
            // add Advert DialogFragment
            advertDialog = FragmentFactory.newAdvertDialogFragment(activity)
            SplashImageManager.getInstance().updateAdvertImage(data, advertDialog, activity)
        }
    }

    /**
     * Marks loading done and shows the content before building tabs. The tag bar follows
     * homeViewSortBean.tags.enable, and the search setting is saved and applied in the same way as
     * in showSearchSetting.
     */
    override fun showSortedCategories(data: List<MainCategoryInfo>, homeViewSortBean: HomeViewSortBean, searchSettingBean: SearchSettingBean) {
        isLoadingData = false
        categoryList.addAll(data)
        pageManager.showContent()
        setupTabs(data)
        if (homeViewSortBean.tags.enable) {
            binding.tabMainView.setTagsVisibility(true)
        } else {
            binding.tabMainView.setTagsVisibility(false)
        }

        SearchSettingManager.saveSearchSetting(searchSettingBean)
        binding.setImageSearchHidden(!searchSettingBean.isImageSearchOpened)
        isRefreshing = false
    }

    override fun showMoreLoading() {
        GoogleAnalyticsManager.getInstance().sendClickEvent(GoogleAnalyticsConstant.HOME_MENU)
        binding.mydrawerlayout.openDrawer(GravityCompat.START)
    }

    override fun scrollToTop() {
        GoogleAnalyticsManager.getInstance().sendClickEvent(GoogleAnalyticsConstant.HOME_SEARCH)
        AppRouter.openSearch(activity)
    }

    /**
     * Colors the status and navigation bars and uses titleBar so that the title bar is laid out
     * below the status bar; init applies the settings.
     */
    private fun setupStatusBar(){
        val gc = ImmersionBar.with(this)
        gc.statusBarColor(R.color.colorPrimary)
        gc.navigationBarColor(R.color.colorPrimary)
        gc.titleBar(binding.titleBar)
        gc.statusBarDarkFont(true, 0.2f)
        gc.init()
    }

    /**
     * Reloads only the search setting, never the categories.
     */
    private fun loadHomeData() {
        isLoadingData = true

        viewModel.loadSearchSetting()
    }

    /**
     * Sticky, so a status posted before this fragment registered is still delivered. The binding
     * check guards the view access below.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun RefreshMessageStatusSuccessEvent(event: MessageStatusSuccessEvent) {
        if (binding == null) {
            return
        }
        // Both badges show only when unreadTotal is above zero; otherwise both are hidden.
        if (event.messageStatus != null && event.messageStatus!!.unreadTotal > 0) {
            messageCountView?.visibility = View.VISIBLE
            binding.tvMessageCount.visibility = View.VISIBLE
            // messageStatus is kept only when something is unread, so a zero-count event clears
            // the previous value.
            messageStatus = event.messageStatus
            viewModel.setBadgeCount(event.messageStatus!!.unreadTotal, messageCountView)
            viewModel.setBadgeCount(event.messageStatus!!.unreadTotal, binding.tvMessageCount)
        } else {
            messageStatus = null
            messageCountView?.visibility = View.GONE
            binding.tvMessageCount.visibility = View.GONE
        }
    }

    /**
     * Sticky as well. On Lollipop and newer no dialog is built here: the guide shows at once, and
     * on the GPS flavor the Google app update is started with forceUpdate. Older systems use
     * showUpdateDialog.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun UpdateApkEvent(event: UpdateApkEvent) {
        if (binding == null) {
            return
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            showHomeGuide(null)
            AppLogger.log("---------- initGuideAndAdvert 7")
            if (BuildConfig.FLAVOR.equals("GPS", ignoreCase = true)) {
                GoogleAppUpdateManager.getInstance().init(activity, binding.titleBar, event.updateApkBean.forceUpdate)
            }
        } else {
            showUpdateDialog(event)
        }
    }

    /**
     * Example: notify true, forceUpdate false and the ignore flag saved gives the guide only, with
     * no dialog. A forced update always shows the dialog and shows the guide once it is dismissed.
     */
    private fun showUpdateDialog(event: UpdateApkEvent) {
        val updateApkBean = event.updateApkBean
        if (!updateApkBean.notify) {
            showHomeGuide(null)
            return
        }
        if (!updateApkBean.forceUpdate) {
            if (SPManager.UpdateApkData.getUpdateIgnore() == true) {
                showHomeGuide(null)
                return
            }
        }
        val dialog = UpdateApkManager.getInstance().showUpdaterDialog(activity, event.updateApkBean)
        if (dialog != null) {
            // The dialog is passed on so showHomeGuide can skip the guide while it is still
            // showing.
            dialog.setOnDismissListener { dialog1: DialogInterface? -> showHomeGuide(dialog) }
        }
    }

    /**
     * onLogoutEvent receives the same event, so on logout both handlers run.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun UserLoginOrLogout(event: LoginStateEvent) {
        if (!event.isLogin) {
            countInfo.setCount(0)
        }
    }

    /**
     * After a payment the cart count is fetched again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun PayNowStatusEvent(event: PayNowEvent) {
        viewModel.loadCountInfo()
    }

    /**
     * An add uses the cart total carried by the event; any other change fetches the count again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun addShoppingCartItemEvent(event: AddShoppingCartItemEvent) {
        if (event.isAdded) {
            countInfo.setCount(event.cart.itemsTotal)
        } else {
            viewModel.loadCountInfo()
        }
    }

    /**
     * Returns early while the given dialog is still showing. Otherwise it tags llSearch with the
     * arrow layout id, shows the guide and only then requests the advert, so the advert always
     * follows the guide step.
     */
    fun showHomeGuide(home_main_dialog: UpdateVersionDialogFragment?) {
        if (home_main_dialog != null && home_main_dialog.isShowing)
            return

        if (binding == null) {
            return
        }

        if (binding.searchBar == null) {
            return
        }

        if (binding.llSearch == null) {
            return
        }

        var view = binding.llSearch
        view.setTag(R.layout.view_arrow_rright_layout)
        GuideManager.getInstance().showMainFragmentGuide(this, binding.mydrawerlayout,binding.llSearch)
        viewModel.loadAdvert()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onResume() {
        super.onResume()
        AppLogger.log("mainFragment onResume")
        // Reloads the search setting on each resume once the views exist and no request is
        // running.
        if (initialized && !isLoadingData) {
            loadHomeData()
        }
    }

    /**
     * Clears the stored status and both badge texts, hides the badges and returns the tabs to the
     * first one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogoutEvent(event: LoginStateEvent) {
        if (!event.isLogin) {
            messageStatus = null
            messageCountView?.text = ""
            binding.tvMessageCount.text = ""

            viewModel.setViewVisible(messageCountView, false)
            viewModel.setViewVisible(binding.tvMessageCount,false)
            binding.tabMainView.selectTab(0,true)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun HomeTagErrorEvent(event: HomeTagErrorEvent) {
    }

    //通知系统是否已经读标志
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageReadStatusEvent(event: BooleanFlag) {
        var messStatus = messageStatus
        if (messStatus != null) {
            if (event.flag) {
                messageStatus!!.unreadTotal = messStatus?.unreadTotal!! - 1
            }else{
                messageStatus!!.unreadTotal = messStatus?.unreadTotal!! + 1
            }
            viewModel.setBadgeCount(messageStatus!!.unreadTotal, messageCountView)
            viewModel.setBadgeCount(messageStatus!!.unreadTotal, binding.tvMessageCount)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHomeSortEvent(event: HomeSortEvent) {
        if (event.isShow){
            binding.tabMainView.setTagsVisibility(true)
        }else{
            binding.tabMainView.setTagsVisibility(false)
        }
    }

    /**
     * Releases the tab view and empties both lists so that setupTabs rebuilds from nothing.
     * Categories are requested again after initApp, and the flag image falls back to an empty
     * string when the country has none.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSwitchCountryEvent(event: SwitchCountryEvent) {
        binding.tabMainView.release()
        fragmentList.clear()
        categoryList.clear()
        binding.tabMainView.refreshFragments()
        showLoading("")
        AppInitDataManager.getInstance().initApp(activity,object : AppInitCallback {
            override fun onInitFinished() {
                viewModel.loadMainCategories(false);
            }
        })
        var countryIcon = binding.mydrawerlayout.rootView.findViewById<View>(R.id.country_flag) as ImageView
        ImageLoadUtils.loadThumbnailImage(countryIcon, AccountManager.getInstance().countryInfo.flag ?: "")
    }

    /**
     * When the page becomes visible after initView, it styles the status bar and reloads the
     * search setting unless a request is still running.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        AppLogger.log("mainFragment setUserVisibleHint")
        if (isVisibleToUser && initialized) {
            setupStatusBar()
            if (!isLoadingData) {
                loadHomeData()
            }
        }
    }

    /**
     * Child fragments handed to the tab view; setupTabs fills it and onSwitchCountryEvent empties
     * it.
     */
    private var fragmentList = ArrayList<Fragment>()
    /**
     * Every callback is empty, so registering it in initListener adds no behavior on tab changes.
     */
    public class TabSelectedListener: TabLayout.OnTabSelectedListener{
        override fun onTabReselected(tab: TabLayout.Tab) {
        }

        override fun onTabSelected(tab: TabLayout.Tab?) {
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {
        }

    }
}
