package com.elrotia.lite.constant;

/**
 * 常量
 */
public class Constant {

    /**
     * The characters a nickname's letter avatar is looked up by; the position picks its
     * background.
     */
    public static final String[] avatarNumber = {
            "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z",
            "0", "1", "2", "3", "4", "5", "6", "7", "8", "9"};

    /**
     * Keys of the footers a list adapter holds besides its items (also their view types), apart
     * from every layout id.
     */
    public static class ADAPTER_FOOT_KEY {
        public static final int LOAD_MORE_STATUS_FOOT_KEY = 10001;
        public static final int REFRESH_RECYCLER_FOOT_KEY = 10002;
    }
}
