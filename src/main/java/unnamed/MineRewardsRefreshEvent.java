/*
 * Event object carrying a single mutable string set at construction.
 */
package unnamed;

public class MineRewardsRefreshEvent {

	public String string;

	public MineRewardsRefreshEvent(int id, String string) {
		super();
		this.string = string;
	}
}
