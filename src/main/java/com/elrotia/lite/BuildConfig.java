package com.elrotia.lite;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.elrotia.lite";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "GPS";
  public static final int VERSION_CODE = 133;
  public static final String VERSION_NAME = "1.5.4";
  // Fields from build type: release
  // Fields from product flavor: GPS
}
