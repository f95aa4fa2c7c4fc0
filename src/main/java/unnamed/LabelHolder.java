package unnamed;

public class LabelHolder {

	public String string;

	/**
	 * The id argument is not stored; only the string is kept.
	 */
	public LabelHolder(int id, String string) {
		super();
		this.string = string;
	}
}
