/*
 * Installs itself as the process-wide handler for uncaught exceptions, keeping the handler that
 * was set before it. For every non-null throwable it reports the exception as handled and exits
 * the app through ActivityNavigator. In debug builds it first gathers app version and Build fields
 * into deviceInfo, prints the stack trace, and writes both into a timestamped text file in the
 * exception directory. init must run before any crash happens, since it sets context and the saved
 * previous handler.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;

import com.elrotia.data.base.BaseDataApplication;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * 程序的异常处理器
 **/
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    /**
     * Set by init, and used by handleException to read package information; it stays null until
     * init runs.
     */
    public Context context;

    public Thread.UncaughtExceptionHandler defaultHandler;

    /**
     * Lazily created single instance shared by every caller of getInstance.
     */
    public static CrashHandler instance;

    /**
     * Accumulates key/value pairs across calls; a later collectDeviceInfo overwrites entries with
     * the same key.
     */
    public Map<String, String> deviceInfo = new HashMap<String, String>();

    public static CrashHandler getInstance() {
        if (instance == null) instance = new CrashHandler();
        return instance;
    }

    //用来初始化
    public void init(Context context) {
        this.context = context;
        //获取系统默认的异常处理器
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        //将当前实例设为异常处理器
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    //错误的拦截
    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        //如果自定义的异常错误没有处理，则让系统默认的异常处理器处理
        if (!handleException(ex) && defaultHandler != null) {
            // Reached only for a null throwable, because handleException returns true for anything
            // else.
            defaultHandler.uncaughtException(thread, ex);
        } else {
            ActivityNavigator.INSTANCE.exitApp();
        }
    }

    /**
     * 自定义拦截
     *
     * @return true 代表处理该异常，不再向上抛异常，
     * false 代表不处理该异常然后交给上层(这里就到了系统的异常处理)去处理，
     * 简单来说就是true不会弹出那个错误提示框，false就会弹出
     */
    public boolean handleException(Throwable ex) {
        if (ex == null) return false;
        // Device info collection and the crash file happen only in debug builds, yet the method
        // still returns true so the app exits quietly.
        if (BaseDataApplication.Companion.isDebug()) {
            collectDeviceInfo(context);
            ex.printStackTrace();
            saveCrashInfo(ex);
        }
        return true;
    }

    /**
     * 收集设备参数信息
     */
    public void collectDeviceInfo(Context context) {
        try {
            PackageManager pm = context.getPackageManager();
            // A missing package raises NameNotFoundException, which is caught so version entries
            // are simply left out.
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(),
                    PackageManager.GET_ACTIVITIES);
            if (pi != null) {
                String versionName = pi.versionName == null ? "null" : pi.versionName;
                String versionCode = pi.versionCode + "";
                deviceInfo.put("versionName", String.valueOf(versionName));
                deviceInfo.put("versionCode", String.valueOf(versionCode));
            }
        } catch (PackageManager.NameNotFoundException e) {
        }
        // Reads each declared field of Build through reflection with a null receiver, which works
        // for static fields; a field that throws, or whose value is null, is skipped by the empty
        // catch.
        Field[] fields = Build.class.getDeclaredFields();
        for (Field field : fields) {
            try {
                field.setAccessible(true);
                deviceInfo.put(field.getName(), field.get(null).toString());
            } catch (Exception e) {
            }
        }
    }

    public final String formatCurrentTime() {
        // Timestamps to the second, so two crashes within the same second give the same file name
        // and the later write replaces the earlier file.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        String date = sdf.format(new Date());
        return date;
    }

    //保存log到本地
    public final String saveCrashInfo(Throwable ex) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : deviceInfo.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            sb.append(key + "=" + value + "\n");
        }

        StringWriter writer = new StringWriter();
        PrintWriter printWriter = new PrintWriter(writer);
        ex.printStackTrace(printWriter);
        // Each cause in the chain is printed again as its own trace after the full trace of ex.
        Throwable cause = ex.getCause();
        while (cause != null) {
            cause.printStackTrace(printWriter);
            cause = cause.getCause();
        }
        printWriter.close();
        String result = writer.toString();
        sb.append(result);
        FileOutputStream fos = null;
        String fileName = null;
        try {
            String crashInfo = sb.toString();
            fileName = "crash-" + formatCurrentTime() + ".txt";

            // Writes only when external storage reports MEDIA_MOUNTED; otherwise the file name is
            // still returned although no file was written.
            if (Environment.getExternalStorageState().equals(
                    Environment.MEDIA_MOUNTED)) {
                File exceptionFilePath = FileCacheUtil.getExceptionDir();
                String currentSavePath = exceptionFilePath.getPath();
                if (!exceptionFilePath.exists()) {
                    exceptionFilePath.mkdirs();
                }
                File file = new File(exceptionFilePath, fileName);

                if (!file.exists()) {
                    file.createNewFile();
                }
                fos = new FileOutputStream(file);
                fos.write(crashInfo.getBytes());
                // Reads the just-written file back line by line before the stream is closed.
                readFile(currentSavePath + File.separator + fileName);
                fos.close();
            }
            return fileName;
        } catch (Exception e) {
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Reached only when an exception was thrown while creating or writing the file.
        return null;
    }

    public final void readFile(String fileUrl) {
        File file = new File(fileUrl);
        if (!file.exists()) {
            return;
        }
        FileInputStream fis = null;
        BufferedReader br = null;
        try {
            fis = new FileInputStream(fileUrl);
            // Decodes the file as GBK and reads every line, keeping none of them; a missing file
            // returns at once.
            br = new BufferedReader(new InputStreamReader(fis, "GBK"));
            String line;
            while ((line = br.readLine()) != null) {
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                br.close();
                fis.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
