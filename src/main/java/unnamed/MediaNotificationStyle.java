/*
 * Builds a media notification style. On API 21 and later, b applies the platform media style with
 * the compact action indexes and the session token, and i and j return null. Below 21, i and j
 * build custom big and compact RemoteViews from the builder's actions, with an optional cancel
 * button. The setters return this for chaining and fill the fields these methods read.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Build;
import android.support.v4.media.session.MediaSessionCompat;
import android.widget.RemoteViews;

import androidx.annotation.RestrictTo;
import androidx.core.app.NotificationCompat;
import androidx.media.R;

public class MediaNotificationStyle extends NotificationCompat.Style {
    /**
     * Indexes into the builder's action list for the compact view; null shows no compact actions.
     */
    public int[] mActionsToShowInCompact;
    public PendingIntent mCancelButtonIntent;
    public boolean mShowCancelButton;
    public MediaSessionCompat.Token mToken;

    public MediaNotificationStyle() {
        this.mActionsToShowInCompact = null;
    }

    @RestrictTo({ RestrictTo.Scope.LIBRARY })
    @Override
    public void b(final NotificationBuilderProvider notificationBuilderProvider) {
        if (Build.VERSION.SDK_INT >= 21) {
            MediaStyleApi21.setMediaStyle(notificationBuilderProvider.getBuilder(), MediaStyleApi21.fillInMediaStyle(MediaStyleApi21.createMediaStyle(), this.mActionsToShowInCompact, this.mToken));
        }
        else if (this.mShowCancelButton) {
            // Below 21, a shown cancel button makes the notification ongoing.
            notificationBuilderProvider.getBuilder().setOngoing(true);
        }
    }

    public RemoteViews createBigContentView() {
        int mActionsToShowInCompact;
        // At most five actions go in the big view, so 7 actions give 5 and 2 actions give 2.
        if (this.mBuilder.mActions.size() > 5) {
            mActionsToShowInCompact = 5;
        }
        else {
            mActionsToShowInCompact = this.mBuilder.mActions.size();
        }
        final RemoteViews c = this.applyStandardTemplate(false, this.getBigContentLayoutId(mActionsToShowInCompact), false);
        // Removes the layout's existing action views so only the ones added below remain.
        c.removeAllViews(R.id.media_actions);
        if (mActionsToShowInCompact > 0) {
            for (int i = 0; i < mActionsToShowInCompact; ++i) {
                final RemoteViews mediaAction = this.createMediaAction(this.mBuilder.mActions.get(i));
                c.addView(R.id.media_actions, mediaAction);
            }
        }
        if (this.mShowCancelButton) {
            // 0 and 8 are View.VISIBLE and View.GONE.
            c.setViewVisibility(R.id.cancel_action, 0);
            c.setInt(R.id.cancel_action, "setAlpha", this.mBuilder.mContext.getResources().getInteger(R.integer.cancel_button_image_alpha));
            c.setOnClickPendingIntent(R.id.cancel_action, this.mCancelButtonIntent);
        }
        else {
            c.setViewVisibility(R.id.cancel_action, 8);
        }
        return c;
    }

    public RemoteViews createCompactContentView() {
        final RemoteViews c = this.applyStandardTemplate(false, this.getCompactLayoutId(), true);
        final int size = this.mBuilder.mActions.size();
        int min;
        if (this.mActionsToShowInCompact == null) {
            min = 0;
        }
        else {
            // At most three indexes are used, in the order given.
            min = Math.min(this.mActionsToShowInCompact.length, 3);
        }
        c.removeAllViews(R.id.media_actions);
        if (min > 0) {
            for (int i = 0; i < min; ++i) {
                // The check compares the loop position i with the action count, not the stored
                // index. With 2 actions and indexes {0,1,2}, i=2 throws with "action 2 out of
                // bounds (max 1)".
                if (i >= size) {
                    throw new IllegalArgumentException(String.format("setShowActionsInCompactView: action %d out of bounds (max %d)", i, size - 1));
                }
                final RemoteViews mediaAction = this.createMediaAction(this.mBuilder.mActions.get(this.mActionsToShowInCompact[i]));
                c.addView(R.id.media_actions, mediaAction);
            }
        }
        if (this.mShowCancelButton) {
            // The end padder and the cancel button take turns: one is gone whenever the other is
            // shown.
            c.setViewVisibility(R.id.end_padder, 8);
            c.setViewVisibility(R.id.cancel_action, 0);
            c.setOnClickPendingIntent(R.id.cancel_action, this.mCancelButtonIntent);
            c.setInt(R.id.cancel_action, "setAlpha", this.mBuilder.mContext.getResources().getInteger(R.integer.cancel_button_image_alpha));
        }
        else {
            c.setViewVisibility(R.id.end_padder, 0);
            c.setViewVisibility(R.id.cancel_action, 8);
        }
        return c;
    }

    public final RemoteViews createMediaAction(final NotificationCompat.Action action) {
        final boolean b = action.getActionIntent() == null;
        final RemoteViews remoteViews = new RemoteViews(this.mBuilder.mContext.getPackageName(), R.layout.notification_media_action);
        remoteViews.setImageViewResource(R.id.action0, action.getIcon());
        // An action without an intent still shows its icon but gets no click handler.
        if (!b) {
            remoteViews.setOnClickPendingIntent(R.id.action0, action.getActionIntent());
        }
        if (Build.VERSION.SDK_INT >= 15) {
            // From API 15 on, the action's title becomes the button's content description.
            RemoteViewsCompatApi15.setContentDescription(remoteViews, R.id.action0, action.getTitle());
        }
        return remoteViews;
    }

    @RestrictTo({ RestrictTo.Scope.LIBRARY })
    @Override
    public RemoteViews i(final NotificationBuilderProvider notificationBuilderProvider) {
        if (Build.VERSION.SDK_INT >= 21) {
            return null;
        }
        return this.createBigContentView();
    }

    public int getBigContentLayoutId(final int n) {
        int n2 = R.layout.notification_template_big_media;
        // Three or fewer actions use the narrow big layout.
        if (n <= 3) {
            n2 = R.layout.notification_template_big_media_narrow;
        }
        return n2;
    }

    public int getCompactLayoutId() {
        return R.layout.notification_template_media;
    }

    @RestrictTo({ RestrictTo.Scope.LIBRARY })
    @Override
    public RemoteViews j(final NotificationBuilderProvider notificationBuilderProvider) {
        if (Build.VERSION.SDK_INT >= 21) {
            return null;
        }
        return this.createCompactContentView();
    }

    public MediaNotificationStyle setCancelButtonIntent(final PendingIntent mCancelButtonIntent) {
        this.mCancelButtonIntent = mCancelButtonIntent;
        return this;
    }

    public MediaNotificationStyle setMediaSession(final MediaSessionCompat.Token mToken) {
        this.mToken = mToken;
        return this;
    }

    public MediaNotificationStyle setShowActionsInCompact(final int... mActionsToShowInCompact) {
        this.mActionsToShowInCompact = mActionsToShowInCompact;
        return this;
    }

    public MediaNotificationStyle setShowCancelButton(final boolean b) {
        // From API 21 the value is ignored, and the flag keeps its earlier value, which is false
        // by default.
        if (Build.VERSION.SDK_INT < 21) {
            this.mShowCancelButton = b;
        }
        return this;
    }

}
