package com.gheseland.android;

/**
 * The build's version, as the manifest gives it (android:versionName / android:versionCode).
 */
public final class BuildConfig {
    public static final String VERSION_NAME = "1.0";
    public static final int VERSION_CODE = 1;
}
