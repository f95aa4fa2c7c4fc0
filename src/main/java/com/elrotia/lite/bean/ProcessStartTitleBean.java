package com.elrotia.lite.bean;

import unnamed.aq;

/**
 * No setters, so changes to id or title never go through notifyPropertyChanged.
 */
public class ProcessStartTitleBean extends aq {
    public int id;
    public String title;

}
