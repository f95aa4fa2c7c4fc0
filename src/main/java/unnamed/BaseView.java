package unnamed;

/**
 * What a view model may ask of its screen whatever the screen is. Every callback does nothing
 * unless the screen overrides it. T is the screen's main data.
 */
public interface BaseView<T> {

    default void showLoading(String msg) {
    }

    default void showError(String msg, int code) {
    }

    default void showEmpty(String msg) {
    }
}
