/*
 * Holds the signed-in user's record and the selected country record, reading each from an
 * in-memory copy on BaseApplication first and falling back to JSON persisted in CacheStore, which
 * is then put back into memory. Writers such as setUserInfo, setLoginUserInfo and saveCountryInfo
 * update both layers so later reads agree. Login state comes from whether the current user record
 * has an access token. Login success also stamps the login time, posts a LoginStateEvent and
 * registers for messaging. The class also parses fixed gender and age option lists from embedded
 * JSON and runs a two-step check-in, where the status is queried first and the check-in is posted
 * only when today's is not yet done.
 */
package com.elrotia.lite.manager;

import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.elrotia.data.module.CountryInfo;
import com.elrotia.lite.R;
import com.elrotia.lite.base.BaseApplication;
import com.elrotia.lite.bean.MineCheckingBean;
import com.elrotia.lite.bean.MineCheckingStatusBean;
import com.elrotia.lite.bean.UserAgeBean;
import com.elrotia.lite.bean.UserInfo;
import com.elrotia.lite.manager.retrofit.RetrofitJsonManager;

import java.util.List;

import unnamed.AppRouter;
import unnamed.CacheStore;
import unnamed.JsonUtils;
import unnamed.LoginStateEvent;
import unnamed.AppLogger;
import unnamed.ResourceUtils;
import unnamed.ResponseObserver;
import unnamed.RxSchedulers;
import org.greenrobot.eventbus.EventBus;
import com.elrotia.widgets.ToastUtil;

public class AccountManager {
    /**
     * Gender options keyed by ids 0 to 2; getUserGender maps a stored id to its desc, so 2 gives
     * "Female".
     */
    private static final String DATA_GENDER = "[{\"id\":0,\"desc\":\"Secret\"\n},{\"id\":1,\"desc\":\"Male\"\n},{\"id\":2,\"desc\":\"Female\"\n}]";
    /**
     * Age-range options keyed by ids 1 to 5; getUserAge(3) returns "27 - 35", while 0 or any
     * unlisted id gives "".
     */
    private static final String DATA_AGE = "[{\"id\":1,\"desc\":\"Under 18\"\n},{\"id\":2,\"desc\":\"18 - 26\"\n},{\"id\":3,\"desc\":\"27 - 35\"\n},{\"id\":4,\"desc\":\"35 - 50\"\n},{\"id\":5,\"desc\":\"50 above\"\n}]";
    /**
     * Public JSON text for a country record with id 1 and calling code 880.
     */
    public static final String DEFAULF_COUNTRY_INFO = " {\n" +
            "     \"flag\": \"https://cdn.shop.example/country-flags/1.png\",\n" +
            "     \"code\": \"BD\",\n" +
            "     \"callingCode\": \"880\",\n" +
            "     \"name\": \"Bangladesh\",\n" +
            "     \"language\": \"bn\",\n" +
            "     \"currencySymbol\": \"\u09f3\",\n" +
            "     \"currencyId\": 50,\n" +
            "     \"timeZone\": \"BST\",\n" +
            "     \"intro\": \"A great country\",\n" +
            "     \"id\": 1\n" +
            " }";

    /**
     * Returns the one instance built by the nested holder class, which the JVM initialises lazily
     * and thread-safely on first access.
     */
    public static AccountManager getInstance() {
        return AccountManagerSingleton.INSTANCE;
    }


    /**
     * Raw persisted country JSON, which may be null or empty when nothing was saved.
     */
    private String getCountryInfoString() {
        return CacheStore.instance.readCountryInfo();
    }

    /**
     * The BaseApplication copy wins when present; otherwise the persisted JSON is parsed and
     * stored back into memory so the next call skips parsing. Returns null when neither layer
     * holds a country, so callers that dereference the result directly need a country to have been
     * saved earlier.
     */
    public CountryInfo getCountryInfo() {
        CountryInfo countryInfo = BaseApplication.getCountryInfo();
        if (countryInfo == null) {
            countryInfo = getCountryInfoFromCache();
            if (countryInfo != null) {
                BaseApplication.saveCountryInfo(countryInfo);
            } else {
                return null;
            }
        }
        return countryInfo;
    }

    /**
     * An empty cache and a parse exception both yield a blank UserInfo with an empty ProfileBean,
     * so getProfile() chains keep working for a logged-out user.
     */
    private UserInfo getUserInfoFromCache() {
        UserInfo userInfo;
        try {
            String userInfoString = CacheStore.instance.readUserInfo();
            if (TextUtils.isEmpty(userInfoString)) {
                userInfo = new UserInfo();
                UserInfo.ProfileBean profileBean = new UserInfo.ProfileBean();
                userInfo.profile = profileBean;
                return userInfo;
            }
            return JsonUtils.parseObject(userInfoString, UserInfo.class);
        } catch (Exception e) {
            e.printStackTrace();
            userInfo = new UserInfo();
            userInfo.profile = new UserInfo.ProfileBean();
            return userInfo;
        }
    }

