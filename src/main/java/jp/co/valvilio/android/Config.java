package jp.co.valvilio.android;

/**
 * Build-time switches of the legacy screens and the client settings they send to the ID and review
 * servers. A release build: no debug output, no mock services, production servers over https.
 */
public final class Config {

    /** Debug output of the login and user SDKs and the debug-only settings screens. */
    public static final boolean DEBUG = false;

    /** Mock services (tracking, login, Adjust, Appboy) may replace the network ones. */
    public static final boolean MOCKS_ENABLED = false;

    /** Site-catalyst measurement is sent. */
    public static final boolean ENABLED = true;

    /** Volley requests are also written to a log file. */
    public static final boolean FILE_LOGGING_ENABLED = false;

    /** The speed log records the time each request takes. */
    public static final boolean SPEED_LOG_ENABLED = false;

    /** Async log tasks print their start and end. */
    public static final boolean legacyFlag = false;

    private static final String CLIENT_ID = "YOUR_CLIENT_ID";
    private static final String CLIENT_SECRET = "YOUR_CLIENT_SECRET";
    private static final String SCOPE = "YOUR_SCOPE";

    private Config() {
    }

    public static boolean isProduction() {
        return true;
    }

    public static boolean isHttpsEnabled() {
        return true;
    }

    public static String getClientId() {
        return CLIENT_ID;
    }

    public static String getClientSecret() {
        return CLIENT_SECRET;
    }

    public static String getScope() {
        return SCOPE;
    }

    public static String getRaeClientId() {
        return CLIENT_ID;
    }

    public static String getRaeClientSecret() {
        return CLIENT_SECRET;
    }

    public static String getRaeScopes() {
        return SCOPE;
    }
}
