/*
 * Records where a user came from ("refer" data) as ReferEntity rows and exposes them as LiveData,
 * through ReferRepository over the shared database's refer DAO. The track and record methods first
 * check login state and the refer code. Most of them then call saveReferRecord, which stamps the
 * current user id, a start time of now and an end time two days on, and saves on viewModelScope.
 * saveArticleRefer builds its own entity with a one-day window instead. Reads pass the current
 * time to the repository, and null keys or user ids become empty strings.
 */
package com.elrotia.data.db

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.elrotia.base.mvvm.base.viewmodel.BaseViewModel
import kotlinx.coroutines.launch
import java.util.Date
import unnamed.ReferEntity
import unnamed.CountryManager
import unnamed.DateUtils
import unnamed.AppLogger
import unnamed.ReferRepository

class ReferDbViewModel : BaseViewModel() {
    /**
     * referList below reads this during construction, so the repository is created together with
     * the view model, not on first use.
     */
    private val referDao: ReferRepository by lazy {
        ReferRepository(AppDatabase.getInstance().getReferDao())
    }
    fun insertRefer(referEntity: ReferEntity?) {
        // A null entity still launches a coroutine, which then does nothing.
        viewModelScope.launch {
            referEntity?.let {
                referDao.insert(it)
            }
        }
    }

    /**
     * The time argument is taken once at construction, so this list keeps using that moment for as
     * long as the view model lives.
     */
    val referList: LiveData<List<ReferEntity>> =
        referDao.observeList("login", System.currentTimeMillis()).asLiveData()

    /**
     * 保存已经存在的refer
     */
    fun saveListingRefer(listingId: String?) {
        saveReferByKey(listingId)
    }
    /**
     * 保存已经存在的refer
     */
    fun saveReferByKey(uniqueKey: String?) {
        viewModelScope.launch {
            // A null key becomes an empty string, and the user id is read from CountryManager at
            // call time.
            referDao.saveByKey(uniqueKey ?: "", CountryManager.getUserId())
        }
    }
    /**
     * Removes the user's record of this key (the refer was used by an order).
     */
    fun consumeRefer(uniqueKey: String?) {
        viewModelScope.launch {
            referDao.delete(uniqueKey ?: "", CountryManager.getUserId())
        }
    }

    /**
     *  根据 userId 和 uniqueKey 获取 Refer
     */
    fun getRefer(userId: String?, uniqueKey: String?): LiveData<ReferEntity> {
        return referDao.observe(uniqueKey ?: "", userId ?:"",System.currentTimeMillis()).asLiveData()
    }

    /**
     *  根据uniqueKey获取当前user的Refer
     */
    fun getReferByKey(uniqueKey: String?): LiveData<ReferEntity>{
       return getRefer(CountryManager.getUserId(),uniqueKey)
    }

    /**
     * 记录引流来源页面的引流数据
     */
    fun recordReferSource(referSourceId: String, referCode: String?, referSource: String) {
        // Nothing is saved when the code is null or empty or no one is logged in; otherwise the
        // key joins source and id, so source "Shop" with id "42" gives key "Shop42".
        if (!referCode.isNullOrEmpty() && CountryManager.isLogin()) {
            saveReferRecord(
                referCode = referCode,
                referSource = referSource,
                referSourceId = referSourceId,
                referType = referSource,
                uniqueKey = referSource + referSourceId
            )
        }
    }

    /**
     * 再次保存引流来源页面的引流数据
     */
    fun recordReferSourceAgain(referSourceId: String, referCode: String?, referSource: String) {
        // Applies the same checks and builds the same key as recordReferSource.
        if (!referCode.isNullOrEmpty() && CountryManager.isLogin()) {
            saveReferRecord(
                referCode = referCode,
                referSource = referSource,
                referSourceId = referSourceId,
                referType = referSource,
                uniqueKey = referSource + referSourceId,
            )
        }
    }

