/*
 * Writes breadcrumbs and key values to Logcat under its own tag, and also sends errors to
 * DeployGate. Key values are remembered per key, so repeated values are skipped.
 */
package jp.co.valvilio.android.common.log.state;

import android.content.Context;
import android.util.Log;

import com.deploygate.sdk.DeployGate;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;

import java.util.HashMap;
import java.util.Map;

import jp.co.valvilio.android.config.environment.Environment;
import jp.co.valvilio.sdtd.user.LoginService;

@AutoFactory
public class DeploygateStageLog extends AbstractBaseStateLog {

    static final String deploygateTag = DeploygateStageLog.class.getSimpleName();

    /**
     * Holds the last value written for each key, and only logValue updates it.
     */
    Map<LogKey, String> lastValues = new HashMap<>();

    public DeploygateStageLog(@Provided final Context context,
                              @Provided final Environment environment,
                              @Provided final LoginService loginService

    ) {

        super(context, environment, loginService);
    }

    @Override
    public void logBreadcrumb(final String msg) {
        Log.d(deploygateTag, msg);
    }

    @Override
    public void logError(final String msg, final Throwable e) {
        Log.e(deploygateTag, msg, e);
        // DeployGate gets the message and the throwable's message joined by a colon, without the
        // stack trace.
        DeployGate.logError(msg + ":" + e.getMessage());
    }

    // Logs a value only when it differs from the last one logged for its key
    @Override
    protected void logValue(final LogKey key, final String value) {
        // A null value is ignored and leaves the stored value as it was. Logging ACTIVITY as
        // "Main" twice writes one line, and a later "Detail" writes again.
        if (value != null && !value.equals(lastValues.get(key))) {

            lastValues.put(key, value);

            Log.d(deploygateTag, "[key] " + key.label + " = " + value);
        }
    }

}
