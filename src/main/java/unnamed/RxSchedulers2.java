package unnamed;

public class RxSchedulers2 {

    /**
     * Returns a new transformer on each call. It applies F with cw2.a() and then U with yz2.b() to
     * whatever upstream it is given.
     */
    public static <T> wv2<T, T> ioToMainTransformer() {
        return new wv2<T, T>(){
            @Override
            public vv2<T> a(sv2<T> upstream) {
                return upstream.F(cw2.a()).U(yz2.b());
            }
        };
    }
}
