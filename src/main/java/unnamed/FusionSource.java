package unnamed;

/**
 * {@link FuseableSource} 继承自
 */
public interface FusionSource<T> extends FuseableSource<T> {

    /**
     * @param mode requested fusion mode
     */
    int requestFusion(int mode);
}
