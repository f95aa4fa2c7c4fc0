/*
 * Stand-in for androidx.databinding.DataBindingComponent, which the data binding compiler writes
 * for an app and the registry doesn't serve. The app binds no instance binding adapters, so the
 * component has no getters: it is only passed along from DataBindingUtil to the bindings.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
