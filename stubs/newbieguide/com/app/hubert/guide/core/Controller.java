/*
 * Stand-in for NewbieGuide's Controller (com.github.huburt-Hu:NewbieGuide), which the registry
 * doesn't serve: puts the guide's pages one after another over the anchor view, dims everything
 * but the highlighted views, and remembers in the app's preferences that the label was shown.
 */
package com.app.hubert.guide.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.hubert.guide.model.HighLight;

import unnamed.NewbieGuideBuilder;

/**
 * Shows a guide's pages one at a time: show() records the label in preferences and calls
 * showNextPage(), which swaps the previous Layer for a new one on the parent and, past the last
 * page, calls remove(), which tells the listener.
 */
public class Controller {
    static final String PREFS = "NewbieGuide";
    final Builder builder;
    final SharedPreferences prefs;
    ViewGroup parent;
    FrameLayout layer;
    int page = -1;

    Controller(Builder builder) {
        this.builder = builder;
        this.prefs = builder.activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** Shows the first page, unless this label was shown before or there are no pages. */
    public void show() {
        // Unlike the library, a null label is not rejected here, and the stored boolean lets each
        // label show at most once, with no show count or always-show option.
        if (builder.guidePages.isEmpty() || prefs.getBoolean(builder.label, false)) {
            return;
        }
        View anchor = builder.anchor != null ? builder.anchor : builder.activity.getWindow().getDecorView();
        parent = anchor instanceof FrameLayout ? (ViewGroup) anchor
                : (ViewGroup) builder.activity.getWindow().getDecorView();
        prefs.edit().putBoolean(builder.label, true).apply();
        if (builder.onGuideChangedListener != null) {
            builder.onGuideChangedListener.onShowed(this);
        }
        showNextPage();
    }

    /** The next page, or the end of the guide after the last one. */
    public void showNextPage() {
        if (layer != null) {
            parent.removeView(layer);
            layer = null;
        }
        page++;
        if (page >= builder.guidePages.size()) {
            remove();
            return;
        }
        NewbieGuideBuilder guidePage = builder.guidePages.get(page);
        layer = new Layer(builder.activity, guidePage);
        layer.setClickable(true);
        if (builder.autoDismiss || guidePage.isTouchable()) {
            layer.setOnClickListener(v -> showNextPage());
        }
        if (guidePage.getLayoutId() != 0) {
            View content = LayoutInflater.from(builder.activity).inflate(guidePage.getLayoutId(), layer, false);
            layer.addView(content);
            if (guidePage.getRelativeIds() != null) {
                for (int id : guidePage.getRelativeIds()) {
                    View button = content.findViewById(id);
                    if (button != null) {
                        button.setOnClickListener(v -> showNextPage());
                    }
                }
            }
            if (guidePage.getTipListener() != null) {
                guidePage.getTipListener().onLayoutInflated(content, this);
            }
        }
        parent.addView(layer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Takes the guide off the screen. */
    public void remove() {
        if (layer != null) {
            parent.removeView(layer);
            layer = null;
        }
        page = builder.guidePages.size();
        if (builder.onGuideChangedListener != null) {
            builder.onGuideChangedListener.onRemoved(this);
        }
    }

    /** A dimmed layer with holes where the page's highlighted views are. */
    static class Layer extends FrameLayout {
        final NewbieGuideBuilder guidePage;
        final Paint clear = new Paint(Paint.ANTI_ALIAS_FLAG);

        Layer(Context context, NewbieGuideBuilder guidePage) {
            super(context);
            this.guidePage = guidePage;
            setWillNotDraw(false);
            setLayerType(LAYER_TYPE_SOFTWARE, null);
            clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawColor(Color.parseColor("#B0000000"));
            for (HighLight highLight : guidePage.getHighLights()) {
                RectF rect = highLight.getRectF(this);
                switch (highLight.getShape()) {
                    case CIRCLE:
                        canvas.drawCircle(rect.centerX(), rect.centerY(), highLight.getRadius(), clear);
                        break;
                    case OVAL:
                        canvas.drawOval(rect, clear);
                        break;
                    case ROUND_RECTANGLE:
                        canvas.drawRoundRect(rect, highLight.getRound(), highLight.getRound(), clear);
                        break;
                    default:
                        canvas.drawRect(rect, clear);
                }
            }
        }
    }
}
