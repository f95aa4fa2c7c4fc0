package unnamed;

public class TimeUtils3 {
    /**
     * @return true 当 TimeUtils2.diffMillis(s1, s) 小于 60000 毫秒
     */
    public static boolean isRecent(String s,String s1) {
        // s1 is passed first, the reverse of the parameter order.
        return TimeUtils2.diffMillis(s1, s) < 60000;
    }
}