    /**
     * Follows the same memory-then-cache pattern as getCountryInfo, but the fallback result is
     * always written into BaseApplication, including the blank placeholder for a logged-out user.
     */
    public UserInfo getUserInfo() {
        UserInfo userInfo = BaseApplication.getUserInfo();
        if (userInfo == null) {
            userInfo = getUserInfoFromCache();
            BaseApplication.saveUserInfo(userInfo);
        }
        userInfo.toString();
        return userInfo;
    }

    /**
     * Returns "" instead of the stored id when there is no access token, so an id left in a
     * partial record is not reported.
     */
    public String getUserId() {
        if (!getInstance().isLogin()) {
            return "";
        }
        return getUserInfo().userId;
    }

    public String getUserAvatar() {
        return getUserInfo().getProfile().getAvatar();
    }

    public String getUserNickname() {
        return getUserInfo().getNick();
    }

    private CountryInfo getCountryInfoFromCache() {
        String countryInfoString = getCountryInfoString();
        if (TextUtils.isEmpty(countryInfoString)) {
            return null;
        }
        return JsonUtils.parseObject(countryInfoString, CountryInfo.class);
    }

    public String getCountryName() {
        return getCountryInfo().getName();
    }

    public String getRegionCode() {
        return getCountryInfo().getCode();
    }

    public int getCountryCode() {
        return getCountryInfo().getCallingCode();
    }

    /**
     * Returns 0 when no country is stored, and 0 matches neither 1 nor 3 in the country checks
     * below.
     */
    public int getCountryId() {
        CountryInfo countryInfo = getCountryInfo();
        if (countryInfo != null) {
            return countryInfo.getId();
        }
        return 0;
    }

    /**
     * A null country and a null or empty currency symbol all yield "".
     */
    public String getCountrySymbol() {
        CountryInfo countryInfo = getCountryInfo();
        return (countryInfo == null || TextUtils.isEmpty(countryInfo.getCurrencySymbol())) ? "" : countryInfo.getCurrencySymbol();
    }

    public int getCurrencyCountryId() {
        return getCountryInfo().getCurrencyId();
    }

    /**
     * Picks the currency label by country id: 1 gives bd_currency_text, 3 gives mm_currency_text,
     * and every other id, including 0 for no country, gives my_currency_text.
     */
    public String getCurrencyUnit() {
        int countryId = getInstance().getCountryId();
        if (countryId == 1) {
            return ResourceUtils.getString(R.string.bd_currency_text);
        }
        return countryId != 3 ? ResourceUtils.getString(R.string.my_currency_text) : ResourceUtils.getString(R.string.mm_currency_text);
    }

    /**
     * Parses the JSON and passes the result to the object overload, which writes both memory and
     * the persisted store.
     */
    public void setUserInfo(String userStr) {
        setUserInfo(JsonUtils.parseObject(userStr, UserInfo.class));
    }

    public String getAnonSid() {
        return CacheStore.instance.readAnonSid();
    }

    /**
     * Logged in means the current user record has a non-empty access token, so the blank
     * placeholder from getUserInfoFromCache counts as logged out.
     */
    public boolean isLogin() {
        UserInfo userInfo = getUserInfo();
        if (userInfo == null) {
            return false;
        }
        return !TextUtils.isEmpty(userInfo.getAccessToken());
    }

    /**
     * Stamps the login time in whole seconds (epoch millis / 1000), then writes the record to
     * memory and to the persisted JSON.
     */
    public void setLoginUserInfo(UserInfo userInfo) {
        userInfo.setLongLoginTime(System.currentTimeMillis() / 1000);
        BaseApplication.saveUserInfo(userInfo);
        CacheStore.instance.writeUserInfo(JsonUtils.toJSONString(userInfo));
    }

    /**
     * Returns true when logged in; otherwise it opens the login screen with argument 1 and returns
     * false so the caller can stop its action.
     */
    public boolean isLoginToLogin(FragmentActivity activity) {
        if (isLogin()) {
            return true;
        }
        AppRouter.openLogin(activity, 1);
        return false;
    }

    public void setUserInfo(UserInfo userInfo) {
        BaseApplication.saveUserInfo(userInfo);
        CacheStore.instance.writeUserInfo(JsonUtils.toJSONString(userInfo));
    }

    /**
     * Replaces only the profile of the current user and persists the whole record, leaving tokens
     * and ids as they were.
     */
    public void updateUserProfileData(UserInfo.ProfileBean profile) {
        UserInfo userInfo = getUserInfo();
        userInfo.profile = profile;
        setUserInfo(userInfo);
    }

    /**
     * Changes the symbol on the current country and persists it, so a country must already be
     * stored.
     */
    public void setCountrySymbol(String currencySymbol) {
        CountryInfo countryInfo = getCountryInfo();
        countryInfo.setCurrencySymbol(currencySymbol);
        saveCountryInfo(countryInfo);
    }

    /**
     * Writes to memory and to the persisted store only when the country is non-null and serialises
     * to non-empty JSON.
     */
    public void saveCountryInfo(Context context, CountryInfo countryInfo) {
        if (countryInfo != null) {
            String countryJson = JsonUtils.toJSONString(countryInfo);
            if (!TextUtils.isEmpty(countryJson)) {
                BaseApplication.saveCountryInfo(countryInfo);
                CacheStore.instance.writeCountryInfo(countryJson);
            }
        }
    }

