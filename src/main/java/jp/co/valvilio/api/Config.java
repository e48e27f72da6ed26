/*
 * Two static flags pick one of four base URLs: isStaging chooses staging or production hosts, and
 * use24x7 chooses the 24x7 variant.
 */
package jp.co.valvilio.api;

/**
 * Environment switches that select the API base URL.
 *
 */
public class Config {

    public static boolean isStaging = false;
    public static boolean use24x7 = false;

    @Deprecated
    public static String getBaseUrl() {
        if (isStaging) {
            return use24x7 ? "http://stg.24x7.app.example" : "http://stg.app.example";
        } else {
            return use24x7 ? "https://24x7.app.example" : "https://app.example";
        }
    }
}
