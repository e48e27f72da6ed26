/*
 * Fans every breadcrumb, error and key value out to a DeployGate log and a Crashlytics log, both
 * created once in the constructor. The base class's initialize, logLifecycle and attachMeasurement
 * call logValue and logBreadcrumb on this object, so their output reaches both targets. The two
 * delegates are only ever used through these three methods.
 */
package jp.co.valvilio.android.common.log.state;

import android.content.Context;

import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;

import jp.co.valvilio.android.config.environment.Environment;
import jp.co.valvilio.sdtd.user.LoginService;

/**
 * Reports states to DeployGate and Crashlytics.
 */
@AutoFactory
public class BetaTestStateLog extends AbstractBaseStateLog {

    private DeploygateStageLog deploygateLog;
    private CrashlyticsStateLog crashlyticsLog;

    public BetaTestStateLog(@Provided final Context context,
                            @Provided final Environment environment,
                            @Provided LoginService loginService,
                            @Provided CrashlyticsStateLogFactory crashlyticsLogFactory,
                            @Provided DeploygateStateLogFactory deploygateLogFactory


    ) {

        // The base constructor stores context, environment and login service, which isLoggedIn,
        // isStaging and initialize rely on.
        super(context, environment, loginService);

        deploygateLog = deploygateLogFactory.create();
        crashlyticsLog = crashlyticsLogFactory.create();
    }

    @Override
    public void logBreadcrumb(final String msg) {
        // DeployGate is called first. If it throws, Crashlytics doesn't receive the message.
        deploygateLog.logBreadcrumb(msg);
        crashlyticsLog.logBreadcrumb(msg);
    }

    @Override
    public void logError(final String msg, final Throwable e) {
        deploygateLog.logError(msg, e);
        crashlyticsLog.logError(msg, e);
    }

    @Override
    protected void logValue(final LogKey key, final String value) {
        // The DeployGate delegate skips values that repeat for a key, while the Crashlytics
        // delegate sets every value it gets.
        deploygateLog.logValue(key, value);
        crashlyticsLog.logValue(key, value);
    }

}
