/*
 * Stand-in for ShadowLayout (com.github.lihangleo2:ShadowLayout), which the registry doesn't serve:
 * a FrameLayout that draws a soft shadow round a rounded, filled card and keeps its children inside
 * the card. Layout attributes are read by name: hl_shadowColor, hl_shadowLimit, hl_cornerRadius,
 * hl_shadowOffsetX, hl_shadowOffsetY, hl_layoutBackground.
 */
package com.lihang;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;

public class ShadowLayout extends FrameLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF card = new RectF();
    private int shadowColor = 0x2a000000;
    private int fillColor = 0xffffffff;
    private float shadowLimit;
    private float cornerRadius;
    private float offsetX;
    private float offsetY;

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        shadowLimit = 5 * density;
        cornerRadius = 6 * density;
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                if ("hl_shadowColor".equals(name)) shadowColor = color(attrs, i, shadowColor);
                else if ("hl_layoutBackground".equals(name)) fillColor = color(attrs, i, fillColor);
                else if ("hl_shadowLimit".equals(name)) shadowLimit = dimension(attrs, i, shadowLimit);
                else if ("hl_cornerRadius".equals(name)) cornerRadius = dimension(attrs, i, cornerRadius);
                else if ("hl_shadowOffsetX".equals(name)) offsetX = dimension(attrs, i, offsetX);
                else if ("hl_shadowOffsetY".equals(name)) offsetY = dimension(attrs, i, offsetY);
            }
        }
        setWillNotDraw(false);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        int pad = (int) (shadowLimit + Math.max(Math.abs(offsetX), Math.abs(offsetY)));
        setPadding(pad, pad, pad, pad);
    }

    private int color(AttributeSet attrs, int index, int fallback) {
        int res = attrs.getAttributeResourceValue(index, 0);
        if (res != 0) return getResources().getColor(res);
        String value = attrs.getAttributeValue(index);
        try {
            return value != null && value.startsWith("#") ? android.graphics.Color.parseColor(value) : fallback;
        } catch (IllegalArgumentException e) {
            return fallback;
        }
    }

    private float dimension(AttributeSet attrs, int index, float fallback) {
        int res = attrs.getAttributeResourceValue(index, 0);
        if (res != 0) return getResources().getDimension(res);
        String value = attrs.getAttributeValue(index);
        if (value == null) return fallback;
        float density = getResources().getDisplayMetrics().density;
        try {
            // Only dp, dip, px and bare numbers are parsed here; a size such as 12sp fails to
            // parse and keeps the default, while the library reads its attributes as Android
            // styled attributes, which convert every dimension unit.
            if (value.endsWith("dp") || value.endsWith("dip")) {
                return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, Float.parseFloat(value.replaceAll("[a-z]+$", "")), getResources().getDisplayMetrics());
            }
            return value.endsWith("px") ? Float.parseFloat(value.substring(0, value.length() - 2)) : Float.parseFloat(value) * density;
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        card.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        paint.setColor(fillColor);
        paint.setShadowLayer(shadowLimit, offsetX, offsetY, shadowColor);
        canvas.drawRoundRect(card, cornerRadius, cornerRadius, paint);
        super.onDraw(canvas);
    }
}
