/*
 * Binds one thing row inside a Scene section. When the thing has no alternative listings, the
 * title and the horizontal list are hidden. Otherwise up to four alternatives are shown in a
 * horizontal list whose cells open the full alternatives dialog.
 */
package com.elrotia.lite.part.sence.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.R;
import com.elrotia.lite.bean.SenceSelectivesListBean;

import java.util.ArrayList;

import unnamed.BaseRecyclerAdapter;
import unnamed.ItemBinder;
import unnamed.BindingRecyclerAdapter;
import unnamed.SenceThingsBindingBase;

public class ThingBinder implements ItemBinder<SenceSelectivesListBean.ThingsBean, SenceThingsBindingBase> {
    public final SelectiveItemBinder selectiveBinder;

    public ThingBinder(SelectiveItemBinder selectiveBinder) {
        this.selectiveBinder = selectiveBinder;
    }

    @Override
    public void bind(SenceThingsBindingBase t, int p, int count, SenceSelectivesListBean.ThingsBean thing) {
        if (thing.alterListings == null || thing.alterListings.size() == 0) {
            t.recyclerView.setVisibility(View.GONE);
            t.titleView.setVisibility(View.GONE);
        } else {
            t.titleView.setVisibility(View.VISIBLE);
            t.recyclerView.setVisibility(View.VISIBLE);
            // The preview list is cached on the bean and is built only while it is empty; e.g. 7
            // alternatives give the first 4, and 3 give all 3.
            if (thing.showAlterListings == null || thing.showAlterListings.size() == 0) {
                thing.showAlterListings = new ArrayList<>();
                if (thing.alterListings.size() > 4)
                    thing.showAlterListings.addAll(thing.alterListings.subList(0, 4));
                else
                    thing.showAlterListings.addAll(thing.alterListings);
            }
            // A new horizontal adapter is made on each bind, holding the row position and the
            // thing for the click path through AlterListingBinder.
            final LinearLayoutManager manager = new LinearLayoutManager(selectiveBinder.activity, RecyclerView.HORIZONTAL, false);
            BaseRecyclerAdapter<SenceSelectivesListBean.ThingsBean.AlterListingsBean> adapter = new BindingRecyclerAdapter<SenceSelectivesListBean.ThingsBean.AlterListingsBean>(selectiveBinder.activity, thing.showAlterListings, R.layout.item_sence_sence_goods_list);
            adapter.setItemBinder(new AlterListingBinder(this, p, thing));
            t.recyclerView.setLayoutManager(manager);
            t.recyclerView.setAdapter(adapter);
        }
    }
}
