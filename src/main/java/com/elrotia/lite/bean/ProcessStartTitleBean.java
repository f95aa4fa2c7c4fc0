/*
 * Observable pair of an id and a title, with no notifying setters.
 */
package com.elrotia.lite.bean;

import androidx.databinding.BaseObservable;


public class ProcessStartTitleBean extends BaseObservable {
    public int id;
    public String title;

}
