/*
 * Stands in for a logger under a given name until a real delegate is set. Each logging call asks
 * getLogger for a target: the delegate if present, otherwise the NOP logger when useNopLogger is
 * set, otherwise an EventRecordingLogger that records into the event queue. Recorded events can
 * later be handed to the delegate through logEvent, which calls a log(EventRecord) method found by
 * reflection.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Queue;

import org.slf4j.helpers.NOPLogger;

public class SubstituteLogger implements Logger2 {

    /**
     * Volatile so a delegate set from another thread is seen by later logging calls without
     * locking.
     */
    public volatile Logger2 delegate;
    public final String name;
    public Boolean logMethodAvailable;
    public Method logMethod;
    public EventRecordingLogger eventRecordingLogger;
    public Queue<LogEvent> eventQueue;

    public final boolean useNopLogger;

    public SubstituteLogger(String name, Queue<LogEvent> eventQueue, boolean useNopLogger) {
        this.name = name;
        this.eventQueue = eventQueue;
        this.useNopLogger = useNopLogger;
    }

    public Logger2 getLogger() {
        if (delegate != null) {
            return delegate;
        }
        if (useNopLogger) {
            return NOPLogger.NOP_LOGGER;
        }
        return getEventRecordingLogger();
    }

    public final Logger2 getEventRecordingLogger() {
        if (eventRecordingLogger == null) {
            // Created lazily once and then reused, so every recorded event goes through the same
            // recorder into the same queue.
            eventRecordingLogger = new EventRecordingLogger(this, eventQueue);
        }
        return eventRecordingLogger;
    }

    public String getLoggerName() {
        return name;
    }

    public boolean isLogMethodAvailable() {
        if (logMethodAvailable != null) {
            // The reflective lookup runs once and its result is cached, and it requires delegate
            // to be set, since delegate.getClass() is called.
            return logMethodAvailable;
        }
        try {
            logMethod = delegate.getClass().getMethod("log", new Class[]{EventRecord.class});
            logMethodAvailable = Boolean.TRUE;
        } catch(NoSuchMethodException e) {
            logMethodAvailable = Boolean.FALSE;
        }
        return logMethodAvailable;
    }

    public void logEvent(EventRecord event) {
        if (isLogMethodAvailable()) {
            try {
                logMethod.invoke(delegate, new Object[]{event});
            } catch (IllegalAccessException | IllegalArgumentException | InvocationTargetException ignored) {}
        }
    }

    @Override
    public void debug(String msg) {
        getLogger().debug(msg);
    }

    public boolean isDelegateNOP() {
        return delegate instanceof NOPLogger;
    }

    @Override
    public boolean equals(Object that) {
        if (this == that)
            return true;
        if (that == null)
            return false;
        if (SubstituteLogger.class != that.getClass())
            return false;
        SubstituteLogger thatLogger = (SubstituteLogger) that;
        // Identity rests on the name alone, matching hashCode, so two substitutes for one name
        // compare equal.
        return name.equals(thatLogger.name);
    }

    @Override
    public void error(String msg) {
        getLogger().error(msg);
    }

    public boolean isDelegateNull() {
        return delegate == null;
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public void info(String msg) {
        getLogger().info(msg);
    }

    @Override
    public void warn(String msg) {
        getLogger().warn(msg);
    }

    @Override
    public void error(String msg, Throwable t) {
        getLogger().error(msg, t);
    }

    @Override
    public void warn(String msg, Object arg1) {
        getLogger().warn(msg, arg1);
    }

    @Override
    public void warn(String msg, Object arg1, Object arg2) {
        getLogger().warn(msg, arg1, arg2);
    }

    public void setDelegate(Logger2 delegate) {
        this.delegate = delegate;
    }

}
