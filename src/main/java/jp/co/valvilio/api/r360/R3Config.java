package jp.co.valvilio.api.r360;

/**
 * R360-specific configuration values.
 */
public class R3Config {
    /**
     * Static, so a single value is shared process-wide; it starts null.
     */
    private static String configValue = null;
}
