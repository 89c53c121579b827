package com.galmerio.kcl.tifflibrary;

public final class BuildConfig {
    public final static boolean DEBUG = Boolean.parseBoolean("true");
    public final static String APPLICATION_ID = "com.galmerio.kcl.tifflibrary";
    public final static String BUILD_TYPE = "debug";
    public final static String FLAVOR = "";
    public final static int VERSION_CODE = 110170602;
    public final static String VERSION_NAME = "1.1.0.170602";
}
