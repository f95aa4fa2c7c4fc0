/*
 * Holds a single object value in a final field set at construction.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

public final class ValueHolder {

	public final Object _value;

	public ValueHolder(EventBus eventBus, Object value) {
		super();
		this._value = value;
	}
}
