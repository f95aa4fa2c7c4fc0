/*
 * fail() throws a NullPointerException on every call.
 */
package unnamed;

public class StubHolder {

  public void fail() {
    throw null;
  }
}
