package jp.co.valvilio.lib.usersdk.v496.authenticator;

import jp.co.valvilio.lib.usersdk.v496.internal.Logger;

/**
 * The authenticator's log lines: {@link #print} always written, {@link #debug} only when the
 * calling operation runs with its debug option.
 */
final class Log {
    private static final Logger LOGGER = new Logger("userlog-authenticator", null);

    private Log() {
    }

    static void print(Object... arguments) {
        LOGGER.log(android.util.Log.WARN, arguments);
    }

    static void debug(boolean enabled, Object... arguments) {
        if (enabled) {
            LOGGER.log(android.util.Log.INFO, arguments);
        }
    }
}
