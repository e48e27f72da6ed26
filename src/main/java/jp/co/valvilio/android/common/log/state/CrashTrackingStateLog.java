/*
 * Fans every breadcrumb, error and key value out to a New Relic log and a Crashlytics log, both
 * created once in the constructor. The base class's lifecycle and measurement methods call
 * logValue and logBreadcrumb on this object, so their output reaches both targets. The two
 * delegates are only ever used through these three methods.
 */
package jp.co.valvilio.android.common.log.state;

import android.content.Context;

import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;

import jp.co.valvilio.android.config.environment.Environment;
import jp.co.valvilio.sdtd.user.LoginService;

/**
 * Reports states to NewRelic and Crashlytics.
 */
@AutoFactory
public class CrashTrackingStateLog extends AbstractBaseStateLog {

    private CrashlyticsStateLog crashlyticsLog;
    private NewRelicStateLog newRelicLog;

    public CrashTrackingStateLog(@Provided final Context context,
                                 @Provided final Environment environment,
                                 @Provided final LoginService loginService,
                                 @Provided final CrashlyticsStateLogFactory crashlyticsLogFactory,
                                 @Provided final NewRelicStateLogFactory newRelicLogFactory

    ) {

        super(context, environment, loginService);

        crashlyticsLog = crashlyticsLogFactory.create();
        newRelicLog = newRelicLogFactory.create();
    }

    @Override
    public void logBreadcrumb(final String msg) {
        // New Relic is called first. If it throws, Crashlytics doesn't receive the message.
        newRelicLog.logBreadcrumb(msg);
        crashlyticsLog.logBreadcrumb(msg);
    }


    @Override
    public void logError(final String msg, final Throwable e) {
        newRelicLog.logError(msg, e);
        crashlyticsLog.logError(msg, e);
    }

    @Override
    protected void logValue(final LogKey key, final String value) {
        // Each key value goes to both targets in the same order as breadcrumbs.
        newRelicLog.logValue(key, value);
        crashlyticsLog.logValue(key, value);
    }

}
