/*
 * Draws cards on API 21 and later by setting a RoundRectDrawable as the host's background and
 * letting the platform render the shadow from the view's elevation and outline clipping. Radius
 * and colour calls go to that drawable, while elevation calls go straight to the host view.
 * Padding changes pass through updateRadius, which stores the value on the drawable and then
 * recomputes the host's shadow padding in updatePadding. initialize must run first, because most
 * other methods cast the host's background to RoundRectDrawable.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

@RequiresApi(21)
public class CardDelegateLollipop implements CardDelegate {

    /**
     * Throws ClassCastException if the host's background has since been replaced by another
     * drawable type.
     */
    public final RoundRectDrawable getCardDelegate(CardHost cardHost) {
        return (RoundRectDrawable) cardHost.getCardBackground();
    }

    @Override
    public void initialize(CardHost cardHost, Context context, ColorStateList backgroundColor,
                           float radius, float elevation, float maxElevation) {
        RoundRectDrawable cardDelegate = new RoundRectDrawable(backgroundColor, radius);
        cardHost.setCardBackground(cardDelegate);
        View hostView = cardHost.getCardView();
        hostView.setClipToOutline(true);
        hostView.setElevation(elevation);
        // maxElevation is stored as the drawable's padding, so getShadowSize later returns it and
        // updatePadding uses it.
        updateRadius(cardHost, maxElevation);
    }

    @Override
    public void release() {
    }

    @Override
    public void setCornerRadius(CardHost cardHost, float radius) {
        getCardDelegate(cardHost).setRadius(radius);
    }

    @Override
    public void setElevation2(CardHost cardHost, float elevation) {
        cardHost.getCardView().setElevation(elevation);
    }

    @Override
    public float getShadowSize(CardHost cardHost) {
        return getCardDelegate(cardHost).getPadding();
    }

    @Override
    public void setBackgroundColor(CardHost cardHost, @Nullable ColorStateList color) {
        getCardDelegate(cardHost).setColor(color);
    }

    @Override
    public ColorStateList getBackgroundColor(CardHost cardHost) {
        return getCardDelegate(cardHost).getColor();
    }

    @Override
    public void updateRadius(CardHost cardHost, float radius) {
        // The float argument becomes the drawable's padding, stored together with the host's
        // current compat-padding and corner-overlap flags; the host's insets are then recomputed
        // from it.
        getCardDelegate(cardHost).setPadding(radius, cardHost.getUseCompatPadding(), cardHost.getPreventCornerOverlap());
        updatePadding(cardHost);
    }

    @Override
    public float getCornerRadius(CardHost cardHost) {
        return getCardDelegate(cardHost).getRadius();
    }

    @Override
    public void refreshPadding(CardHost cardHost) {
        // Reapplies the current padding value so that the drawable and the host insets pick up
        // changed compat-padding or corner-overlap flags.
        updateRadius(cardHost, getShadowSize(cardHost));
    }

    @Override
    public float getElevation2(CardHost cardHost) {
        return cardHost.getCardView().getElevation();
    }

    @Override
    public void refreshMaxElevation(CardHost cardHost) {
        updateRadius(cardHost, getShadowSize(cardHost));
    }

    @Override
    public void updatePadding(CardHost cardHost) {
        // Without compat padding the platform shadow reserves no space, so all four insets are
        // cleared.
        if (!cardHost.getUseCompatPadding()) {
            cardHost.setShadowPadding(0, 0, 0, 0);
            return;
        }
        float maxElevation = getShadowSize(cardHost);
        float outerRadius = getCornerRadius(cardHost);

        // Rounded up so the inset never falls short of the computed shadow extent, e.g. 3.2
        // becomes 4; left and right share one value, and top and bottom share the other.
        int widthPadding = (int) Math.ceil(RoundRectShadowDrawable.calculateHorizontalPadding(maxElevation, outerRadius, cardHost.getPreventCornerOverlap()));
        int heightPadding = (int) Math.ceil(RoundRectShadowDrawable.calculateVerticalPadding(maxElevation, outerRadius, cardHost.getPreventCornerOverlap()));
        cardHost.setShadowPadding(widthPadding, heightPadding, widthPadding, heightPadding);
    }

    @Override
    public float getMinWidth(CardHost cardHost) {
        // Width must hold both corners, so a radius of 8 gives a minimum of 16; the minimum height
        // uses the same rule.
        return getCornerRadius(cardHost) * 2;
    }

    @Override
    public float getMinHeight(CardHost cardHost) {
        return getCornerRadius(cardHost) * 2;
    }
}
