/*
 * Draws a text range as a label on a colored rounded rectangle. getSize reserves the measured text
 * width plus 60 pixels. draw fills a rectangle 40 pixels wider than the text starting at x, writes
 * the text 20 pixels in, and then puts the paint's color back.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

public class RoundedLabelSpan extends ReplacementSpan {
    public int textColor;
    public int backgroundColor;

    public RoundedLabelSpan(int backgroundColor, int textColor) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
    }

    @Override
    public void draw(Canvas canvas, CharSequence charSequence, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        int startColor = paint.getColor();
        paint.setColor(backgroundColor);
        float size = paint.measureText(charSequence, start, end);
        // Example: text 100 pixels wide at x = 0 gives a rectangle from 0 to 140 with corner
        // radius 15, inset 1 pixel at top and bottom, and 20 of the 160 reserved pixels stay blank
        // on the right.
        canvas.drawRoundRect(new RectF(x, top + 1, (int) size + 40 + x, bottom - 1), 15, 15, paint);
        paint.setColor(textColor);
        canvas.drawText(charSequence, start, end, x + 20, y, paint);
        paint.setColor(startColor);
    }


    @Override
    public int getSize(Paint paint, CharSequence charSequence, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
        return (int) paint.measureText(charSequence, start, end) + 60;
    }
}
