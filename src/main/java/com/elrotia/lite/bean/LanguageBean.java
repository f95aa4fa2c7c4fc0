/*
 * Selectable language entry with a display title, a language code and a checked flag.
 */
package com.elrotia.lite.bean;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.LocaleHelper;
import unnamed.ResourceUtils;

public class LanguageBean {
    public String languageTitle;
    public String language;
    public boolean isCheck;

    public LanguageBean(String languageTitle, String language, boolean isCheck) {
        this.languageTitle = languageTitle;
        this.isCheck = isCheck;
        this.language=language;
    }

    /**
     * Returns a new list with two entries, "en" then "bn", each titled from a string resource. An
     * entry is checked when LocaleHelper.isSameLocale matches the app locale against that entry's
     * code, and the app locale is read again for each entry. If neither code matches, no entry is
     * checked.
     */
    public static List<LanguageBean> getLanguageBeanList(Context context) {
        List<LanguageBean> list = new ArrayList<>();
        list.add(new LanguageBean(ResourceUtils.getString(2131886173), "en", LocaleHelper.isSameLocale(LocaleHelper.getAppLocale(context), new Locale("en"))));
        list.add(new LanguageBean(ResourceUtils.getString(2131886581), "bn", LocaleHelper.isSameLocale(LocaleHelper.getAppLocale(context), new Locale("bn"))));
        return list;
    }
}
