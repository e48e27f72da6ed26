package com.valvilio.android.ads.runa;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.valvilio.android.ads.runa";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "prod";
    public static final String VERSION_NAME = "1.12.3.2";
    public static final String HTTPS_SCHEME = "https://";
    public static final String RMP_HOST = "adplatform.example";
    public static final String AD_HOST_PREFIX = "s-ad.";
    public static final String DELIVERY_HOST_PREFIX = "s-dlv.";

    public static final boolean IS_SANDBOX = false;
    public static final boolean IS_ANALYTICS_ENABLED = true;

    public static final int MIN_LOG_LEVEL = android.util.Log.DEBUG;

    public static final int MAX_RETRY_COUNT = 5;

    public static final boolean IS_MOCK_ENABLED = false;
}
