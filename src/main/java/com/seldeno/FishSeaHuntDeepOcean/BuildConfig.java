package com.seldeno.FishSeaHuntDeepOcean;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}
