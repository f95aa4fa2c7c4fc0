/*
 * Draws a container as a rounded rectangle filled with fillColor, with a soft drop shadow behind
 * it. The constructor reads the XML attributes and builds the two paints. It then reserves padding
 * on each enabled side, equal to the shadow size plus the absolute offset. When the size changes,
 * or a setter changes the radius, color, size or offset, a shadow bitmap is drawn at a quarter of
 * the view's size and installed as the background, which stretches it to full size. onDraw paints
 * the filled content area inside that padding.
 */
package com.elrotia.lite.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.elrotia.lite.R;

/**
 * The public fields are state shared by drawing and padding. updatePadding must run after the
 * sides, size or offsets change, so that the rectangle onDraw fills lines up with the padding.
 */
public class ShadowLayoutView extends FrameLayout {

    /**
     * shadow color(e.g #50888888)
     */
    public int shadowColor;
    /**
     * fill color
     */
    public int fillColor;
    /**
     * shadow size
     */
    public float shadowLimit;
    /**
     * Corner radius
     */
    public float cornerRadius;
    /**
     * shadow offset
     */
    public float shadowDx, shadowDy;
    /**
     * layout area
     */
    public RectF contentRect = new RectF();
    /**
     * shadow show
     */
    public boolean leftShow, rightShow, topShow, bottomShow;
    /**
     * Paint
     */
    public Paint shadowPaint, backgroundPaint;
    /**
     * padding
     */
    public int paddingLeft, paddingTop, paddingRight, paddingBottom;

    public float getCornerRadius() {
        return cornerRadius;
    }

    public float getShadowLimit() {
        return shadowLimit;
    }

    public ShadowLayoutView(Context context) {
        this(context, null);
    }

