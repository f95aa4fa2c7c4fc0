/*
 * Watches an activity's root view and reports views that carry text. startWatching keeps one
 * watcher per activity in a static map keyed by the activity's hashCode and attaches it as a
 * global layout listener; stopWatching removes the watcher and detaches it. On attach and after
 * every layout pass, traverseViews walks the root's child views on the main thread. It hands each
 * view whose text is non-empty and at most 300 characters to EventReporter, unless ViewFilter
 * excludes it. Every entry point first returns if CrashReporter.isDisabled says so and passes
 * caught throwables to CrashReporter.handleThrowable.
 */
package unnamed;

import android.app.Activity;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ActivityViewWatcher implements ViewTreeObserver.OnGlobalLayoutListener {
  /**
   * Plain HashMap with no locking. Two activities with equal hash codes share one key, so a second
   * startWatching call for that key does nothing.
   */
  public static final Map<Integer, ActivityViewWatcher> watchers = new HashMap<>();
  public final Handler mainHandler;
  /**
   * Weak, so a watcher left in the map does not keep a finished activity alive, and get() may
   * return null.
   */
  public WeakReference<Activity> activityRef;
  /**
   * Makes repeated attach or detach calls do their work only once per change of state.
   */
  public AtomicBoolean attached;
  public ActivityViewWatcher(Activity activity) {
    this.activityRef = new WeakReference<>(activity);
    this.mainHandler = new Handler(Looper.getMainLooper());
    this.attached = new AtomicBoolean(false);
  }

  /**
   * Used by the inner Runnable; when reporting is disabled it returns null, and the Runnable's
   * dereference then lands in its silent Exception catch.
   */
  public static WeakReference getActivityRef(ActivityViewWatcher instance) {
    if (CrashReporter.isDisabled(ActivityViewWatcher.class)) {
      return null;
    }
    try {
      return instance.activityRef;
    } catch (Throwable e) {
      CrashReporter.handleThrowable(e, ActivityViewWatcher.class);
      return null;
    }
  }

  public static void startWatching(Activity activity) {
    if (CrashReporter.isDisabled(ActivityViewWatcher.class)) {
      return;
    }
    try {
      int viewIndex = activity.hashCode();
      Map<Integer, ActivityViewWatcher> watches = watchers;
      if (!watches.containsKey(viewIndex)) {
        ActivityViewWatcher watcher = new ActivityViewWatcher(activity);
        watches.put(viewIndex, watcher);
        watcher.attach();
      }
    } catch (Throwable e) {
      CrashReporter.handleThrowable(e, ActivityViewWatcher.class);
    }

  }

  public static void stopWatching(Activity activity) {
    if (CrashReporter.isDisabled(ActivityViewWatcher.class)) {
      return;
    }
    try {
      int viewIndex = activity.hashCode();
      Map<Integer, ActivityViewWatcher> watches = watchers;
      if (watches.containsKey(viewIndex)) {
        ActivityViewWatcher watcher = watches.get(viewIndex);
        // Removed from the map before detach, so the map no longer holds the watcher even if
        // detach throws.
        watches.remove(viewIndex);
        watcher.detach();
      }
    } catch (Throwable e) {
      CrashReporter.handleThrowable(e, ActivityViewWatcher.class);
    }
  }

  public final void traverseViews() {
    if (CrashReporter.isDisabled(this)) {
      return;
    }
    try {
      Runnable traverseTask = new Runnable() {
        @Override
        public void run() {
          // Here this is the anonymous Runnable, so the disabled check and handleThrowable below
          // are keyed to the task, not the watcher.
          if (CrashReporter.isDisabled(this)) {
            return;
          }
          try {
            View rootView = ActivityUtils.getRootView((Activity) getActivityRef(ActivityViewWatcher.this).get());
            Activity activity = (Activity) getActivityRef(ActivityViewWatcher.this).get();
            if (rootView == null || activity == null) {
              return;
            }
            for (View view : ViewUtils.getChildViews(rootView)) {
              if (ViewFilter.isExcluded(view)) {
                continue;
              }
              String text = ViewUtils.getText(view);
              // Example: an empty label or one with 301 characters is skipped; one with 1 to 300
              // characters is reported.
              if (text.isEmpty() || text.length() > 300) {
                continue;
              }
              EventReporter.report(view, rootView, activity.getLocalClassName());
            }
          } catch (Exception e) {
            /* no ops */
          } catch (Throwable e) {
            CrashReporter.handleThrowable(e, this);
          }
        }
      };
      // Runs at once when already on the main thread and otherwise posts to the main looper,
      // because views must be read on the UI thread.
      if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
        traverseTask.run();
      } else {
        mainHandler.post(traverseTask);
      }
    } catch (Throwable e) {
      CrashReporter.handleThrowable(e, this);
    }
  }

  public final void attach() {
    if (CrashReporter.isDisabled(this)) {
      return;
    }
    try {
      // getAndSet turns a second attach into a no-op. The flag stays true even when the root view
      // is null or the observer is dead, so a later attach also returns here.
      if (attached.getAndSet(true)) {
        return;
      }
      View rootView = ActivityUtils.getRootView(activityRef.get());
      if (rootView == null) {
        return;
      }
      ViewTreeObserver observer = rootView.getViewTreeObserver();
      if (observer.isAlive()) {
        observer.addOnGlobalLayoutListener(this);
        // Reports once right away, since the listener only fires on later layout passes.
        traverseViews();
        Activity activity = activityRef.get();
      }
    } catch (Throwable e) {
      CrashReporter.handleThrowable(e, this);
    }

  }

  public final void detach() {
    if (CrashReporter.isDisabled(this)) {
      return;
    }
    try {
      // Returns when never attached or already detached, so the listener is removed at most once
      // per attach.
      if (!attached.getAndSet(false)) {
        return;
      }
      View rootView = ActivityUtils.getRootView(activityRef.get());
      if (rootView == null) {
        return;
      }
      ViewTreeObserver observer = rootView.getViewTreeObserver();
      if (!observer.isAlive()) {
        return;
      }

      // Before JELLY_BEAN only removeGlobalOnLayoutListener exists; from that level on the newer
      // name is used.
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
        observer.removeGlobalOnLayoutListener(this);
      } else {
        observer.removeOnGlobalLayoutListener(this);
      }
    } catch (Throwable e) {
      CrashReporter.handleThrowable(e, this);
    }
  }

  @Override
  public void onGlobalLayout() {
    if (CrashReporter.isDisabled(this)) {
      return;
    }
    try {
      // Every layout pass of the root view tree triggers a full traversal, so the same views can
      // be reported many times.
      traverseViews();
    } catch (Throwable e) {
      CrashReporter.handleThrowable(e, this);
    }
  }
}
