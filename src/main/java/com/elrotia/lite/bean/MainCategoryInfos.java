/*
 * Groups search settings, home view ordering and the category list into one plain holder.
 */
package com.elrotia.lite.bean;

import java.util.List;

public class MainCategoryInfos {
    public SearchSettingBean searchSettingBean;
    public HomeViewSortBean homeViewSortBean;
    public List<MainCategoryInfo> mainCategoryInfo;
}
