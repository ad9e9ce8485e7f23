package com.cydenix.vzlom;

public final class BuildConfig {
    public final static boolean DEBUG = Boolean.parseBoolean("true");
}
