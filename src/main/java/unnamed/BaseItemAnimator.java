/*
 * Adds hooks to DefaultItemAnimator so that a subclass decides how an item looks while hidden and
 * when shown, and what extra motion runs when an item is added or removed. Add and change requests
 * first put the new view in its hidden state. The start callbacks then give the subclass an
 * animator on the item view, set to the matching duration, and the finish callbacks restore the
 * shown state.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

/**
 * DefaultItemAnimator whose subclass says how an item looks hidden and shown (the fade hooks) and
 * how it animates in and out (the scale hooks, given the item view's animator).
 */
public abstract class BaseItemAnimator extends DefaultItemAnimator {

    public abstract void fadeInAddedItem(RecyclerView.ViewHolder holder);

    public abstract void fadeOutAddedItem(RecyclerView.ViewHolder holder);

    public abstract void fadeInChangedItem(RecyclerView.ViewHolder holder);

    public abstract void fadeOutChangedItem(RecyclerView.ViewHolder holder);

    public abstract void resetFadeIn(RecyclerView.ViewHolder holder);

    public abstract void resetFadeInAfter(RecyclerView.ViewHolder holder);

    public abstract void scaleInCenter(RecyclerView.ViewHolder holder, ViewPropertyAnimatorCompat animatorHelper);

    public abstract void scaleInCenterAfter(RecyclerView.ViewHolder holder, ViewPropertyAnimatorCompat animatorHelper);

    public abstract void scaleOutCenter(RecyclerView.ViewHolder holder, ViewPropertyAnimatorCompat animatorHelper);

    public abstract void scaleOutCenterAfter(RecyclerView.ViewHolder holder, ViewPropertyAnimatorCompat animatorHelper);

    @Override
    public boolean animateAdd(RecyclerView.ViewHolder holder) {
        // Hides the new item before the superclass queues it, so the add animation starts from the
        // subclass's hidden state.
        fadeOutAddedItem(holder);
        return super.animateAdd(holder);
    }

    @Override
    public void onAddStarting(RecyclerView.ViewHolder item) {
        scaleInCenter(item, ViewCompat.animate(item.itemView).setDuration(getAddDuration()));
    }

    @Override
    public void onAddFinished(RecyclerView.ViewHolder item) {
        fadeInAddedItem(item);
        resetFadeIn(item);
    }

    @Override
    public void onRemoveStarting(RecyclerView.ViewHolder item) {
        scaleOutCenter(item, ViewCompat.animate(item.itemView).setDuration(getRemoveDuration()));
    }

    @Override
    public void onRemoveFinished(RecyclerView.ViewHolder item) {
        resetFadeInAfter(item);
    }

    @Override
    public boolean animateChange(@NonNull RecyclerView.ViewHolder oldHolder, @NonNull RecyclerView.ViewHolder newHolder, int fromX, int fromY, int toX, int toY) {
        // When both holders are the same, one view carries both the old and the new content, so
        // hiding it would blank the row instead of changing it.
        if (oldHolder != newHolder) fadeOutChangedItem(newHolder);
        return super.animateChange(oldHolder, newHolder, fromX, fromY, toX, toY);
    }

    @Override
    public void onChangeFinished(RecyclerView.ViewHolder item, boolean oldItem) {
        // oldItem is true for the outgoing holder, so only the incoming view is faded back in.
        if (!oldItem) fadeInChangedItem(item);
    }
}
