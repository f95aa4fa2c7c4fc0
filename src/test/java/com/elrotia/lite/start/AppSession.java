package com.elrotia.lite.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.service.notification.StatusBarNotification;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.view.inputmethod.InputMethodManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.view.NestedScrollingParent;
import androidx.core.view.ScrollingView;

import com.elrotia.lite.base.BaseApplication;
import com.elrotia.stub.mediastore.PhoneMediaStore;
import com.google.firebase.messaging.FirebaseMessagingService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowJobService;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Not a test (surefire's name patterns skip it): the body of {@link Launch}. Robolectric has
 * created the Application (the manifest's) before {@link #session} runs; the session starts the
 * launcher activity found through the PackageManager and reads commands, one a line:
 * <pre>
 *   screen                  the activity on top, then the views on screen: #id (or @N), class, "text"
 *   tap KEY [N]             clicks the (Nth) view with that @N, id or text (or its nearest clickable parent)
 *   type KEY [N] TEXT       sets the text of an EditText, or the rating of a RatingBar
 *   back                    the back key (while the keyboard shows, it hides the keyboard)
 *   scroll KEY [N]          scrolls that list or scroll view down by its height; at its end, a fling
 *   link URI                a deep link, as the system sends it (ACTION_VIEW to its activity)
 *   push KEY=VALUE ...      a push message to the app's messaging service (title, body, data)
 *   web URL                 follows a link of the page through the app's WebViewClient
 *   js NAME METHOD [ARGS]   calls the JavaScript interface the app added under NAME
 *   wait [SECONDS]          lets that much time pass (1 s), runs the jobs scheduled, then runs the app until it is quiet
 *   shot FILE.png           a screenshot of all windows
 *   quit
 * </pre>
 * After each command the main looper runs, its clock following real time, until the app, the
 * stand-in server and the main looper's queue have been quiet for -Dapp.quiet ms (1500; at most
 * -Dapp.settle ms, 10000), and the session follows to whatever activity is now on top.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", application = BaseApplication.class, shadows = {PhoneInputMethod.class, PhoneInputMethod.Keyboard.class})
public class AppSession {
    private static final long QUIET = Long.getLong("app.quiet", 1500);
    private static final long SETTLE = Long.getLong("app.settle", 10000);

    private final PrintStream out = System.out;
    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowLooper main = shadowOf(Looper.getMainLooper());
    private final InputMethodManager keyboard = app.getSystemService(InputMethodManager.class);
    /** The app's activities, the top one last. */
    private final List<Screen> stack = new ArrayList<>();
    private int toasts;
    private int serviceStarts;
    /** Each web view's page (the last URL it loaded that is no script) and the last script the app ran in it. */
    private final Map<View, String> pages = new WeakHashMap<>(), scripts = new WeakHashMap<>();
    /** The jobs started and their services, until they finish. */
    private final Map<JobInfo, JobService> jobs = new HashMap<>();

    /** One activity of the stack and the intent that started it. */
    private static final class Screen {
        final ActivityController<? extends Activity> controller;
        final Intent intent;
        final int requestCode;
        boolean resumed = true;

        Screen(ActivityController<? extends Activity> controller, Intent intent, int requestCode) {
            this.controller = controller;
            this.intent = intent;
            this.requestCode = requestCode;
        }

        Activity activity() {
            return controller.get();
        }
    }

    @Test
    public void session() throws Exception {
        out.println("app> " + app.getClass().getName() + " created");
        Robolectric.setupContentProvider(PhoneMediaStore.class, MediaStore.AUTHORITY);
        shadowOf(keyboard).setSoftInputVisibilityHandler(PhoneInputMethod::relayout);
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(launch, 0);
        if (found.isEmpty()) throw new IllegalStateException("the manifest has no MAIN/LAUNCHER activity");
        launch.setClassName(app, found.get(0).activityInfo.name);
        if (!open(launch, -1)) throw new IllegalStateException("the launcher activity " + found.get(0).activityInfo.name + " did not start");
        settle();
        out.println("app> commands: screen | tap KEY [N] | type KEY [N] TEXT | back | scroll KEY [N] | link URI | push KEY=VALUE ... | web URL | js NAME METHOD [ARGS] | wait [SECONDS] | shot FILE.png | quit");
        String script = System.getProperty("app.script");
        boolean fromFile = script != null && !script.isEmpty();
        BufferedReader in = new BufferedReader(fromFile ? new FileReader(script) : new InputStreamReader(System.in));
        String line;
        while (!stack.isEmpty()) {
            out.print("app> ");
            if ((line = in.readLine()) == null) break;
            if (fromFile) out.println(line);
            String[] w = line.trim().split("\\s+", 2);
            String arg = w.length > 1 ? w[1].trim() : "";
            if (w[0].isEmpty() || w[0].startsWith("#")) continue;
            try {
                switch (w[0]) {
                    case "quit": return;
                    case "screen": screen(); continue;
                    case "tap": tap(arg); break;
                    case "type": type(arg); break;
                    case "back": back(); break;
                    case "scroll": scroll(arg); break;
                    case "wait": Thread.sleep((long) (1000 * Double.parseDouble(arg.isEmpty() ? "1" : arg))); runJobs(); break;
                    case "link": link(arg); break;
                    case "push": push(arg); break;
                    case "web": web(arg); break;
                    case "js": js(arg); break;
                    case "shot": shot(new File(arg.isEmpty() ? "target/screenshots/session.png" : arg)); continue;
                    default: out.println("unknown command: " + w[0]); continue;
                }
            } catch (IllegalArgumentException e) {
                out.println(e.getMessage());
                continue;
            } catch (Throwable e) {
                out.println("app> error: " + Launch.explain(e));
            }
            settle();
        }
        if (stack.isEmpty()) out.println("app> the app has no activity left");
    }

    /** Runs the main looper, its clock following real time, until the app is quiet. */
    private void settle() throws InterruptedException {
        long start = System.currentTimeMillis(), lastWork = start;
        while (true) {
            boolean work = !main.isIdle();
            try {
                main.idle();
            } catch (Throwable e) {
                out.println("app> error: " + Launch.explain(e));
                work = true;
            }
            if (follow()) work = true;
            long now = System.currentTimeMillis();
            Object busy = System.getProperties().get("stub.server.busy");
            if (work || busy instanceof AtomicInteger && ((AtomicInteger) busy).get() > 0) lastWork = now;
            long next = main.getNextScheduledTaskTime().toMillis();
            boolean soon = next > 0 && next - SystemClock.uptimeMillis() <= 1000;
            if (now - start >= SETTLE || !soon && now - lastWork >= QUIET) break;
            Thread.sleep(25);
            try {
                main.idleFor(Duration.ofMillis(25));
                if (!stack.isEmpty()) for (View root : windows()) frame(root);
            } catch (Throwable e) {
                out.println("app> error: " + Launch.explain(e));
            }
        }
        int shown = ShadowToast.shownToastCount();
        if (shown > toasts) out.println("app> toast: " + toastText());
        toasts = shown;
    }

    /**
     * What drawing a frame does (the host draws none): each view's scrolling moves on (a drawer or
     * pager settling); and the session follows each web view's loads.
     */
    private void frame(View v) {
        v.computeScroll();
        if (v instanceof WebView) page((WebView) v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) frame(((ViewGroup) v).getChildAt(i));
    }

    /**
     * Follows a web view's loads (the host loads no page): a URL is its page, a javascript: URL or
     * an evaluated script is the app calling into the page, which the session prints.
     */
    private void page(WebView web) {
        ShadowWebView shadow = shadowOf(web);
        String url = shadow.getLastLoadedUrl(), script = url != null && url.startsWith("javascript:") ? url : shadow.getLastEvaluatedJavascript();
        if (url != null && !url.startsWith("javascript:")) pages.put(web, url);
        if (script != null && !script.equals(scripts.put(web, script))) out.println("app> the app calls the page: " + script);
    }

    /** The page a web view shows: its URL and the title the page's HTML gives (fetched as the web view fetches it). */
    private String page(View v) {
        String url = pages.get(v), title = "";
        if (url == null) return "";
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            c.setConnectTimeout(5000);
            c.setReadTimeout(5000);
            try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
                Matcher m = Pattern.compile("<title>(.*?)</title>", Pattern.DOTALL).matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                title = m.find() ? m.group(1).trim() : "";
            }
        } catch (Exception e) {
            title = "(not loaded: " + e + ")";
        }
        return " page " + url + " \"" + title + "\"";
    }

    /** Runs a service the app started (named by its class), as the system would: created, then handed the intent. */
    private void startService(Intent intent) {
        if (intent.getComponent() == null) return;
        try {
            Class<? extends Service> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Service.class);
            Robolectric.buildService(type, intent).create().startCommand(0, ++serviceStarts);
        } catch (Throwable e) {
            out.println("app> error: " + Launch.explain(e));
        }
    }

    /**
     * Runs the jobs the app scheduled whose constraints hold (a network, when they ask for one), as
     * the system does once their delay has passed: the job service created and handed the job's
     * parameters. A job that finished asking to be rescheduled is scheduled again.
     */
    private void runJobs() {
        JobScheduler scheduler = app.getSystemService(JobScheduler.class);
        for (Map.Entry<JobInfo, JobService> done : new ArrayList<>(jobs.entrySet())) {
            ShadowJobService job = Shadow.extract(done.getValue());
            if (!job.getIsJobFinished()) continue;
            jobs.remove(done.getKey());
            if (job.getIsRescheduleNeeded() && scheduler.getPendingJob(done.getKey().getId()) == null) scheduler.schedule(done.getKey());
        }
        NetworkInfo network = app.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
        List<JobScheduler> schedulers = new ArrayList<>(List.of(scheduler)); // the host keeps one a context
        for (Screen s : stack) schedulers.add(s.activity().getSystemService(JobScheduler.class));
        for (JobScheduler each : schedulers) for (JobInfo job : each.getAllPendingJobs()) {
            if (jobs.containsKey(job) || job.getNetworkType() != JobInfo.NETWORK_TYPE_NONE && (network == null || !network.isConnected())) continue;
            if (!job.isPeriodic()) each.cancel(job.getId());
            out.println("app> job " + job.getService().getClassName().replaceFirst(".*\\.", "") + " runs");
            try {
                JobService service = Robolectric.buildService(Class.forName(job.getService().getClassName()).asSubclass(JobService.class)).create().get();
                jobs.put(job, service);
                service.onStartJob(new JobParameters(null, null, job.getId(), job.getExtras(), job.getTransientExtras(), job.getClipData(),
                        job.getClipGrantFlags(), false, false, false, null, null, null));
            } catch (Throwable e) {
                out.println("app> error: " + Launch.explain(e));
            }
        }
    }

    /** The latest toast's text, or the first text of its own view (the app's toasts have one). */
    private static CharSequence toastText() {
        CharSequence text = ShadowToast.getTextOfLatestToast();
        android.widget.Toast toast = ShadowToast.getLatestToast();
        return (text == null || text.length() == 0) && toast != null && toast.getView() != null ? firstText(toast.getView()) : text;
    }

    private static CharSequence firstText(View v) {
        if (v instanceof TextView && ((TextView) v).length() > 0) return ((TextView) v).getText();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            CharSequence text = firstText(((ViewGroup) v).getChildAt(i));
            if (text != null) return text;
        }
        return null;
    }

    /** Follows the app's activities: opens those it started, drops those it finished. */
    private boolean follow() {
        boolean changed = false;
        Intent next;
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction())) {
                allow(next);
                changed = true;
                continue;
            }
            int requestCode = -1;
            if (!stack.isEmpty()) {
                ShadowActivity.IntentForResult r = shadowOf(top().activity()).getNextStartedActivityForResult();
                if (r != null && r.intent.filterEquals(next)) requestCode = r.requestCode;
            }
            open(next, requestCode);
            changed = true;
        }
        while ((next = shadowOf(app).getNextStartedService()) != null) {
            startService(next);
            changed = true;
        }
        for (int i = stack.size() - 1; i >= 0; i--) {
            Screen s = stack.get(i);
            if (s.activity().isFinishing() || s.activity().isDestroyed()) {
                close(s);
                changed = true;
            }
        }
        if (!stack.isEmpty() && !top().resumed) {
            top().controller.restart().resume();
            top().resumed = true;
            out.println("app> back on " + top().activity().getClass().getSimpleName());
        }
        return changed;
    }

    /**
     * Answers a runtime permission request as a user who taps Allow: the permissions the manifest
     * declares are granted, the others refused at once, as a phone does; the result goes to the asking activity.
     */
    private void allow(Intent request) {
        shadowOf(top().activity()).getNextStartedActivityForResult();
        String[] names = request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        int[] results = new int[names.length];
        List<String> declared;
        try {
            declared = List.of(app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        for (int i = 0; i < names.length; i++) {
            if (declared.contains(names[i])) shadowOf(app).grantPermissions(names[i]);
            results[i] = declared.contains(names[i]) ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
            out.println("app> permission " + names[i] + (declared.contains(names[i]) ? " allowed" : " refused: the manifest doesn't declare it"));
        }
        shadowOf(top().activity()).receiveResult(request, Activity.RESULT_OK, new Intent(request.getAction())
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names).putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
    }

    /** Starts the activity an intent names or resolves to, on top of the stack. */
    private boolean open(Intent intent, int requestCode) {
        ResolveInfo ri = app.getPackageManager().resolveActivity(intent, 0);
        String name = intent.getComponent() != null ? intent.getComponent().getClassName()
                : ri != null ? ri.activityInfo.name : null;
        if (name == null) {
            out.println("app> no activity of the app handles " + intent + " (it would leave the app)");
            return false;
        }
        Class<? extends Activity> type;
        try {
            type = Class.forName(name).asSubclass(Activity.class);
        } catch (ClassNotFoundException | LinkageError e) {
            out.println("app> can't open " + name + ": " + Launch.explain(e));
            return false;
        }
        int launchMode = ri != null ? ri.activityInfo.launchMode : ActivityInfo.LAUNCH_MULTIPLE;
        int flags = intent.getFlags();
        int existing = -1;
        for (int i = 0; i < stack.size(); i++) if (stack.get(i).activity().getClass() == type) existing = i;
        boolean newTask = (flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0 && (flags & Intent.FLAG_ACTIVITY_NEW_TASK) != 0;
        boolean reuse = !newTask && existing >= 0 && ((flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0
                || launchMode == ActivityInfo.LAUNCH_SINGLE_TASK || launchMode == ActivityInfo.LAUNCH_SINGLE_INSTANCE
                || existing == stack.size() - 1 && (launchMode == ActivityInfo.LAUNCH_SINGLE_TOP
                        || (flags & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0));
        if (reuse) {
            while (stack.size() - 1 > existing) finishAndClose(top());
            Screen s = top();
            if (!s.resumed) {
                s.controller.restart();
            } else {
                s.controller.pause();
            }
            s.controller.newIntent(intent).resume();
            s.resumed = true;
            out.println("app> now on " + type.getSimpleName() + " (new intent)");
            return true;
        }
        Screen below = stack.isEmpty() ? null : top();
        if (below != null && below.resumed) {
            below.controller.pause();
            below.resumed = false;
        }
        keyboard.hideSoftInputFromWindow(null, 0);
        ActivityController<? extends Activity> controller;
        try {
            controller = Robolectric.buildActivity(type, intent).setup();
        } catch (Throwable e) {
            out.println("app> " + type.getSimpleName() + " could not start: " + Launch.explain(e));
            if (Boolean.getBoolean("app.trace")) e.printStackTrace(out);
            if (below != null && !below.resumed) {
                below.controller.resume();
                below.resumed = true;
            }
            return false;
        }
        if (below != null) below.controller.stop();
        if (newTask) {
            while (!stack.isEmpty()) finishAndClose(top());
        }
        stack.add(new Screen(controller, intent, requestCode));
        out.println("app> now on " + type.getSimpleName());
        return true;
    }

    private void finishAndClose(Screen s) {
        s.activity().finish();
        close(s);
    }

    /** Takes a finished activity off the stack, handing its result to the one that asked for it. */
    private void close(Screen s) {
        keyboard.hideSoftInputFromWindow(null, 0);
        int i = stack.indexOf(s);
        stack.remove(s);
        if (s.requestCode >= 0 && i > 0) {
            ShadowActivity finished = shadowOf(s.activity());
            shadowOf(stack.get(i - 1).activity()).receiveResult(s.intent, finished.getResultCode(), finished.getResultIntent());
        }
        try {
            if (s.resumed) s.controller.pause();
            if (!s.activity().isDestroyed()) s.controller.stop().destroy();
        } catch (Throwable e) {
            out.println("app> error closing " + s.activity().getClass().getSimpleName() + ": " + Launch.explain(e));
        }
    }

    private Screen top() {
        return stack.get(stack.size() - 1);
    }

    /**
     * The windows of the top activity, the top one last: its own, then dialogs and pop-ups over
     * it (and windows of no activity, such as toasts).
     */
    private List<View> windows() {
        List<View> roots = new ArrayList<>();
        Activity top = top().activity();
        WindowManagerGlobal wm = WindowManagerGlobal.getInstance();
        for (String name : wm.getViewRootNames()) {
            View root = wm.getRootView(name);
            if (root == null || !root.isShown()) continue;
            Context c = root.getContext();
            while (!(c instanceof Activity) && c instanceof ContextWrapper && ((ContextWrapper) c).getBaseContext() != c) {
                c = ((ContextWrapper) c).getBaseContext();
            }
            boolean below = c instanceof Activity && c != top;
            for (Screen s : stack) below |= s.activity() != top && s.activity().getWindow().getDecorView() == root;
            if (!below) roots.add(root);
        }
        View decor = top.getWindow().getDecorView();
        if (!roots.contains(decor)) roots.add(0, decor);
        return roots;
    }

    private void screen() {
        out.println(top().activity().getClass().getName());
        List<View> roots = windows(), unnamed = unnamed();
        for (View root : roots) {
            if (root != roots.get(0)) out.println("  window over it:");
            List<View> shown = onScreen(root, new ArrayList<>());
            for (View v : shown) {
                if (!listed(v)) continue;
                String indent = "  ";
                for (ViewParent p = v.getParent(); p instanceof View; p = p.getParent()) if (listed((View) p) && shown.contains(p)) indent += "  ";
                out.println(indent + describe(v, unnamed.indexOf(v) + 1) + page(v));
            }
        }
        if (shadowOf(keyboard).isSoftInputVisible()) out.println("  keyboard shown");
        for (StatusBarNotification n : app.getSystemService(NotificationManager.class).getActiveNotifications()) {
            out.println("  notification \"" + n.getNotification().extras.getCharSequence(Notification.EXTRA_TITLE) + "\" \""
                    + n.getNotification().extras.getCharSequence(Notification.EXTRA_TEXT) + "\" [tap]");
        }
    }

    /** One line of screen: #id (or @N, the handle of a view with neither id nor text), class, "text", hint, (description), [tap]. */
    private static String describe(View v, int handle) {
        String id = idName(v);
        CharSequence text = v instanceof TextView ? ((TextView) v).getText() : null;
        CharSequence hint = v instanceof EditText && (text == null || text.length() == 0) ? ((EditText) v).getHint() : null;
        return (id != null ? "#" + id + " " : handle > 0 ? "@" + handle + " " : "") + v.getClass().getSimpleName()
                + (text != null && text.length() > 0 ? " \"" + text + "\"" : "")
                + (hint != null ? " hint \"" + hint + "\"" : "")
                + (v.getContentDescription() != null ? " (" + v.getContentDescription() + ")" : "")
                + (v instanceof RatingBar ? " rating " + ((RatingBar) v).getRating() : "")
                + (v.isClickable() ? " [tap]" : "");
    }

    /**
     * The views under v that are on screen (shown, and not clipped away or on another page of a
     * pager), depth first; a web view by its parent's place (the host's web view takes no size).
     */
    private static List<View> onScreen(View v, List<View> into) {
        if (!v.isShown()) return into;
        if ((v instanceof WebView ? (View) v.getParent() : v).getGlobalVisibleRect(new Rect())) into.add(v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) onScreen(((ViewGroup) v).getChildAt(i), into);
        return into;
    }

    /** Whether screen lists the view: it has an id or something to read, or a user acts on it. */
    private static boolean listed(View v) {
        return idName(v) != null || text(v) != null || v.isClickable() || v instanceof EditText || v instanceof RatingBar;
    }

    /** The listed views that neither they nor a view in them has an id or text, in screen's order: @N is the Nth. */
    private List<View> unnamed() {
        List<View> found = new ArrayList<>();
        for (View root : windows()) for (View v : onScreen(root, new ArrayList<>())) if (listed(v) && !named(v)) found.add(v);
        return found;
    }

    private static boolean named(View v) {
        boolean named = idName(v) != null || text(v) != null;
        for (int i = 0; !named && v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) named = named(((ViewGroup) v).getChildAt(i));
        return named;
    }

    /** What a user reads on the view: its text, else its hint, else its content description (null: none). */
    private static String text(View v) {
        CharSequence t = v instanceof TextView ? ((TextView) v).getText() : null;
        if ((t == null || t.length() == 0) && v instanceof EditText) t = ((EditText) v).getHint();
        if (t == null || t.length() == 0) t = v.getContentDescription();
        return t == null || t.toString().trim().isEmpty() ? null : t.toString().trim();
    }

    private static String idName(View v) {
        if (v.getId() == View.NO_ID) return null;
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** "KEY" or "KEY N": the view of find(KEY, N), N when the whole is no view's. */
    private View find(String arg) {
        Matcher m = Pattern.compile("(.+?)\\s+(\\d+)").matcher(arg);
        try {
            return find(arg, 1);
        } catch (IllegalArgumentException e) {
            if (!m.matches()) throw e;
            return find(m.group(1), Integer.parseInt(m.group(2)));
        }
    }

    /** The Nth view on screen with this handle (@N), id name, else text (top window first). */
    private View find(String key, int nth) {
        List<View> roots = windows(), found = new ArrayList<>();
        if (key.matches("@[1-9]\\d*")) found = unnamed().subList(Math.min(Integer.parseInt(key.substring(1)) - 1, unnamed().size()), unnamed().size());
        for (int pass = 0; pass < 3 && found.isEmpty(); pass++) {
            for (int i = roots.size() - 1; i >= 0; i--) {
                for (View v : onScreen(roots.get(i), new ArrayList<>())) {
                    if (pass == 0 && key.equals(idName(v)) || pass == 1 && key.equals(text(v)) || pass == 2 && key.equalsIgnoreCase(text(v))) found.add(v);
                }
            }
        }
        if (found.isEmpty()) throw new IllegalArgumentException("no view on screen with handle, id or text \"" + key + "\" (see: screen)");
        if (found.size() < nth) throw new IllegalArgumentException("only " + found.size() + " views on screen match \"" + key + "\"");
        return found.get(nth - 1);
    }

    private void tap(String key) throws PendingIntent.CanceledException {
        NotificationManager shade = app.getSystemService(NotificationManager.class);
        for (StatusBarNotification n : shade.getActiveNotifications()) {
            if (!key.equals(String.valueOf(n.getNotification().extras.getCharSequence(Notification.EXTRA_TITLE)))) continue;
            if ((n.getNotification().flags & Notification.FLAG_AUTO_CANCEL) != 0) shade.cancel(n.getTag(), n.getId());
            n.getNotification().contentIntent.send();
            return;
        }
        View v = find(key);
        View target = v;
        while (!target.isClickable() && target.getParent() instanceof View) target = (View) target.getParent();
        if (!target.isClickable()) target = v;
        if (!target.isEnabled()) throw new IllegalArgumentException("\"" + key + "\" is disabled");
        if (v.onCheckIsTextEditor() && v.requestFocus()) keyboard.showSoftInput(v, 0);
        target.performClick();
    }

    /**
     * Scrolls the view (a list or scroll view) down by its own height, laying out what comes into
     * sight (one that scrolls only sideways, a tab strip, to its right by its width); at its end, swipes up on it as a user's fling does there (which pulls up a load-more).
     */
    private void scroll(String key) {
        View v = find(key);
        if (v.canScrollVertically(1)) {
            v.scrollBy(0, v.getHeight());
            return;
        }
        if (v.canScrollHorizontally(1)) {
            v.scrollBy(v.getWidth(), 0);
            return;
        }
        if (!v.canScrollVertically(-1) && !(v instanceof ScrollingView || v instanceof NestedScrollingParent || v instanceof ScrollView || v instanceof AbsListView)) {
            throw new IllegalArgumentException(key + " is a " + v.getClass().getSimpleName() + ", which doesn't scroll");
        }
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f, from = at[1] + v.getHeight() * 0.8f, by = v.getHeight() * 0.6f / 10;
        long down = SystemClock.uptimeMillis();
        View root = v.getRootView();
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, from, 0));
        for (int i = 1; i <= 10; i++) root.dispatchTouchEvent(MotionEvent.obtain(down, down + 10 * i, MotionEvent.ACTION_MOVE, x, from - by * i, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(down, down + 100, MotionEvent.ACTION_UP, x, from - by * 10, 0));
    }

    /** type ID [N] TEXT: sets the text of the (Nth) EditText, or the rating of a RatingBar as a touch does. */
    private void type(String arg) {
        String[] w = arg.split("\\s+", 3);
        boolean nth = w.length == 3 && w[1].matches("\\d+");
        View v = find(w[0], nth ? Integer.parseInt(w[1]) : 1);
        String text = nth ? w[2] : arg.substring(w[0].length()).trim();
        if (v instanceof RatingBar) {
            if (((RatingBar) v).isIndicator()) throw new IllegalArgumentException(w[0] + " only shows a rating: a touch doesn't set it");
            ((RatingBar) v).setRating(Float.parseFloat(text));
            return;
        }
        if (!(v instanceof EditText)) throw new IllegalArgumentException(w[0] + " is a " + v.getClass().getSimpleName() + ", not an EditText or a RatingBar");
        if (v.requestFocus()) keyboard.showSoftInput(v, 0);
        ((EditText) v).setText(text);
    }

    private void back() {
        if (shadowOf(keyboard).isSoftInputVisible()) {
            keyboard.hideSoftInputFromWindow(null, 0);
            return;
        }
        List<View> roots = windows();
        View topWindow = roots.get(roots.size() - 1);
        Activity activity = top().activity();
        if (topWindow == activity.getWindow().getDecorView()) {
            activity.onBackPressed();
        } else {
            topWindow.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            topWindow.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        }
    }

    /**
     * push KEY=VALUE ...: a message handed to the app's messaging service as Firebase hands it one:
     * title and body make its notification part (gcm.notification.*), the other pairs its data.
     */
    private void push(String arg) {
        Intent message = new Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(app.getPackageName());
        for (String pair : arg.split("\\s+(?=[\\w.]+=)")) {
            String[] kv = pair.split("=", 2);
            if (kv.length < 2) throw new IllegalArgumentException("push KEY=VALUE ... (title=..., body=..., then the data)");
            boolean shown = kv[0].equals("title") || kv[0].equals("body");
            message.putExtra(shown ? "gcm.notification." + kv[0] : kv[0], kv[1].trim());
            if (shown) message.putExtra("gcm.n.e", "1");
        }
        List<ResolveInfo> services = app.getPackageManager().queryIntentServices(
                new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName()), 0);
        if (services.isEmpty()) throw new IllegalArgumentException("the manifest has no service for com.google.firebase.MESSAGING_EVENT");
        try {
            Class<? extends FirebaseMessagingService> type = Class.forName(services.get(0).serviceInfo.name).asSubclass(FirebaseMessagingService.class);
            Robolectric.buildService(type, message).create().get().handleIntent(message);
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException(Launch.explain(e));
        }
    }

    /** The web view on screen, top window first. */
    private WebView webView() {
        List<View> roots = windows();
        for (int i = roots.size() - 1; i >= 0; i--) for (View v : onScreen(roots.get(i), new ArrayList<>())) if (v instanceof WebView) return (WebView) v;
        throw new IllegalArgumentException("no web view on screen");
    }

    /** web URL: follows a link of the page through the app's WebViewClient, as a tap on that link does. */
    private void web(String url) {
        WebView web = webView();
        WebViewClient client = shadowOf(web).getWebViewClient();
        WebResourceRequest tap = new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return new HashMap<>(); }
        };
        if (client != null && client.shouldOverrideUrlLoading(web, tap)) return;
        web.loadUrl(url);
        if (client != null) client.onPageStarted(web, url, null);
        if (client != null) client.onPageFinished(web, url);
    }

    /** js NAME METHOD [ARGS]: calls the JavaScript interface the app added under NAME, as the page's script does. */
    private void js(String arg) throws Exception {
        List<String> w = new ArrayList<>();
        for (Matcher m = Pattern.compile("\"([^\"]*)\"|'([^']*)'|(\\S+)").matcher(arg); m.find(); ) w.add(m.group(m.group(1) != null ? 1 : m.group(2) != null ? 2 : 3));
        if (w.size() < 2) throw new IllegalArgumentException("js NAME METHOD [ARGS]");
        Object bridge = shadowOf(webView()).getJavascriptInterface(w.get(0));
        if (bridge == null) throw new IllegalArgumentException("the page has no JavaScript interface " + w.get(0));
        for (Method m : bridge.getClass().getMethods()) {
            if (!m.getName().equals(w.get(1)) || !m.isAnnotationPresent(JavascriptInterface.class) || m.getParameterCount() != w.size() - 2) continue;
            Object[] args = new Object[m.getParameterCount()];
            for (int i = 0; i < args.length; i++) {
                Class<?> t = m.getParameterTypes()[i];
                String a = w.get(i + 2);
                args[i] = t == int.class ? Integer.valueOf(a) : t == long.class ? Long.valueOf(a) : t == float.class ? Float.valueOf(a)
                        : t == double.class ? Double.valueOf(a) : t == boolean.class ? Boolean.valueOf(a) : a;
            }
            Object result = m.invoke(bridge, args);
            if (m.getReturnType() != void.class) out.println("app> returns " + result);
            return;
        }
        throw new IllegalArgumentException(w.get(0) + " has no JavaScript method " + w.get(1) + " with " + (w.size() - 2) + " arguments");
    }

    private void link(String uri) {
        if (uri.isEmpty()) throw new IllegalArgumentException("link needs a URI");
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addCategory(Intent.CATEGORY_BROWSABLE)
                .setPackage(app.getPackageName()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        open(intent, -1);
    }

    /** Draws the top activity's windows, one over the other, as the screen shows them. */
    private void shot(File png) throws Exception {
        List<View> roots = windows();
        View base = roots.get(0);
        Bitmap bitmap = Bitmap.createBitmap(base.getWidth(), base.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (View root : roots) {
            ViewGroup.LayoutParams lp = root.getLayoutParams();
            if (lp instanceof WindowManager.LayoutParams
                    && (((WindowManager.LayoutParams) lp).flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                canvas.drawColor(Color.argb((int) (255 * ((WindowManager.LayoutParams) lp).dimAmount), 0, 0, 0));
            }
            Rect at = new Rect(0, 0, root.getWidth(), root.getHeight());
            if (root != base && lp instanceof WindowManager.LayoutParams) { // placed as the window manager places it
                WindowManager.LayoutParams wp = (WindowManager.LayoutParams) lp;
                Gravity.apply(wp.gravity, root.getWidth(), root.getHeight(), new Rect(0, 0, base.getWidth(), base.getHeight()), wp.x, wp.y, at);
            }
            canvas.save();
            canvas.translate(at.left, at.top);
            root.draw(canvas);
            canvas.restore();
        }
        File file = png.getAbsoluteFile();
        if (file.getParentFile() != null) file.getParentFile().mkdirs();
        try (OutputStream os = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        out.println("saved " + file + " (" + bitmap.getWidth() + "x" + bitmap.getHeight() + ")");
    }
}
