/*
 * Watches focus changes in an activity's view tree, and when an EditText gains or loses focus it
 * reads the text and stores values that match rules through UserDataStore.setInternalUd.
 * startTracking keeps one tracker per activity hash code in a static map and registers it once as
 * a global focus listener on the root view. Each focus change passes both views to scheduleView,
 * which runs processEditText on the main thread. Every method is guarded by CrashShieldHandler:
 * once the class or instance is flagged as crashing the method returns early, and any throwable is
 * handed to that handler instead of propagating.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.annotation.UiThread;

import com.facebook.appevents.UserDataStore;
import com.facebook.appevents.internal.AppEventUtility;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SearchTextTracker implements ViewTreeObserver.OnGlobalFocusChangeListener {
    /**
     * Entries are keyed by Activity.hashCode and no code here removes them, while each tracker
     * holds its activity only through a weak reference.
     */
    public static final Map<Integer, SearchTextTracker> instances = new HashMap<>();
    /**
     * Holds trimmed, lower-cased texts already processed, so each distinct text is handled once
     * per tracker.
     */
    public final Set<String> trackedTexts = new HashSet<>();
    public WeakReference<Activity> activityRef;
    public final Handler mainHandler;
    /**
     * Set to true by the first startListening call, so the focus listener is registered at most
     * once.
     */
    public AtomicBoolean listening;

    public SearchTextTracker(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.listening = new AtomicBoolean(false);
    }

    public static void processView(SearchTextTracker tracker,
                    View view) {
        if (CrashShieldHandler.isObjectCrashing(SearchTextTracker.class)) {
            return;
        }

        try {
            tracker.processEditText(view);
        } catch (Throwable t) {
            CrashShieldHandler.handleThrowable(t, SearchTextTracker.class);
        }
    }

    /**
     * Only the key "r2" changes the value: every character other than digits and dots is removed,
     * so "ab1.2c" becomes "1.2".
     */
    public static String normalizeValue(String paramKey, String value) {
        if (CrashShieldHandler.isObjectCrashing(SearchTextTracker.class)) {
            return null;
        }

        try {
            if ("r2".equals(paramKey)) {
                // 移除所有非数字和小数点的字符
                return value.replaceAll("[^\\d.]", "");
            }
            return value;
        } catch (Throwable t) {
            CrashShieldHandler.handleThrowable(t, SearchTextTracker.class);
            return null;
        }
    }

    public static void putNormalizedParam(Map<String, String> params,
                    String paramKey, String value) {
        if (CrashShieldHandler.isObjectCrashing(SearchTextTracker.class)) {
            return;
        }

        try {
            switch (paramKey) {
                case "r3":
                    // Any value starting with "m", "b" or "ge" becomes "m", and everything else,
                    // including an empty string, becomes "f"; for example, "ge1" gives "m" and "x"
                    // gives "f".
                    if (value.startsWith("m") || value.startsWith("b") || value.startsWith("ge")) {
                        value = "m";
                    } else {
                        value = "f";
                    }
                    break;
                case "r4":
                case "r5":
                    // Removes every run of characters outside a to z, so "ab-c 1" becomes "abc";
                    // processEditText has already lower-cased the text, so letters survive.
                    value = value.replaceAll("[^a-z]+", "");
                    break;
                case "r6":
                    // Keeps the text before the first hyphen: "ab-cd" gives "ab" and "-ab" gives
                    // "". A lone "-" splits to an empty array, so split[0] throws and the param is
                    // not stored.
                    if (value.contains("-")) {
                        String[] split = value.split("-");
                        value = split[0];
                    }
                    break;
                default: break;
            }

            // A later rule with the same key overwrites the value stored by an earlier one.
            params.put(paramKey, value);
        } catch (Throwable t) {
            CrashShieldHandler.handleThrowable(t, SearchTextTracker.class);
        }
    }

    @UiThread
    public static void startTracking(Activity activity) {
        if (CrashShieldHandler.isObjectCrashing(SearchTextTracker.class)) {
            return;
        }

        // When the activity's hash code is already in the map, the existing tracker is reused, and
        // startListening then returns at once.
        try {
            int activityHashCode = activity.hashCode();
            SearchTextTracker tracker;
            if (!instances.containsKey(activityHashCode)) {
                tracker = new SearchTextTracker(activity);
                instances.put(activity.hashCode(), tracker);
            } else {
                tracker = instances.get(activityHashCode);
            }

            tracker.startListening();
        } catch (Throwable t) {
            CrashShieldHandler.handleThrowable(t, SearchTextTracker.class);
        }
    }

    /**
     * Views that are not EditText are dropped only inside the runnable, so every focus change
     * still runs or posts a task.
     */
    public final void scheduleView(View view) {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return;
        }

        try {
            runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    if (CrashShieldHandler.isObjectCrashing(this)) {
                        return;
                    }

                    try {
                        if (!(view instanceof EditText)) {
                            return;
                        }
                        processView(SearchTextTracker.this, view);
                    } catch (Throwable t) {
                        CrashShieldHandler.handleThrowable(t, this);
                    }
                }
            });
        } catch (Throwable t) {
            CrashShieldHandler.handleThrowable(t, this);
        }
    }

    /**
     * The view must be an EditText because of the cast; scheduleView checks this first. Text is
     * trimmed and lower-cased, and it is ignored when empty, already seen or longer than 100
     * characters. It is recorded before rule matching, so a failure during matching still marks it
     * as seen.
     */
    public final void processEditText(View view) {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return;
        }

        try {
            String inputText = ((EditText) view).getText().toString().trim().toLowerCase();
            if (inputText.isEmpty() || trackedTexts.contains(inputText) || inputText.length() > 100) {
                return;
            }

            trackedTexts.add(inputText);

            // Collect matches based on both content and context
            Map<String, String> params = new HashMap<>();
            List<String> allHints = rk0.b(view);
            List<String> nearbyTexts = null; // 延迟初始化

            // Each rule supplies its key through mapping.d(), and the input is normalized for that
            // key before the text, hint and nearby-text tests.
            for (sk0 mapping : sk0.e()) {
                String normalizedInput = normalizeValue(mapping.d(), inputText);

                // 规则1: 输入有 text 要求且不匹配 -> 跳过当前规则
                if (!mapping.f().isEmpty() && !rk0.f(normalizedInput, mapping.f())) {
                    continue;
                }

                // 规则2: 检查 Hint (优先)
                if (rk0.e(allHints, mapping.c())) {
                    putNormalizedParam(params, mapping.d(), normalizedInput);
                    continue;
                }

                // 规则3: 检查 附近文本 (Hint 未命中时懒加载)
                if (nearbyTexts == null) {
                    nearbyTexts = rk0.a(view);
                }

                if (rk0.e(nearbyTexts, mapping.c())) {
                    putNormalizedParam(params, mapping.d(), normalizedInput);
                }
            }

            // This runs once for each new text, even when no rule matched and params is empty.
            UserDataStore.setInternalUd(params);
        } catch (Throwable t) {
            CrashShieldHandler.handleThrowable(t, this);
        }
    }

    public final void runOnMainThread(Runnable runnable) {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return;
        }

        try {
            // On the main thread the runnable runs inline; otherwise it is posted to the main
            // looper and runs after the current call returns.
            if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
                runnable.run();
            } else {
                mainHandler.post(runnable);
            }
        } catch (Throwable t) {
            CrashShieldHandler.handleThrowable(t, this);
        }
    }

    public final void startListening() {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return;
        }

        try {
            // Once the flag is set, later calls return here even if the earlier call found no root
            // view or a dead observer.
            if (listening.getAndSet(true)) {
                return;
            }

            View root = AppEventUtility.getRootView(activityRef.get());
            ViewTreeObserver observer;
            if (root == null) {
                return;
            }

            observer = root.getViewTreeObserver();
            // An observer that is no longer alive cannot take listeners, so registration is
            // skipped.
            if (observer.isAlive()) {
                observer.addOnGlobalFocusChangeListener(this);
            }
        } catch (Throwable t) {
            CrashShieldHandler.handleThrowable(t, this);
        }
    }

    @Override
    public void onGlobalFocusChanged(@Nullable View oldFocus, @Nullable View newFocus) {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return;
        }

        try {
            // Both the view losing focus and the view gaining it are scheduled, so a field is read
            // when focus leaves it as well as when it arrives; trackedTexts filters out repeats.
            if (oldFocus != null) {
                scheduleView(oldFocus);
            }

            if (newFocus != null) {
                scheduleView(newFocus);
            }
        } catch (Throwable t) {
            CrashShieldHandler.handleThrowable(t, this);
        }
    }
}
