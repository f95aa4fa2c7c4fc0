/*
 * Lets a consumer ask for n more items with request, or stop receiving them with cancel.
 */
package unnamed;

public interface Subscription {

  void cancel();

  void request(long n);
}
