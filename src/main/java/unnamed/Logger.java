package unnamed;

public class Logger extends Logger4 {

    public String tag;

    /**
     * A null tag ends up as "null" through String.valueOf.
     */
    public Logger(String t) {
        this.tag = t;
    }

    @Override
    public void log(String s) {
        // The message is built but not written anywhere.
        StringBuilder t = new StringBuilder(String.valueOf(tag));
        t.append(":").append(s).toString();
    }

}
