package com.elrotia.lite.bean;

/**
 * A sub category. itemType is set locally: 1 a sub category row, 2 the divider after its children.
 */
public class GoodsSubCategoryBean {
    private long id;
    private String name;
    private String iconSmall;
    private String latestUpdate;
    private boolean select;
    public int itemType;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIconSmall() {
        return iconSmall;
    }

    public String getLatestUpdate() {
        return latestUpdate;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
