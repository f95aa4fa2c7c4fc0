/*
 * On each click, hands the clicked view and the position fixed at construction to the object that
 * b.a returns for the owning b, then reports the click to SensorsDataAutoTrackHelper.
 */
package com.freshchat.consumer.sdk.adapter;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class b$1 implements View.OnClickListener {
  public final b cl;

  public final int ck;

  public b$1(b owner, int position) {
    this.cl = owner;
    this.ck = position;
  }

  @Override
  @SensorsDataInstrumented
  public void onClick(View view) {
   b.a(this.cl).a(view, this.ck);
   SensorsDataAutoTrackHelper.trackViewOnClick(view);
  }
}