    public ShadowLayoutView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowLayoutView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initPaints(context, attrs);
    }

    /**
     * create a shadow bitmap background for this layout, drawn at a quarter of the given size
     */
    public final Bitmap createShadowBitmap(int width, int height, float rectRadius, float shadowRadius, float distanceX, float distanceY, int shadowColor, int bright) {
        // Every length is divided by the same ratio, so the proportions hold while the bitmap
        // stays small. Integer division truncates the sizes. Example: a 402x200 view with
        // shadowLimit 20 gives a 100x50 bitmap with a 5 px shadow radius.
        final int RATIO = 4;
        distanceX = distanceX / RATIO;
        distanceY = distanceY / RATIO;
        width = width / RATIO;
        height = height / RATIO;
        rectRadius = rectRadius / RATIO;
        shadowRadius = shadowRadius / RATIO;

        float leftPad = shadowRadius;
        float topPad = shadowRadius;

        // The rectangle is inset by the shadow radius on each side, so the blur fits inside the
        // bitmap.
        RectF ovalRect = new RectF(leftPad, topPad, width - shadowRadius, height - shadowRadius);

        // An offset of either sign shrinks the rectangle by its absolute value at both ends. In
        // the example, distanceY 8 becomes 2 after scaling, so top 5 becomes 7 and bottom 45
        // becomes 43.
        if (distanceY > 0) {
            ovalRect.top += distanceY;
            ovalRect.bottom -= distanceY;
        } else if (distanceY < 0) {
            ovalRect.top += Math.abs(distanceY);
            ovalRect.bottom -= Math.abs(distanceY);
        }

        if (distanceX > 0) {
            ovalRect.left += distanceX;
            ovalRect.right -= distanceX;
        } else if (distanceX < 0) {
            ovalRect.left += Math.abs(distanceX);
            ovalRect.right -= Math.abs(distanceX);
        }


        // This reuses shadowPaint, so it must run after initPaints has built that paint.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(bitmap);
        // bright is the paint color of the rectangle itself. The blurred shadow comes from the
        // shadow layer.
        shadowPaint.setColor(bright);
        // In the layout editor preview the shadow layer is skipped, so only the plain rectangle is
        // drawn there.
        if (!isInEditMode()) {
            shadowPaint.setShadowLayer(shadowRadius, distanceX, distanceY, shadowColor);
        }
        canvas.drawRoundRect(ovalRect, rectRadius, rectRadius, shadowPaint);

        return bitmap;
    }

    public final void readAttributes(AttributeSet attrs) {
        // The indices are positions in the ShadowLayoutView styleable array. A missing attribute
        // takes the fallback passed with it: all four sides shown, zero offsets, and resource
        // dimensions and colors for the rest.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.ShadowLayoutView);
        if (typedArray == null) {
            return;
        }
        try {
            leftShow = typedArray.getBoolean(4, true);
            rightShow = typedArray.getBoolean(5, true);
            bottomShow = typedArray.getBoolean(0, true);
            topShow = typedArray.getBoolean(9, true);
            cornerRadius = typedArray.getDimension(1, getResources().getDimension(2131165388));
            shadowLimit = typedArray.getDimension(8, getResources().getDimension(2131165710));
            shadowDx = typedArray.getDimension(2, 0);
            shadowDy = typedArray.getDimension(3, 0);
            shadowColor = typedArray.getColor(7, getResources().getColor(2131100298));
            // This runs after shadowColor is stored. An opaque value is replaced by a translucent
            // copy, and a translucent one is kept as read.
            applyShadowColor(shadowColor);
            fillColor = typedArray.getColor(6, getResources().getColor(2131100348));
        } finally {
            // Recycling in finally releases the TypedArray even when a lookup throws.
            typedArray.recycle();
        }
    }

    /**
     * Attributes are read before the paints are built, because backgroundPaint takes fillColor and
     * updatePadding uses the shadow size and offsets.
     */
    public final void initPaints(Context context, AttributeSet attrs) {
        readAttributes(attrs);
        shadowPaint = new Paint();
        shadowPaint.setAntiAlias(true);
        shadowPaint.setStyle(Paint.Style.FILL);

        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setColor(fillColor);

        updatePadding();
    }

    /**
     * apply shadow color
     */
    public void applyShadowColor(int shadowColor) {
        int alpha = Color.alpha(shadowColor);
        if (alpha != 0xFF) {//color already has its own alpha
            return;
        }
        //make the opaque color translucent (alpha 0x2a)
        int radius = Color.red(shadowColor);
        int green = Color.green(shadowColor);
        int blue = Color.blue(shadowColor);

        // Each channel becomes two hex digits. For example, an opaque 0xFF0A80FF gives red "a",
        // padded to "0a", so the result is "#2a0a80ff".
        String redStr = Integer.toHexString(radius);
        String greenStr = Integer.toHexString(green);
        String blueStr = Integer.toHexString(blue);

        if (redStr.length() == 1) {
            redStr = "0" + redStr;
        }
        if (greenStr.length() == 1) {
            greenStr = "0" + greenStr;
        }
        if (blueStr.length() == 1) {
            blueStr = "0" + blueStr;
        }
        String color = "#2a" + redStr + greenStr + blueStr;
        this.shadowColor = parseHexColor(color);
    }

    /**
     * A leading '#' is added when it is absent, so "2a0a80ff" becomes "#2a0a80ff".
     * Color.parseColor throws IllegalArgumentException for text it cannot parse.
     */
    public static int parseHexColor(String hexColor) throws IllegalArgumentException {
        if (!hexColor.startsWith("#")) {
            hexColor = '#' + hexColor;
        }
        return Color.parseColor(hexColor);
    }

    public final void applyShadowBackground(int width, int height) {
        // getWidth() and getHeight() return 0 before layout, so setters called early skip the
        // bitmap, and onSizeChanged builds it later.
        if (width <= 0 || height <= 0) {
            return;
        }
        // Passing 0 as bright gives the rectangle a fully transparent paint color.
        Bitmap output = createShadowBitmap(width, height, cornerRadius, shadowLimit, shadowDx, shadowDy, shadowColor, 0);
        BitmapDrawable drawable = new BitmapDrawable(output);
        // API levels up to JELLY_BEAN take the setBackgroundDrawable path, and later levels call
        // setBackground.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN) {
            setBackgroundDrawable(drawable);
        } else {
            setBackground(drawable);
        }
    }

    public void updatePadding() {
        // The cast truncates. For example, shadowLimit 12.5 with shadowDx -4 gives 16 px on the
        // left and right, and hidden sides get 0.
        int shadowX = (int) (shadowLimit + Math.abs(shadowDx));
        int shadowY = (int) (shadowLimit + Math.abs(shadowDy));
        if (leftShow) {
            paddingLeft = shadowX;
        } else {
            paddingLeft = 0;
        }

        if (topShow) {
            paddingTop = shadowY;
        } else {
            paddingTop = 0;
        }

        if (rightShow) {
            paddingRight = shadowX;
        } else {
            paddingRight = 0;
        }

        if (bottomShow) {
            paddingBottom = shadowY;
        } else {
            paddingBottom = 0;
        }

        // The values are also kept in the padding fields, because onDraw reads them to place the
        // content rectangle.
        setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The content rectangle is the view minus the shadow padding.
        contentRect.left = paddingLeft;
        contentRect.top = paddingTop;
        contentRect.right = getWidth() - paddingRight;
        contentRect.bottom = getHeight() - paddingBottom;

        // The radius is capped at half the content height, in whole pixels. Content height 41 with
        // cornerRadius 30 draws with radius 20, which gives fully rounded ends.
        int height = (int) (contentRect.bottom - contentRect.top);
        if (cornerRadius > (height / 2)) {
            float radius = height / 2;
            canvas.drawRoundRect(contentRect, radius, radius, backgroundPaint);
        } else {
            canvas.drawRoundRect(contentRect, cornerRadius, cornerRadius, backgroundPaint);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Requiring more than 4 px in each direction keeps the quarter-size bitmap at least 1x1,
        // since Bitmap.createBitmap rejects zero dimensions.
        if (w > 4 && h > 4) {
            applyShadowBackground(w, h);
        }
    }

    /**
     * The side toggles change only the padding, and the shadow bitmap stays as it was.
     */
    public void setBottomShow(boolean bottomShow) {
        this.bottomShow = bottomShow;
        updatePadding();
    }

    /**
     * Only the shadow bitmap is rebuilt here. The fill uses the new radius on its next onDraw.
     */
    public void setCornerRadius(int cornerRadius) {
        this.cornerRadius = cornerRadius;
        applyShadowBackground(getWidth(), getHeight());
    }

    public void setLeftShow(boolean leftShow) {
        this.leftShow = leftShow;
        updatePadding();
    }

    public void setMDx(float distance) {
        // The offset is clamped to plus or minus shadowLimit: with a limit of 10, -15 becomes -10
        // and 6 stays 6. Padding is updated before the bitmap, so both use the clamped offset.
        if (Math.abs(distance) > shadowLimit) {
            if (distance > 0) {
                this.shadowDx = shadowLimit;
            } else {
                this.shadowDx = -shadowLimit;
            }
        } else {
            this.shadowDx = distance;
        }
        updatePadding();
        applyShadowBackground(getWidth(), getHeight());
    }

    public void setMDy(float distance) {
        // This is the same clamp as setMDx, applied to the vertical offset.
        if (Math.abs(distance) > shadowLimit) {
            if (distance > 0) {
                this.shadowDy = shadowLimit;
            } else {
                this.shadowDy = -shadowLimit;
            }
        } else {
            this.shadowDy = distance;
        }
        updatePadding();
        applyShadowBackground(getWidth(), getHeight());
    }

    public void setRightShow(boolean rightShow) {
        this.rightShow = rightShow;
        updatePadding();
    }

    /**
     * The color is stored as given, without the translucency that applyShadowColor adds to opaque
     * XML colors.
     */
    public void setShadowColor(int shadowColor) {
        this.shadowColor = shadowColor;
        applyShadowBackground(getWidth(), getHeight());
    }

    public void setShadowLimit(int shadowLimit) {
        this.shadowLimit = shadowLimit;
        // The padding and the shadow background are recomputed. Offsets already stored are not
        // re-clamped to the new limit.
        updatePadding();
        applyShadowBackground(getWidth(), getHeight());
    }

    public void setTopShow(boolean topShow) {
        this.topShow = topShow;
        updatePadding();
    }
}
