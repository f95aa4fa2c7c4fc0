/*
 * Stand-in for NewbieGuide's Builder (com.github.huburt-Hu:NewbieGuide), which the registry doesn't
 * serve: collects the pages of one guide and shows them.
 */
package com.app.hubert.guide.core;

import android.app.Activity;
import android.view.View;

import com.app.hubert.guide.listener.OnGuideChangedListener;

import java.util.ArrayList;
import java.util.List;

import unnamed.NewbieGuideBuilder;

public class Builder {
    final Activity activity;
    String label;
    boolean autoDismiss = true;
    View anchor;
    OnGuideChangedListener onGuideChangedListener;
    final List<NewbieGuideBuilder> guidePages = new ArrayList<>();

    public Builder(Activity activity) {
        this.activity = activity;
    }

    /** The guide's name: a guide is shown once per label. */
    public Builder setLabel(String label) {
        this.label = label;
        return this;
    }

    /** Whether a tap outside the page's own buttons moves the guide on. */
    public Builder setAutoDismiss(boolean autoDismiss) {
        this.autoDismiss = autoDismiss;
        return this;
    }

    /** The view the overlay covers (the whole window when none is given). */
    public Builder anchor(View anchor) {
        this.anchor = anchor;
        return this;
    }

    public Builder setOnGuideChangedListener(OnGuideChangedListener listener) {
        this.onGuideChangedListener = listener;
        return this;
    }

    public Builder addGuidePage(NewbieGuideBuilder page) {
        guidePages.add(page);
        return this;
    }

    public Controller show() {
        Controller controller = new Controller(this);
        controller.show();
        return controller;
    }
}
