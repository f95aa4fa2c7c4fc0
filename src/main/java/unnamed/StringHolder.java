/*
 * Stores nothing: the constructor takes a string and keeps no field.
 */
package unnamed;

public class StringHolder {
    public StringHolder(String s) {}
}
