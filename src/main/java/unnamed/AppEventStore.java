/*
 * Holds app events grouped by AccessTokenAppIdPair in a HashMap and serializes them through
 * SerializationProxy. writeReplace swaps the store for a proxy that carries the map, and the
 * proxy's readResolve builds a fresh store that copies the map back in. Each method first asks
 * CrashReporter whether this object is flagged. If it is, the method returns null or does nothing;
 * a throwable from the body is reported and handled the same way.
 */
package unnamed;

import com.facebook.appevents.AccessTokenAppIdPair;
import com.facebook.appevents.AppEvent;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public class AppEventStore implements Serializable {
    private static final long serialVersionUID = 20160629001L;

    private HashMap<AccessTokenAppIdPair, List<AppEvent>> events
            = new HashMap<AccessTokenAppIdPair, List<AppEvent>>();

    private Object writeReplace()  {
        if (CrashReporter.isObjectCrashing(this)) {
            return null;
        }

        try {
            return new SerializationProxy(events);
        } catch (Throwable th) {
            CrashReporter.handleThrowable(th, this);
            return null;
        }
    }

    public void addEvents(
            AccessTokenAppIdPair accessTokenAppIdPair,
            List<AppEvent> eventsToPersist) {
        if (CrashReporter.isObjectCrashing(this)) {
            return;
        }

        try {
            // For a new key, the caller's list itself becomes the stored list, so later addEvents
            // calls for that key append into that same list object.
            if (!events.containsKey(accessTokenAppIdPair)) {
                events.put(accessTokenAppIdPair, eventsToPersist);
            } else {
                events.get(accessTokenAppIdPair).addAll(eventsToPersist);
            }
        } catch (Throwable th) {
            CrashReporter.handleThrowable(th, this);
        }
    }

    public List<AppEvent> getEvents(AccessTokenAppIdPair accessTokenAppIdPair) {
        if (CrashReporter.isObjectCrashing(this)) {
            return null;
        }

        try {
            return events.get(accessTokenAppIdPair);
        } catch (Throwable th) {
            CrashReporter.handleThrowable(th, this);
            return null;
        }
    }

    public Set<AccessTokenAppIdPair> getEventKeys() {
        if (CrashReporter.isObjectCrashing(this)) {
            return null;
        }

        try {
            // A HashMap key set is a live view, so keys added later by addEvents show up through
            // it.
            return events.keySet();
        } catch (Throwable th) {
            CrashReporter.handleThrowable(th, this);
            return null;
        }
    }

    public AppEventStore() {
    }

    /*
     * Serialize the events using a serialization proxy.
     */
    public static class SerializationProxy implements Serializable {
        private static final long serialVersionUID = 20160629001L;
        private final HashMap<AccessTokenAppIdPair, List<AppEvent>> proxyEvents;

        public SerializationProxy(
            HashMap<AccessTokenAppIdPair, List<AppEvent>> events) {
            proxyEvents = events;
        }

        private Object readResolve() {
            return new AppEventStore(proxyEvents);
        }
    }

    public AppEventStore(HashMap<AccessTokenAppIdPair, List<AppEvent>> events) {
       // putAll copies the entries, but each value list is still shared with the proxy's map.
       this.events.putAll(events);
    }
}
