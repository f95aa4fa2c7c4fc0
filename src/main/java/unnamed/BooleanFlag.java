/*
 * Holds one mutable boolean, given at construction and reassignable later.
 */
package unnamed;

public class BooleanFlag {
    public boolean flag;

    public BooleanFlag(long pos, boolean flag) {
        super();
        this.flag = flag;
    }
}
