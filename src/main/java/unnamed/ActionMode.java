package unnamed;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

/**
 * Represents a contextual mode of the user interface.
 *
 * <p>{@link #setTag(Object) setTag} and {@link #getTag() getTag} store an arbitrary
 * object with the mode; {@link #setTitleOptional(boolean) setTitleOptional} and
 * {@link #isTitleOptional() isTitleOptional} store a flag.</p>
 *
 * @see Callback2
 */
public abstract class ActionMode {
    /**
     * Holds the object last passed to setTag. It is null until then.
     */
    public Object mTag;
    /**
     * Defaults to false. This class only stores it.
     */
    public boolean mTitleOptional;

    /**
     * Set a tag object associated with this ActionMode.
     *
     * @param tag Tag to associate with this ActionMode
     */
    public void setTag(Object tag) {
        // Replaces any earlier tag. Passing null clears it.
        mTag = tag;
    }

    /**
     * Retrieve the tag object associated with this ActionMode.
     *
     * @return Tag associated with this ActionMode
     */
    public Object getTag() {
        return mTag;
    }

    /**
     * Set whether or not the action mode title is optional.
     *
     * @param titleOptional true if the action mode title is optional
     */
    public void setTitleOptional(boolean titleOptional) {
        mTitleOptional = titleOptional;
    }

    /**
     * Retrieve whether or not the action mode title is optional.
     *
     * @return true if the action mode title is optional
     */
    public boolean isTitleOptional() {
        return mTitleOptional;
    }

    /**
     * Reports whether or not this mode's UI presentation can be focused.
     */
    public abstract boolean isUiFocusable();

    /**
     * Set the action mode's title string.
     *
     * @param title Title string to set
     *
     * @see #setTitleResource(int)
     */
    public abstract void setTitle(CharSequence title);

    /**
     * Set the action mode's subtitle string.
     *
     * @param subtitle Subtitle string to set
     *
     * @see #setSubtitleResource(int)
     */
    public abstract void setSubtitle(CharSequence subtitle);

    /**
     * Returns the current title of this mode.
     *
     * @return Title of this mode
     * @see #setTitle(CharSequence)
     */
    public abstract CharSequence getTitle();

    /**
     * Returns the current subtitle of this mode.
     *
     * @return Subtitle of this mode
     * @see #setSubtitle(CharSequence)
     */
    public abstract CharSequence getSubtitle();

    /**
     * Sets a custom view that should replace the title and subtitle area.
     *
     * @param view Custom view to use
     */
    public abstract void setCustomView(View view);

    /**
     * Invalidate the action mode and refresh the menu.
     */
    public abstract void invalidate();

    /**
     * Finish and close this action mode.
     */
    public abstract void finish();

    /**
     * Returns the menu of actions that are shown in the
     * action mode's presentation.
     *
     * @return The menu used by this action mode to present actions.
     */
    public abstract Menu getMenu();

    /**
     * Return the inflater to be used to inflate menus for this action mode.
     */
    public abstract MenuInflater getMenuInflater();

    /**
     * Return the custom view previously set using {@link #setCustomView(View)}.
     *
     * @return the current custom view
     * @see #setCustomView(View)
     */
    public abstract View getCustomView();

    /**
     * Set the action mode's title string as a resource identifier.
     *
     * @param resId The action mode's title as a resource identifier.
     * @see #setTitle(CharSequence)
     */
    public abstract void setTitleResource(int resId);

    /**
     * Set the action mode's subtitle string as a resource identifier.
     *
     * @param resId The action mode's subtitle as a resource identifier.
     * @see #setSubtitle(CharSequence)
     */
    public abstract void setSubtitleResource(int resId);

    /**
     * Callback interface for action modes, which handles the events of the
     * contextual action mode.
     */
    public interface Callback2 {
        /**
         * Called when action mode is first created.
         *
         * @param mode ActionMode being created
         * @param menu Menu used to populate action buttons
         * @return true if the action mode should be created
         */
        boolean onCreateActionMode(ActionMode mode, Menu menu);

        /**
         * Called to refresh an action mode's action menu.
         *
         * @param mode ActionMode being prepared
         * @param menu Menu used to populate action buttons
         * @return true if the menu or action mode was updated, false otherwise.
         */
        boolean onPrepareActionMode(ActionMode mode, Menu menu);

        /**
         * Called to report a user click on an action button.
         *
         * @param mode The current ActionMode
         * @param item The item that was clicked
         * @return true if this callback handled the event
         */
        boolean onActionItemClicked(ActionMode mode, MenuItem item);

        /**
         * Called when an action mode is destroyed.
         *
         * @param mode The current ActionMode being destroyed
         */
        void onDestroyActionMode(ActionMode mode);
    }
}
