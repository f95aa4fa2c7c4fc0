package unnamed;

/**
 * A screen or popup built from one layout: getLayoutId gives the layout, then initView, initData
 * and initListener run in that order once it is inflated.
 */
public interface BindingHost {

    int getLayoutId();

    default void initView() {
    }

    default void initData() {
    }

    default void initListener() {
    }

    /**
     * Runs last, after everything above.
     */
    default void afterInit() {
    }
}
