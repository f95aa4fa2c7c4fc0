/*
 * Abstract SizedArrayQueue subclass that only passes its size to the parent constructor.
 */
package unnamed;

public abstract class SizedQueue<E> extends SizedArrayQueue<E>{
    public SizedQueue(int size){
        super(size);
    }
}
