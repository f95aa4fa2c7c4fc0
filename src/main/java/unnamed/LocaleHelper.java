package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;

import java.util.Locale;

/**
 * 多语言: the language the user chose, kept across restarts and applied to the application and
 * to each activity. The choice is read from the given context's own preferences, since the
 * application context is not ready when attachBaseContext runs.
 */
public class LocaleHelper {
    private static final String SP_NAME = "app_locale";
    private static final String KEY_LANGUAGE = "language";

    /**
     * The chosen language code; "" until one was chosen.
     */
    public static String getLanguage(Context context) {
        return getSp(context).getString(KEY_LANGUAGE, "");
    }

    /**
     * The chosen locale, else the system's.
     */
    public static Locale getAppLocale(Context context) {
        String language = getLanguage(context);
        return TextUtils.isEmpty(language) ? Locale.getDefault() : new Locale(language);
    }

    public static boolean isSameLocale(Locale locale1, Locale locale2) {
        return locale1.getLanguage().equals(locale2.getLanguage());
    }

    /**
     * Keeps the language and applies it to the application; true when it differs from before.
     */
    public static boolean setLanguage(Context context, Locale locale) {
        boolean changed = !isSameLocale(getAppLocale(context), locale);
        getSp(context).edit().putString(KEY_LANGUAGE, locale.getLanguage()).apply();
        updateResources(context.getApplicationContext().getResources(), locale);
        return changed;
    }

    /**
     * The base context of the application with the chosen language in its configuration.
     */
    public static Context wrapContext(Context base) {
        Configuration config = new Configuration(base.getResources().getConfiguration());
        config.setLocale(getAppLocale(base));
        return base.createConfigurationContext(config);
    }

    public static void applyLanguage(Activity activity) {
        updateResources(activity.getResources(), getAppLocale(activity));
    }

    @SuppressWarnings("deprecation")
    private static void updateResources(Resources resources, Locale locale) {
        Configuration config = resources.getConfiguration();
        config.setLocale(locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }

    private static SharedPreferences getSp(Context context) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }
}
