package unnamed;

/**
 * Persisted account data as JSON text: the chosen country, the default country, the user and the
 * anonymous session id. Empty text means nothing is stored.
 */
public class CacheStore {
    public static final CacheStore instance = new CacheStore();

    private static final String KEY_COUNTRY_INFO = "cache_country_info";
    private static final String KEY_DEFAULT_COUNTRY_INFO = "cache_default_country_info";
    private static final String KEY_USER_INFO = "cache_user_info";
    private static final String KEY_ANON_SID = "cache_anon_sid";

    public String readCountryInfo() {
        return SpHelper.getString(KEY_COUNTRY_INFO);
    }

    public void writeCountryInfo(String json) {
        SpHelper.putString(KEY_COUNTRY_INFO, json);
    }

    public void writeDefaultCountryInfo(String json) {
        SpHelper.putString(KEY_DEFAULT_COUNTRY_INFO, json);
    }

    public String readUserInfo() {
        return SpHelper.getString(KEY_USER_INFO);
    }

    public void writeUserInfo(String json) {
        SpHelper.putString(KEY_USER_INFO, json);
    }

    public String readAnonSid() {
        return SpHelper.getString(KEY_ANON_SID);
    }

    public void writeAnonSid(String sid) {
        SpHelper.putString(KEY_ANON_SID, sid);
    }
}
