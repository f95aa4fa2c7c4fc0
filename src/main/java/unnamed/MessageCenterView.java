package unnamed;

/**
 * The messages tab: its layout's FAQ entry calls openFaq.
 */
public interface MessageCenterView extends BaseView<Object> {

    void openFaq();
}
