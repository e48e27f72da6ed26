package jp.co.valvilio.api.ichiba;

import jp.co.valvilio.api.Config;

/**
 * Configuration settings that are shared amongst all Ichiba API functions.
 * The <code>appKey</code> property will need to be set before any request can be made.
 */
public class IchibaConfig {

    /**
     * Stays null until setAppKey is called; getAppKey throws until then.
     */
    private static String appKey = null;

    public static void setAppKey(final String applicationId) {
        IchibaConfig.appKey = applicationId;
    }

    /**
     * Throws IllegalStateException instead of returning null, so requests fail early if the key
     * was never set.
     */
    public static String getAppKey() {
        if (appKey == null) {
            throw new IllegalStateException("API has not been initialized. Call " +
                IchibaConfig.class.getCanonicalName() + ".initialze()");
        }

        return appKey;
    }

    /**
     * Config.isStaging is read on every call, so changing the flag affects later calls.
     */
    public static String getBaseUrl() {
        return Config.isStaging ? "https://stg.www.shop.example" : "https://www.shop.example";
    }
}
