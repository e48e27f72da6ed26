package jp.co.valvilio.sdtd.push;

import android.app.Service;
import android.content.Context;

import androidx.annotation.UiThread;

import com.android.volley.RequestQueue;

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

    /**
     * The push environment and its key, as the app's environment names them.
     */
    protected String environment;
    protected String environmentKey;

    /**
     * The host that relays the in-app (popin) messages.
     */
    protected String popinRelayDomain;

    /**
     * Sets up this process's manager: the GCM sender id, the request queue of its calls and the
     * app's service that receives the messages. Replaces the not-initialized instance.
     */
    public static synchronized void init(Context context, String senderId, RequestQueue requestQueue,
                                         Class<? extends Service> serviceClass) {
        PushManagerImpl manager = new PushManagerImpl();
        manager.context = context.getApplicationContext();
        manager.packageName = context.getPackageName();
        manager.senderId = senderId;
        manager.requestQueue = requestQueue;
        manager.serviceClass = serviceClass;
        manager.preferences = context.getSharedPreferences(PushManager.class.getName(), Context.MODE_PRIVATE);
        instance = manager;
    }

    public void setEnvironment(String environment, String environmentKey) {
        this.environment = environment;
        this.environmentKey = environmentKey;
    }

    public void setPopinRelayDomain(String popinRelayDomain) {
        this.popinRelayDomain = popinRelayDomain;
    }
}
