/*
 * Chooses which speed log and which state log the whole app shares, each created once per graph.
 * The speed log depends on a Config flag, while the state log depends on the environment flags
 * checked at creation.
 */
package jp.co.valvilio.android.common.log;

import dagger.Provides;

import javax.inject.Singleton;

import jp.co.valvilio.android.Config;
import jp.co.valvilio.android.common.log.speed.SpeedLog;
import jp.co.valvilio.android.common.log.speed.SpeedLogImplFactory;
import jp.co.valvilio.android.common.log.state.BetaTestStateLogFactory;
import jp.co.valvilio.android.common.log.state.CrashTrackingStateLogFactory;
import jp.co.valvilio.android.common.log.state.LogcatStateLogFactory;
import jp.co.valvilio.android.common.log.state.StateLog;
import jp.co.valvilio.android.config.environment.Environment;

/**
 * Logging singletons available across the app.
 */
@dagger.Module(
        complete = false,
        library = true,
        injects = {
            SpeedLog.class,
            StateLog.class
        })
public class LogModule {
    @Provides
    @Singleton
    SpeedLog provideSpeedLog(SpeedLogImplFactory factory) {
        // When SPEED_LOG_ENABLED is false, the shared no-op instance is returned and the factory
        // is not used.
        return Config.SPEED_LOG_ENABLED
                ? factory.create("ichiba_speed.csv", true)
                : SpeedLog.noOp;
    }

    @Provides
    @Singleton
    StateLog provideStateLog(
            Environment environment,
            BetaTestStateLogFactory betaTestStateLogFactory,
            CrashTrackingStateLogFactory crashTrackingStateLogFactory,
            LogcatStateLogFactory logcatStateLogFactory) {
        StateLog stateLog;
        // The checks run in order, so beta test wins: an environment that is both beta and
        // crash-tracking gets the beta-test log. Logcat is used only when neither flag is set.
        if (environment.isBetaTest()) {
            stateLog = betaTestStateLogFactory.create();
        } else if (environment.isCrashTrackingEnabled()) {
            stateLog = crashTrackingStateLogFactory.create();
        } else {
            stateLog = logcatStateLogFactory.create();
        }

        return stateLog;
    }
}
