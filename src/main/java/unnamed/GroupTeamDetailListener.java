/*
 * Adds no-argument share and join-group callbacks to BaseView.
 */
package unnamed;

public interface GroupTeamDetailListener  extends BaseView {

    void onShareClick();

    void onJoinGroup();


}
