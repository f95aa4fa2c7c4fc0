/*
 * Binds each alternative-listing cell in a thing's horizontal row by giving its root view a click
 * listener that carries the row's thing and position.
 */
package com.elrotia.lite.part.sence.activity;

import com.elrotia.lite.bean.SenceSelectivesListBean;

import unnamed.ItemBinder;
import unnamed.AlterListingBindingBase;

public class AlterListingBinder implements ItemBinder<SenceSelectivesListBean.ThingsBean.AlterListingsBean, AlterListingBindingBase> {
    public final ThingBinder thingBinder;
    public final int position;
    public final SenceSelectivesListBean.ThingsBean thing;

    public AlterListingBinder(ThingBinder thingBinder, int position, SenceSelectivesListBean.ThingsBean thing) {
        this.thingBinder = thingBinder;
        this.position = position;
        this.thing = thing;
    }


    @Override
    public void bind(AlterListingBindingBase t, int position, int count, SenceSelectivesListBean.ThingsBean.AlterListingsBean item) {
        // The bound item and the adapter position are ignored, so every cell in one row gets a
        // listener pointing at the same thing.
        t.rootView.setOnClickListener(new AlterClickListener(this));
    }
}
