package unnamed;

import io.reactivex.internal.fuseable.SimpleQueue;

/**
 * {@link SimpleQueue} 继承自
 */
public interface FusionSource<T> extends SimpleQueue<T> {

    /**
     * @param mode requested fusion mode
     */
    int requestFusion(int mode);
}
