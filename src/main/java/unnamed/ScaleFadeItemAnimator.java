/*
 * Replaces the base item animator's fade steps with scaling. The set-up and reset methods set an
 * item view's scale directly to 0, which shrinks it to a point, or 1, which is full size. The
 * animate methods centre the pivot and give the supplied animator a target scale of 1 to grow or 0
 * to shrink. Both axes always change together, so items keep their proportions while scaling.
 */
package unnamed;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.recyclerview.widget.RecyclerView;

public class ScaleFadeItemAnimator extends BaseItemAnimator {
    @Override
    public void fadeInAddedItem(RecyclerView.ViewHolder holder) {
        // Full size on both axes, applied at once with no animation.
        ViewCompat.setScaleX(holder.itemView, 1);
        ViewCompat.setScaleY(holder.itemView, 1);
    }

    @Override
    public void fadeOutAddedItem(RecyclerView.ViewHolder holder) {
        // Scale 0 on both axes shrinks the view to an invisible point around its pivot.
        ViewCompat.setScaleX(holder.itemView, 0);
        ViewCompat.setScaleY(holder.itemView, 0);
    }

    @Override
    public void fadeInChangedItem(RecyclerView.ViewHolder holder) {
        ViewCompat.setScaleX(holder.itemView, 1);
        ViewCompat.setScaleY(holder.itemView, 1);
    }

    @Override
    public void fadeOutChangedItem(RecyclerView.ViewHolder holder) {
        ViewCompat.setScaleX(holder.itemView, 0);
        ViewCompat.setScaleY(holder.itemView, 0);
    }

    @Override
    public void resetFadeIn(RecyclerView.ViewHolder holder) {
        // Restores full size whatever scale an earlier step left on the view.
        ViewCompat.setScaleX(holder.itemView, 1);
        ViewCompat.setScaleY(holder.itemView, 1);
    }

    @Override
    public void resetFadeInAfter(RecyclerView.ViewHolder holder) {
        ViewCompat.setScaleX(holder.itemView, 1);
        ViewCompat.setScaleY(holder.itemView, 1);
    }

    @Override
    public void scaleInCenter(RecyclerView.ViewHolder holder, ViewPropertyAnimatorCompat animatorHelper) {
        // Puts the pivot at the centre so scaling grows or shrinks around the middle. Integer
        // division drops the half, so a width of 301 gives a pivot of 150; a view not yet laid out
        // has width 0 and scales about its top-left corner.
        ViewCompat.setPivotX(holder.itemView, holder.itemView.getWidth() / 2);
        ViewCompat.setPivotY(holder.itemView, holder.itemView.getHeight() / 2);

        // Sets only the end values on the supplied animator; its duration and listeners come from
        // the caller.
        animatorHelper.scaleX(1);
        animatorHelper.scaleY(1);
    }

    @Override
    public void scaleInCenterAfter(RecyclerView.ViewHolder holder, ViewPropertyAnimatorCompat animatorHelper) {
        ViewCompat.setPivotX(holder.itemView, holder.itemView.getWidth() / 2);
        ViewCompat.setPivotY(holder.itemView, holder.itemView.getHeight() / 2);

        animatorHelper.scaleX(1);
        animatorHelper.scaleY(1);
    }

    @Override
    public void scaleOutCenter(RecyclerView.ViewHolder holder, ViewPropertyAnimatorCompat animatorHelper) {
        ViewCompat.setPivotX(holder.itemView, holder.itemView.getWidth() / 2);
        ViewCompat.setPivotY(holder.itemView, holder.itemView.getHeight() / 2);

        // A target of 0 shrinks the view into its centre point.
        animatorHelper.scaleX(0);
        animatorHelper.scaleY(0);
    }

    @Override
    public void scaleOutCenterAfter(RecyclerView.ViewHolder holder, ViewPropertyAnimatorCompat animatorHelper) {
        ViewCompat.setPivotX(holder.itemView, holder.itemView.getWidth() / 2);
        ViewCompat.setPivotY(holder.itemView, holder.itemView.getHeight() / 2);

        animatorHelper.scaleX(0);
        animatorHelper.scaleY(0);
    }
}
