package com.elrotia.widgets.matisse.listener;

/**
 * Told whether the "original image" option was checked.
 */
public interface OnCheckedListener {

    void onCheck(boolean isChecked);
}
