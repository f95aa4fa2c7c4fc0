/*
 * Forwards a click on an alternative-listing tile to the activity, which opens the dialog of
 * alternatives.
 */
package com.elrotia.lite.part.sence.activity;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class AlterClickListener implements View.OnClickListener {
    public final AlterListingBinder alterListingBinder;

    public AlterClickListener(AlterListingBinder alterListingBinder) {
        this.alterListingBinder = alterListingBinder;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // The clicked tile's own item is not passed, so the dialog shows every alternative of the
        // binder's thing, not only the first four shown in the row.
        alterListingBinder.thingBinder.selectiveBinder.activity.showAlterListings(alterListingBinder.position, alterListingBinder.thing);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
