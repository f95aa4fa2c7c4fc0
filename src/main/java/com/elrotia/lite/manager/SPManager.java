/*
 * Groups the app's small persisted settings, with each nested class owning one preferences key and
 * the reads and writes for it through SpHelper. Most keys prefix a fixed name with the current
 * country id from AccountManager, so each country keeps its own value. The fee snippets key also
 * adds the user id, and the skip-update key adds the app version code. Beans are stored as JSON
 * strings, and a missing or empty string reads back as null, 0 or false.
 */
package com.elrotia.lite.manager;

import android.text.TextUtils;

import com.elrotia.data.module.SkinBean;
import com.elrotia.lite.bean.AdvertImageBean;
import com.elrotia.lite.bean.PerFeeSnippetsTextBean;
import com.elrotia.lite.bean.PushBean;
import com.elrotia.lite.bean.SearchSettingBean;
import com.elrotia.lite.bean.SplashImageBean;

import unnamed.JsonUtils;
import unnamed.SpHelper;
import unnamed.PushManager;
import unnamed.AppLogger;
import unnamed.AppInfoHolder;

public class SPManager {

    /**
     * Stored per country, so the value read depends on which country is current at call time.
     */
    public static class AppLogConfigData {
        private static final String APP_LOG_CONFIG = "appConfigString";

        public static void saveAppLogConfig(String logConfig) {
            SpHelper.putString(AccountManager.getInstance().getCountryId() + APP_LOG_CONFIG, logConfig);
        }

        public static String getAppLogConfig() {
            return SpHelper.getString(AccountManager.getInstance().getCountryId() + APP_LOG_CONFIG);
        }
    }

    public static class SkinConfig {
        private static final String APP_SKIN_CONFIG = "AppSkinConfig";

        /**
         * A null bean is not written, so the skin stored earlier stays.
         */
        public static void saveSkinConfig(SkinBean info) {
            if (info != null)
                SpHelper.putString(APP_SKIN_CONFIG, JsonUtils.toJSONString(info));
        }

        public static SkinBean getSkinConfig() {
            // Any failure while reading or parsing is swallowed and returned as null, the same
            // result as when no skin is stored.
            try {
                String skin = SpHelper.getString(APP_SKIN_CONFIG);
                if (!TextUtils.isEmpty(skin))
                    return JsonUtils.parseObject(skin, SkinBean.class);
            } catch (Exception e) {
            }
            return null;
        }
    }

    public static class DataRefresh {
        private static final String refresh = "HomeDataRefresh";

        /**
         * Stored as text, so anything absent or unparsable counts as 0. For example, "3" gives 3
         * and "abc" gives 0.
         */
        public static int get() {
            String s = SpHelper.getString(refresh);
            if (TextUtils.isEmpty(s)) return 0;
            try {
                return Integer.parseInt(s);
            } catch (Exception e) {
                return 0;
            }
        }

        public static void save(int next) {
            SpHelper.putString(refresh, String.valueOf(next));
        }
    }

    public static class SearchConfig {
        private static final String SEARCH_CONFIG = "HomeSearchSettingBean";

        public static void saveSearchSetting(SearchSettingBean searchSettingBean) {
            if (searchSettingBean != null)
                SpHelper.putString(SEARCH_CONFIG, JsonUtils.toJSONString(searchSettingBean));
        }

        public static SearchSettingBean getSearchConfig() {
            String search = SpHelper.getString(SEARCH_CONFIG);
            // Unlike getSkinConfig, there is no catch here, so a parse failure from JsonUtils
            // reaches the caller.
            if (!TextUtils.isEmpty(search))
                return JsonUtils.parseObject(search, SearchSettingBean.class);
            return null;
        }
    }

    public static class FacebookData {

        /**
         * The key holds whether the policy agreement was accepted, and it reads back as false
         * until saved.
         */
        private static final String LOGIN_DATA = "isViewPolicyAgreement";

        public static void savePolicyAgreementStatus(boolean loginPhone) {
            SpHelper.putBoolean(LOGIN_DATA, loginPhone);
        }

        public static boolean isCheckPolicyAgreement() {
            return SpHelper.getBoolean(LOGIN_DATA, false);
        }
    }
    public static class AdvertImageData {

        private static final String ADVERT_IMAGE = "advertImageString";

        public static void saveAdvertImageString(String advertImage) {
            SpHelper.putString(AccountManager.getInstance().getCountryId() + ADVERT_IMAGE, advertImage);
        }

        public static String getAdvertImageString() {
            return SpHelper.getString(AccountManager.getInstance().getCountryId() + ADVERT_IMAGE);
        }

        /**
         * Reads the same key as getAdvertImageString and parses it. The splash group below follows
         * the same pattern.
         */
        public static AdvertImageBean getAdvertImageBean() {
            String advertImageBean = SpHelper.getString(AccountManager.getInstance().getCountryId() + ADVERT_IMAGE);
            if (TextUtils.isEmpty(advertImageBean)) {
                return null;
            }
            return JsonUtils.parseObject(advertImageBean, AdvertImageBean.class);
        }
    }


