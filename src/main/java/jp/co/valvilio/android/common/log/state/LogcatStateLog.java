/*
 * Writes breadcrumbs, errors and key values to Logcat under one tag. Key values are remembered per
 * key, so a repeated value is not written again.
 */
package jp.co.valvilio.android.common.log.state;

import android.content.Context;
import android.util.Log;

import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;

import java.util.HashMap;
import java.util.Map;

import jp.co.valvilio.android.config.environment.Environment;
import jp.co.valvilio.sdtd.user.LoginService;

@AutoFactory
public class LogcatStateLog extends AbstractBaseStateLog {

    static final String logcatTag = LogcatStateLog.class.getSimpleName();

    /**
     * Holds the last value written for each key, and only logValue updates it.
     */
    Map<LogKey, String> lastValues = new HashMap<>();

    public LogcatStateLog(@Provided final Context context,
                          @Provided final Environment environment,
                          @Provided final LoginService loginService

    ) {

        super(context, environment, loginService);
    }

    @Override
    public void logBreadcrumb(final String msg) {
        Log.d(logcatTag, msg);
    }

    @Override
    public void logError(final String msg, final Throwable e) {
        // Errors are logged at error level with the stack trace, and nothing is sent elsewhere.
        Log.e(logcatTag, msg, e);
    }

    // Logs a value only when it differs from the last one logged for its key
    @Override
    protected void logValue(final LogKey key, final String value) {
        // A null value is ignored and leaves the stored value as it was. Logging LOGIN as "Guest"
        // twice writes one line, and "Logged in" writes again.
        if (value != null && !value.equals(lastValues.get(key))) {

            lastValues.put(key, value);

            Log.d(logcatTag, "[key] " + key.label + " = " + value);
        }
    }

}
