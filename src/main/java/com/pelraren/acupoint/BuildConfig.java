package com.pelraren.acupoint;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.new.acupoint";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "other";
    public static final int VERSION_CODE = 8;
    public static final String VERSION_NAME = "1.7";
}
