package com.fenbebex.russian_tv_live_channel;

public final class BuildConfig {

    public static final String APPLICATION_ID = "com.fenbebex.russian_tv_live_channel";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final int VERSION_CODE = 8;
    public static final String VERSION_NAME = "1.7";

}