    /**
     * Stores the country as the default copy in the persisted store only; the in-memory current
     * country is not changed.
     */
    public void saveDefaultCountryInfo(Context context, CountryInfo countryInfo) {
        if (countryInfo != null) {
            String countryJson = JsonUtils.toJSONString(countryInfo);
            if (!TextUtils.isEmpty(countryJson)) {
                CacheStore.instance.writeDefaultCountryInfo(countryJson);
            }
        }
    }

    /**
     * Unlike the Context overload, this writes without null or empty checks and logs the JSON
     * before persisting it.
     */
    public void saveCountryInfo(CountryInfo countryInfo) {
        BaseApplication.saveCountryInfo(countryInfo);
        String countryJson = JsonUtils.toJSONString(countryInfo);
        AppLogger.info("country info:" + countryJson);
        CacheStore.instance.writeCountryInfo(countryJson);
    }

    /**
     * Copies both tokens and their timeouts from info onto finalInfo, restamps the login time in
     * seconds and persists finalInfo; its other fields keep their values.
     */
    public void saveTokenInfo(UserInfo info, UserInfo finalInfo) {
        finalInfo.setAccessTokenTimeout(info.getAccessTokenTimeout());
        finalInfo.setAccessToken(info.getAccessToken());
        finalInfo.setRefreshToken(info.getRefreshToken());
        finalInfo.setRefreshTokenTimeout(info.getRefreshTokenTimeout());
        finalInfo.setLongLoginTime(System.currentTimeMillis() / 1000);
        getInstance().setUserInfo(finalInfo);
    }

    /**
     * True only when memory holds no country and the persisted string is empty; the JSON is not
     * parsed.
     */
    public boolean isCountryInfoEmpty() {
        return BaseApplication.getCountryInfo() == null && TextUtils.isEmpty(getCountryInfoString());
    }

    /**
     * The user record is saved first, so any listener or messaging step that calls isLogin already
     * sees true.
     */
    public void onLoginSuccess(UserInfo userInfo) {
        getInstance().setLoginUserInfo(userInfo);
        FirebaseMessagingManager.getInstance().initMemberSubscribe();
        EventBus.getDefault().post(new LoginStateEvent(true));
        FirebaseMessagingManager.getInstance().bindDevice();
    }

    public boolean isCountryBD() {
        return getInstance().getCountryId() == 1;
    }

    public boolean isCountryMM() {
        return getInstance().getCountryId() == 3;
    }

    /**
     * The embedded JSON is parsed again on every call, and nothing is cached.
     */
    public List<UserAgeBean> getUserGenderList() {
        return JsonUtils.parseArray(DATA_GENDER, UserAgeBean.class);
    }

    public List<UserAgeBean> getUserAgeList() {
        return JsonUtils.parseArray(DATA_AGE, UserAgeBean.class);
    }

    /**
     * Searches the list linearly by id and returns "" when no entry matches.
     */
    public String getUserGender(int sex) {
        for (UserAgeBean userGender : getUserGenderList()) {
            if (userGender.id == sex) {
                return userGender.desc;
            }
        }
        return "";
    }

    public String getUserAge(int age) {
        for (UserAgeBean userGender : getUserAgeList()) {
            if (userGender.id == age) {
                return userGender.desc;
            }
        }
        return "";
    }

    /**
     * Asks the server for today's check-in status first and posts the check-in only when today is
     * false, so a repeat tap shows a notice instead of sending a second request.
     */
    public void onUserCheckingData() {
        RetrofitJsonManager.getInstance().apiService.getCheckInStatus().compose(RxSchedulers.applySchedulers())
                .subscribe(new ResponseObserver<MineCheckingStatusBean>(false, false, false, null) {
            @Override
            public void _onNext(MineCheckingStatusBean mineCheckingStatusBean) {
                // Already checked in today: only show a notice
                if (mineCheckingStatusBean.today) {
                    ToastUtil.INSTANCE.toast(R.string.rewards_text_1);
                } else {
                    AccountManager.this.postMineChecking();
                }
            }
        });
    }

    /**
     * Posts the check-in and shows a confirmation toast on success; the error override only
     * delegates to the base observer.
     */
    public void postMineChecking() {
        RetrofitJsonManager.getInstance().apiService.checkIn().compose(RxSchedulers.applySchedulers())
                .subscribe(new ResponseObserver<MineCheckingBean>(false, false, false, null) {
            @Override
            public void _onError(String errorMessage, int errorCode) {
                super._onError(errorMessage, errorCode);
            }

            @Override
            public void _onNext(MineCheckingBean bean) {
                ToastUtil.INSTANCE.toast(R.string.checking_sign_text);
            }
        });
    }

    /**
     * Holder class whose static field creates the shared instance on first use.
     */
    public static class AccountManagerSingleton {
        private static final AccountManager INSTANCE = new AccountManager();

        private AccountManagerSingleton() {
        }
    }
}
