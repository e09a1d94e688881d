package com.jc.sss;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
