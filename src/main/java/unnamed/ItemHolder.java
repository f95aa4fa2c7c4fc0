/*
 * Contract for an item that binds itself to a BindTarget and supplies a title.
 */
package unnamed;

public interface ItemHolder {
    void bind(BindTarget binding);
    String getTitle();
}
