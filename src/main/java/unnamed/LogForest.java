/*
 * Sends log calls out to each planted LogAdapter. Each level method funnels into logInternal,
 * which takes the pending per-thread tag once through consumeTag, formats the message with
 * formatMessage and hands it to logToTrees. That step appends any throwable's stack trace and
 * passes the text to each adapter whose isLoggable accepts the priority and tag. Calling tag
 * before a level method attaches that tag to the next call made on the same thread.
 */
package unnamed;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class LogForest implements LogTree {
    /**
     * Per-thread, so a tag set on one thread is not picked up by a log call on another; consumeTag
     * clears it after one use.
     */
    public final ThreadLocal<String> tagHolder = new ThreadLocal<>();

    public final List<LogAdapter> trees = new ArrayList<>();

    @Override public void debug(@NonNull String detailsMessage, @Nullable Object... args) {
        logInternal(Log.DEBUG, null, detailsMessage, args);
    }

    @Override
    public void error(@NonNull String detailsMessage, @Nullable Object... args) {
        errorWithCause(null, detailsMessage, args);
    }

    @Override
    public void info(@NonNull String detailsMessage, @Nullable Object... args) {
        logInternal(Log.INFO, null, detailsMessage, args);

    }

    @Override
    public LogTree tag(String tag) {
        // A null tag leaves any earlier pending tag in place rather than clearing it.
        if (tag != null) this.tagHolder.set(tag);
        return this;
    }

    @Override
    public void errorWithCause(@Nullable Throwable cause, @NonNull String detailsMessage, @Nullable Object... args) {
        logInternal(Log.ERROR, cause, detailsMessage, args);

    }

    @Override public void verbose(@NonNull String detailsMessage, @Nullable Object... args) {
        logInternal(Log.VERBOSE, null, detailsMessage, args);
    }

    @Override
    public void debugObject(Object obj) {
        // The text goes in with no format arguments, so formatMessage returns it unchanged and a %
        // inside the object's text is not read as a format specifier.
        logInternal(Log.DEBUG, null, LogUtils.objectToString(obj));
    }

    @Override public void warn(@NonNull String detailsMessage, @Nullable Object... args) {
        logInternal(Log.WARN, null, detailsMessage, args);
    }


    /**
     * Adds a new tree to the forest.
     */
    @Override
    public synchronized void plant(@NonNull LogAdapter tree) {
        LogUtils.checkNotNull(tree);
        trees.add(tree);
    }

    /**
     * 格式化后的message
     *
     * @param detailsMessage 格式字符串
     * @param args           格式化参数
     */
    @NonNull
    public final String formatMessage(@NonNull String detailsMessage, @Nullable Object... args) {
        // With no arguments the string is returned untouched, so "100%" logs as is; with arguments
        // String.format applies, and a specifier that does not match its arguments throws.
        return args == null || args.length == 0 ? detailsMessage : String.format(detailsMessage, args);
    }

    /**
     * Returns the tag that should be used for the current log call.
     */
    @Nullable public final String consumeTag() {
        String tag = tagHolder.get();
        // Removing the tag after reading it makes it apply to exactly one log call; the next call
        // on this thread gets null unless tag is called again.
        if (tag != null) {
            tagHolder.remove();
        }
        return tag;
    }

    public synchronized void logToTrees(int priority, @Nullable String detailsTag, @Nullable String detailsMessage, @Nullable Throwable detailsThrowable) {

        // A message "boom" with an exception becomes "boom : " followed by the stack trace; with
        // no message, the stack trace alone is used.
        if (detailsThrowable != null && detailsMessage != null) { //打印崩溃信息
            detailsMessage = detailsMessage + " : " + LogUtils.getStackTraceString(detailsThrowable);
        }
        if (detailsThrowable != null && detailsMessage == null) {
            detailsMessage = LogUtils.getStackTraceString(detailsThrowable);
        }
        // When LogUtils.isEmpty reports the message empty, adapters receive a fixed placeholder
        // instead of null or an empty string.
        if (LogUtils.isEmpty(detailsMessage)) { //打印message
            detailsMessage = "Empty/NULL log message";
        }

        // Runs under the same lock as plant, so the list is not changed while it is being
        // iterated.
        for (LogAdapter tree : trees) {
            if (tree.isLoggable(priority, detailsTag)) {
                tree.log(priority, detailsTag, detailsMessage);
            }
        }
    }

    public final synchronized void logInternal(int priority, @Nullable Throwable throwable, @NonNull String detailsMessage, @Nullable Object... args) {
        LogUtils.checkNotNull(detailsMessage);

        // The tag is taken before formatting, so it is consumed even if formatMessage throws.
        String tag = consumeTag();

        logToTrees(priority, tag, formatMessage(detailsMessage, args), throwable);

    }

}
