package unnamed;

/**
 * The main screen (MainV2Activity) as its view model sees it.
 */
public interface MainView extends BaseView<Object> {
}
