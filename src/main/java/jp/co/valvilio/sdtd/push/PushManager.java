package jp.co.valvilio.sdtd.push;

import androidx.annotation.UiThread;

/**
 * API for Push Notifications.
 */
public abstract class PushManager {
    /**
     * Global switch read by the receiver, service and callables.
     */
    public static boolean debugEnabled = false;

    /**
     * Push notification was successfully registered.
     */
    public interface PushRegistrationListener {
        @UiThread
        void onRegistered();
    }

    /**
     * Push notification was successfully unregistered.
     */
    public interface PushUnregistrationListener {
        @UiThread
        void onUnregistered();
    }

    /**
     * Something wrong occurred but the exception is not handled.
     */
    public interface PushErrorListener {
        void onPushError(Exception exception);
    }

    /**
     * Your {@code GcmPushIntentService} extended from
     * {@link jp.co.valvilio.sdtd.push.AbstractPushService} may receive GCM token refresh. In
     * response to such token change, this listener will be called.
     */
    public interface RegistrationChangedListener {
        @UiThread
        void onRegistrationChanged();
    }

    /**
     * Stays PushManagerNotInitialized until replaced, so callers test for PushManagerImpl before
     * use. Volatile so a replacement is seen by the service and main-thread code.
     */
    public static volatile PushManager instance = new PushManagerNotInitialized();
}
