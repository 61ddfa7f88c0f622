package com.galsalia.myjb;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.galsalia.myjb";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final int VERSION_CODE = 28;
    public static final String VERSION_NAME = "1.1.7";
}
