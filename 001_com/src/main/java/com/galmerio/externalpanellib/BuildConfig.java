package com.galmerio.externalpanellib;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.galmerio.externalpanel";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "km";
  public static final int VERSION_CODE = 200220331;
  public static final String VERSION_NAME = "2.0.0.220331";
}
