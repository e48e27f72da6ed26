package jp.co.valvilio.sdtd.ping;

/**
 * It represents various configurable parameters/properties used by Ping SDK
 *
 */
public class PingConfig {
    /**
     * Enables logging of debug messages if set to true
     */
    public static boolean debug = false;
}
