package unnamed

import com.elrotia.data.module.CountryInfo
import com.elrotia.data.module.LoginConfigBean
import com.elrotia.data.module.UserInfoData
import com.google.gson.Gson

/**
 * The chosen country and the logged-in user, held in memory and read back from CacheStore after a
 * restart. Login state is a non-empty access token.
 */
object CountryManager {
    private val gson = Gson()

    @Volatile
    private var countryInfo: CountryInfo? = null

    @Volatile
    private var userInfo: UserInfoData? = null

    @Volatile
    private var loginConfig: LoginConfigBean? = null

    fun getCountryInfo(): CountryInfo? {
        if (countryInfo == null) {
            val json = CacheStore.instance.readCountryInfo()
            if (!json.isNullOrEmpty()) {
                countryInfo = gson.fromJson(json, CountryInfo::class.java)
            }
        }
        return countryInfo
    }

    fun setCountryInfo(info: CountryInfo?) {
        countryInfo = info
    }

    /**
     * Never null: with nobody logged in it is an empty UserInfoData.
     */
    fun getUserInfo(): UserInfoData {
        var info = userInfo
        if (info == null) {
            val json = CacheStore.instance.readUserInfo()
            info = if (json.isNullOrEmpty()) UserInfoData() else gson.fromJson(json, UserInfoData::class.java)
            userInfo = info
        }
        return info!!
    }

    fun setUserInfo(info: UserInfoData?) {
        userInfo = info
    }

    fun isLogin(): Boolean = !getUserInfo().accessToken.isNullOrEmpty()

    /**
     * "" unless logged in.
     */
    fun getUserId(): String = if (isLogin()) getUserInfo().userId.orEmpty() else ""

    fun hasRefreshToken(): Boolean = !getUserInfo().refreshToken.isNullOrEmpty()

    /**
     * Keeps a freshly logged-in user, stamping the login time in seconds.
     */
    fun saveUser(info: UserInfoData) {
        info.longLoginTime = System.currentTimeMillis() / 1000
        userInfo = info
        CacheStore.instance.writeUserInfo(gson.toJson(info))
    }

    /**
     * Copies the four token fields of a refresh answer onto the user and keeps it.
     */
    fun saveUserInfo(token: UserInfoData?, info: UserInfoData) {
        if (token != null) {
            info.accessToken = token.accessToken
            info.accessTokenTimeout = token.accessTokenTimeout
            info.refreshToken = token.refreshToken
            info.refreshTokenTimeout = token.refreshTokenTimeout
        }
        saveUser(info)
    }

    fun logout() {
        userInfo = null
        CacheStore.instance.writeUserInfo("")
    }

    fun getCountryCode(): String? = getCountryInfo()?.code

    /**
     * The country whose content the CDN delivers.
     */
    fun getCurrentCdnCountry(): String = getCountryInfo()?.code.orEmpty()

    /**
     * Language of the app's current locale.
     */
    fun getLanguageCode(): String = ResourceUtils.getResources().configuration.locale.language

    fun saveLoginConfig(config: LoginConfigBean?) {
        loginConfig = config
    }

    fun getLoginConfig(): LoginConfigBean? = loginConfig ?: getCountryInfo()?.registrationConfig
}
