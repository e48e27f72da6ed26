package jp.co.valvilio.sdtd.push;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.iid.InstanceIDListenerService;

/**
 * Notify a change of registration ID from GCM service.
 * Should be defined in your AndroidManifest.xml as {@code intent-filter / action} near
 * GcmBroadcastReceiver.
 */
public class RefreshTokenService extends InstanceIDListenerService {
    public static final String TAG = RefreshTokenService.class.getSimpleName();

    /**
     * Do not use this flag anymore.
     */
    @Deprecated
    public static boolean legacyFlag = false;

    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void onTokenRefresh() {
        super.onTokenRefresh();
        // Posting to the main thread makes registrationChangedListener run on the UI thread, as
        // its annotation requires.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // Refreshes arriving before initialization are ignored.
                if (PushManager.instance instanceof PushManagerImpl) {
                    ((PushManagerImpl) PushManager.instance).handleTokenRefresh();
                }
            }
        });
    }
}
