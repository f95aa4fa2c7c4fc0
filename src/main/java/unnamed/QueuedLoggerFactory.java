/*
 * Hands out one SubstituteLogger per name, all writing to a single shared LogEvent queue; reset
 * empties both the logger map and the queue.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;

public class QueuedLoggerFactory implements LoggerFactory {

    public boolean disabled = false;

    public final Map<String, SubstituteLogger> loggers = new HashMap<String, SubstituteLogger>();

    public final LinkedBlockingQueue<LogEvent> eventQueue = new LinkedBlockingQueue<LogEvent>();

    @Override
    public synchronized Logger2 getLogger(String name) {
        SubstituteLogger logger = loggers.get(name);
        if (logger == null) {
            // The logger receives the disabled value current at creation, so disable() affects
            // only loggers created afterwards.
            logger = new SubstituteLogger(name, eventQueue, disabled);
            loggers.put(name, logger);
        }
        return logger;
    }

    public void reset() {
        loggers.clear();
        eventQueue.clear();
    }

    public LinkedBlockingQueue<LogEvent> getEventQueue() {
        return eventQueue;
    }

    public List<SubstituteLogger> getLoggers() {
        // Returns a new list, so changes to it do not affect the map.
        return new ArrayList<SubstituteLogger>(loggers.values());
    }

    public void disable() {
        this.disabled = true;
    }
}
