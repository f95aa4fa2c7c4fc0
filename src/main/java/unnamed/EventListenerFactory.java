package unnamed;

import okhttp3.Call;
import okhttp3.EventListener;

/**
 * A {@link EventListener.Factory} that returns the same {@link
 * EventListener} instance for every call.
 */
public final class EventListenerFactory implements EventListener.Factory {
  /**
   * The same instance receives events from every call this factory creates.
   */
  public final EventListener listener;

  public EventListenerFactory(EventListener listener) {
    this.listener = listener;
  }

  @Override public final EventListener create(Call call) {
    return this.listener;
  }
}
