/*
 * Holds three distinct int codes for the app build type: release, debug and test release.
 */
package com.elrotia.lite.constant;

public class AppConfig {
    //App 版本（正式，开发，测试）
    public static final int TYPE_RELEASE = 0x01;
    public static final int TYPE_DEBUG = 0x02;
    public static final int TYPE_TEST_RELEASE = 0x03;
}
