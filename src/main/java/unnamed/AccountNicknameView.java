package unnamed;

/**
 * What AccountNicknameActivity does for its view model and for the click handlers of its layout.
 */
public interface AccountNicknameView extends BaseView<Object> {

    void onNicknameSaved(String nickName);

    void onSave();
}
