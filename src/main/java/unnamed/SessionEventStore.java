/*
 * Groups app events by access-token/app-id pair into EventAccumulator objects held in one map,
 * with every method synchronized on the store. Events come in one at a time through logEvent or in
 * bulk from an AppEventStore. getOrCreateAccumulator builds a missing accumulator from the
 * application context before either path adds to it.
 */
package unnamed;

import android.content.Context;

import com.facebook.appevents.AccessTokenAppIdPair;
import com.facebook.appevents.AppEvent;
import com.facebook.appevents.AppEventsLogger;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SessionEventStore {
    public final HashMap<AccessTokenAppIdPair, EventAccumulator> accumulators = new HashMap<>();

    public synchronized void logEvent(AccessTokenAppIdPair accessTokenAppId, AppEvent event) {
        EventAccumulator eventAccumulator = getOrCreateAccumulator(accessTokenAppId);
        eventAccumulator.addEvent(event);
    }

    /**
     * A null store is ignored; events are appended, so adding the same store twice duplicates
     * them.
     */
    public synchronized void addPersistedEvents(AppEventStore eventStore) {
        if (eventStore == null) {
            return;
        }

        for (AccessTokenAppIdPair key : eventStore.getEventKeys()) {
            EventAccumulator eventAccumulator = getOrCreateAccumulator(key);
            List<AppEvent> events = eventStore.getEvents(key);
            for (AppEvent event : events) {
                eventAccumulator.addEvent(event);
            }
        }
    }

    public synchronized EventAccumulator getAccumulator(AccessTokenAppIdPair accessTokenAppIdPair) {
        return accumulators.get(accessTokenAppIdPair);
    }

    /**
     * Sums accumulated counts across all pairs under the store lock.
     */
    public synchronized int getEventCount() {
        int count = 0;
        for (EventAccumulator accumulator : accumulators.values()) {
            count += accumulator.getAccumulatedEventCount();
        }
        return count;
    }

    public synchronized Set<AccessTokenAppIdPair> getKeys() {
        // This returns a copy of the map's keys, so iterating it outside this lock is safe.
        return new HashSet<>(accumulators.keySet());
    }

    /**
     * Synchronized like its callers; Java's reentrant lock lets logEvent and addPersistedEvents
     * call it. The put also runs for an existing accumulator, storing the same object again.
     */
    public final synchronized EventAccumulator getOrCreateAccumulator(AccessTokenAppIdPair accessTokenAppId) {
        EventAccumulator accumulator = accumulators.get(accessTokenAppId);
        if (accumulator == null) {
            Context context = ApiConfig.getApplicationContext();
            accumulator = new EventAccumulator(AttributionInfo.fromContext(context), AppEventsLogger.d(context));
        }

        accumulators.put(accessTokenAppId, accumulator);
        return accumulator;
    }
}
