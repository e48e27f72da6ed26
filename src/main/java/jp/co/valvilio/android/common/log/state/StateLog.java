package jp.co.valvilio.android.common.log.state;

import android.app.Activity;
import android.app.Application;

import com.omniture.AppMeasurement;

import jp.co.valvilio.android.common.sitecatalyst.AppEffectClickPointEnum;

/**
 * Interface that defines what type of state to log.
 *
 */
public interface StateLog {
    /**
     * An enum describing the lifecycle states of an activity.
     */
    enum LifecycleState {
        /**
         * The constants mirror the Activity callbacks from onCreate to onDestroy, in the order
         * Android calls them, and onRestart has no counterpart. logLifecycle receives one value
         * per callback, so every implementation has to handle any value added here.
         */
        CREATE, START, RESUME, PAUSE, STOP, DESTROY
    }

    /**
     * Initializes the log with the application.
     * @param application the application.
     */
    void initialize(final Application application);

    /**
     * Logs the Lifecycle State of an activity.
     * @param activity the current activity.
     * @param lifecycleState the current state of the activity.
     */
    void logLifecycle(Activity activity, LifecycleState lifecycleState);

    /**
     * Logs the click point that a user clicked/touched
     * @param clickPoint the click point.
     */
    void logClickPoint(AppEffectClickPointEnum clickPoint);

    /**
     * Attaches the Measurement object.
     * @param measurement the measurement object.
     */
    void attachMeasurement(AppMeasurement measurement);

    /**
     * Adds an event to state.
     * @param event the name of the event.
     */
    void logEvent(String event);

    /**
     * Logs an error to state.
     * @param error the error message.
     * @param throwable the throwable that the error is related to.
     */
    void logError(String error, Throwable throwable);

    /**
     * Logs a new breadcrumb to state.
     * @param breadcrumb the breadcrumb.
     */
    void logBreadcrumb(String breadcrumb);
}
