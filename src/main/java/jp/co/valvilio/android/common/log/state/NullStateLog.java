/*
 * Implements every StateLog method with an empty body, so code holding a StateLog can call any of
 * them without a null check and nothing is recorded or initialized.
 */
package jp.co.valvilio.android.common.log.state;

import android.app.Activity;
import android.app.Application;

import com.omniture.AppMeasurement;

import jp.co.valvilio.android.common.sitecatalyst.AppEffectClickPointEnum;

/**
 * A StateLog that ignores every call.
 *
 */
public class NullStateLog implements StateLog {
    @Override public void initialize(Application application) {

    }

    @Override public void logLifecycle(Activity activity,
            LifecycleState lifecycleState) {

    }

    @Override public void logClickPoint(AppEffectClickPointEnum clickPoint) {

    }

    @Override public void attachMeasurement(AppMeasurement measurement) {

    }

    @Override public void logEvent(String event) {

    }

    @Override public void logBreadcrumb(String breadcrumb) {

    }

    /**
     * Both the message and the throwable are ignored, so even a null throwable passes through
     * without effect.
     */
    @Override public void logError(String error, Throwable throwable) {

    }
}
