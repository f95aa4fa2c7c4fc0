package unnamed;

public class RecentTimeUtils {
    /**
     * @return true 当 DateTimeUtils.diffMillis(s1, s) 小于 60000 毫秒
     */
    public static boolean isRecent(String s,String s1) {
        // s1 is passed first, the reverse of the parameter order.
        return DateTimeUtils.diffMillis(s1, s) < 60000;
    }
}