    public static class SplashImageData {

        private static final String SPLASH_IMAGE = "splashImageString";

        public static void saveSplashImageString(String splashImage) {
            SpHelper.putString(AccountManager.getInstance().getCountryId() + SPLASH_IMAGE, splashImage);
        }

        public static String getSplashImageString() {
            return SpHelper.getString(AccountManager.getInstance().getCountryId() + SPLASH_IMAGE);
        }

        public static SplashImageBean getSplashImageBean() {
            String advertImageBean = SpHelper.getString(AccountManager.getInstance().getCountryId() + SPLASH_IMAGE);
            if (TextUtils.isEmpty(advertImageBean)) {
                return null;
            }
            return JsonUtils.parseObject(advertImageBean, SplashImageBean.class);
        }
    }

    public static class PerFeeSnippetsData {
        private static final String PER_FEE_SNIPPETS = "perFeeSnippetsText";

        public static String getPerFeeSnippetsText() {
            return SpHelper.getString(AccountManager.getInstance().getUserId() + AccountManager.getInstance().getCountryId() + PER_FEE_SNIPPETS);
        }

        public static PerFeeSnippetsTextBean getPerFeeSnippetsTextBean() {
            String perFeeSnippetsTextBean = SpHelper.getString(AccountManager.getInstance().getUserId() + AccountManager.getInstance().getCountryId() + PER_FEE_SNIPPETS);
            if (TextUtils.isEmpty(perFeeSnippetsTextBean)) {
                return null;
            }
            return JsonUtils.parseObject(perFeeSnippetsTextBean, PerFeeSnippetsTextBean.class);
        }

        public static void setPerFeeSnippetsText(PerFeeSnippetsTextBean bean) {
            String json = JsonUtils.toJSONString(bean);
            // A null or empty JSON result is not written, leaving the previous value in place.
            if (TextUtils.isEmpty(json))
                return;
            SpHelper.putString(AccountManager.getInstance().getUserId() + AccountManager.getInstance().getCountryId() + PER_FEE_SNIPPETS, json);
        }
    }


    /*----------- 应行版本更新 ---------*/

    public static class UpdateApkData {
        private static final String UPDATE_APK_IGNORE = "updateApkIgnore";

        public static void saveUpdateIgnore(boolean ignore) {
            // The version code is part of the key, so an ignore choice applies to one version only
            // and a new version reads false again.
            SpHelper.putBoolean(AppInfoHolder.INSTANCE.getPackageInfo().getVersionCode() + UPDATE_APK_IGNORE, ignore);
        }

        public static boolean getUpdateIgnore() {
            return SpHelper.getBoolean(AppInfoHolder.INSTANCE.getPackageInfo().getVersionCode() + UPDATE_APK_IGNORE, false);//默认不忽略本次更新版本
        }
    }



    /*----------- 用户验证 ---------*/

    public static class LoginData {

        private static final String USER_VERIFY_PHONE = "userVerifyPhone";

        public static void saveLoginVerifyData(int type, String loginPhone, String json) {
            AppLogger.log("VerifyCodeBean ----activityType===>" + type + "sn===>" + loginPhone);
            // The phone is the stored value, while type, country and the json argument together
            // form the key, so getLoginVerifyData needs the same type and json to find it.
            SpHelper.putString(type + AccountManager.getInstance().getCountryId() + USER_VERIFY_PHONE + json, loginPhone);
        }

        public static String getLoginVerifyData(int type, String json) {
            return SpHelper.getString(type + AccountManager.getInstance().getCountryId() + USER_VERIFY_PHONE + json);
        }
    }


    /*----------- 消息推送 ---------*/
    public static class PushData {

        public static void savePushData(String tag, String targetId) {
            PushBean pushData = new PushBean(tag, targetId);

            String s = JsonUtils.toJSONString(pushData);

            SpHelper.putString(AccountManager.getInstance().getCountryId() + PushManager.getInstance().PUSH_DATA, s);
        }

        public static PushBean getPushData() {
            String s = SpHelper.getString(AccountManager.getInstance().getCountryId() + PushManager.getInstance().PUSH_DATA);
            if (TextUtils.isEmpty(s))
                return null;
            PushBean pushBean = JsonUtils.parseObject(s, PushBean.class);
            return pushBean;
        }

        /**
         * Writing an empty string instead of deleting the key is enough, because getPushData
         * treats empty as no data and returns null.
         */
        public static void clearPushData() {
            SpHelper.putString(AccountManager.getInstance().getCountryId() + PushManager.getInstance().PUSH_DATA, "");
        }
    }




    public static class NotificationNumData {

        public static int getNumber( ) {
            // The count is kept per country under the name "number" and reads 0 when it was never
            // saved.
            int number=SpHelper.getInt(AccountManager.getInstance().getCountryId() +"number",0);
            return  number;
        }

        public static void saveNumber( int number) {
            SpHelper.putInt(AccountManager.getInstance().getCountryId() +"number",number);
        }
    }
}
