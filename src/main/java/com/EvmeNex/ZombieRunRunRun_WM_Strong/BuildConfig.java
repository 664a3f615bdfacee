package com.EvmeNex.ZombieRunRunRun_WM_Strong;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
