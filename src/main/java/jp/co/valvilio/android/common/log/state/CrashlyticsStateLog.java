/*
 * Sends breadcrumbs, exceptions and key values straight to the static Crashlytics API, keeping no
 * state of its own.
 */
package jp.co.valvilio.android.common.log.state;

import android.content.Context;

import com.crashlytics.android.Crashlytics;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;

import jp.co.valvilio.android.config.environment.Environment;
import jp.co.valvilio.sdtd.user.LoginService;

/**
 * Sends log data to Crashlytics.
 */
@AutoFactory
public class CrashlyticsStateLog extends AbstractBaseStateLog {

    public CrashlyticsStateLog(@Provided final Context context,
                               @Provided final Environment environment,
                               @Provided final LoginService loginService) {

        super(context, environment, loginService);
    }

    /**
     * @param msg what the app does in general
     */
    @Override
    public void logBreadcrumb(final String msg) {
        Crashlytics.log(msg);
    }

    @Override
    public void logError(final String msg, final Throwable e) {
        // Only the throwable is sent, and the message text is not recorded here.
        Crashlytics.logException(e);
    }

    @Override
    protected void logValue(final LogKey key, final String value) {
        // The key's label is the Crashlytics key, so each call replaces the previous value stored
        // for that label.
        Crashlytics.setString(key.label, value);
    }

}