    /**
     * 记录商品的引流数据
     */
    fun trackListingRefer(listingId: String?, referCode: String?, referSource: String?){
        // Only the code is checked here, and trackListing adds the login check; a null listingId
        // is saved as an empty-string key.
        if (!referCode.isNullOrEmpty()) {
            trackListing(listingId?:"", referCode)
        }
    }

    /**
     * 已登录时记录商品的引流数据
     */
    fun trackListing(listingId: String, referCode: String?) {
        if (CountryManager.isLogin()) {
            saveListingRecord(
                referCode = referCode,
                referSource = "Listing",
                referSourceId = listingId,
                listingId = listingId,
                referType = "Listing",
            )
        }
    }

    /**
     * 登录 注册保存refer记录
     */
    fun trackLoginRefer(referSourceId: String?, referCode: String?, referSource: String?) {
        // Saves only while logged out, the opposite of the other track methods, with referSourceId
        // used as the key.
        if (!CountryManager.isLogin()){
            saveRefer(referCode = referCode, referSource = referSource, referSourceId = referSourceId, referType = "login")
        }
    }

    fun saveArticleRefer(authorCode:String?,referCode: String?,
                        referSourceId: String?,
                        referType: String?, listingId: String?){
        if (!CountryManager.isLogin()){
            return
        }
        val bean = ReferEntity().apply {
            this.referCode = referCode
            this.referSource = "Article"
            this.referType = referType
            this.referSourceId = referSourceId
            // Article refers are keyed by the listing id, not by the source id.
            this.uniqueKey = listingId
            authorCode.let { it1 ->
                this.authorCode = it1
            }
        }
        val startTimeDate = Date();
        // 计算 endTime 时间为 startTime 的 1 天后
        val endTimeDate = DateUtils.addDaysToMillis(startTimeDate,1)
        AppLogger.log("${startTimeDate.time}----------startTime")
        AppLogger.log("${endTimeDate}----------endTime")
        bean.startTime = startTimeDate.time;
        bean.endTime = endTimeDate;
        bean.referRemark = ""
        // The user id is set after the entity is built, but, as in saveReferRecord, it comes from
        // CountryManager at call time.
        bean.userId = CountryManager.getUserId();
        viewModelScope.launch {
            referDao.save(bean)
        }
    }

    fun saveRefer(
        referCode: String?,
        referSource: String?,
        referSourceId: String?,
        referType: String?
    ) {
        // The source id doubles as the unique key, so saves for the same source id share one key.
        saveReferRecord(
            referCode = referCode,
            referSource = referSource,
            referSourceId = referSourceId,
            referType = referType,
            uniqueKey = referSourceId
        )
    }

    /**
     * 记录引流信息
     */
    fun saveReferRecord(
        referCode: String?,
        referSource: String?,
        referSourceId: String?,
        referType: String?
        ,uniqueKey: String?
    ) {
        // Every record saved through this method gets the current user id and an empty
        // referRemark.
        val bean = ReferEntity().apply {
            this.referCode = referCode
            this.referSource = referSource
            this.referType = referType
            this.referSourceId = referSourceId
            this.uniqueKey = uniqueKey
            this.userId = CountryManager.getUserId()
            this.referRemark = ""
        }
        val startTimeDate = Date();
        // 计算 endTime 时间为 startTime 的 2 天后
            val endTimeDate = DateUtils.addDaysToMillis(startTimeDate,2)
        AppLogger.log("${startTimeDate.time}----------startTime")
        AppLogger.log("${endTimeDate}----------endTime")
        bean.startTime = startTimeDate.time;
        bean.endTime = endTimeDate
        // The save runs asynchronously, so the record may not be stored yet when this method
        // returns, and it may be cancelled if the view model is cleared first.
        viewModelScope.launch {
            referDao.save(bean)
        }
    }

     fun saveListingRecord(referCode: String?, referSource: String?, referSourceId: String?, listingId: String?, referType: String?) {
        // The argument order differs from the callee: listingId goes into the uniqueKey slot.
        saveReferRecord(referCode, referSource, referSourceId, referType,listingId)
    }
}
