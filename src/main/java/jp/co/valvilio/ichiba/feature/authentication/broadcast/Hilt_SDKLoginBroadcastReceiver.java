/*
 * Injects this receiver's dependencies on the first broadcast it receives. It uses the component
 * that BroadcastReceiverComponentManager returns for the receiving Context, so subclasses must
 * call super.onReceive before reading any injected field.
 */
package jp.co.valvilio.ichiba.feature.authentication.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import unnamed.ReceiverComponent;

public abstract class Hilt_SDKLoginBroadcastReceiver extends BroadcastReceiver {

    /**
     * This field is volatile so a thread that already sees true can skip the lock. It turns true
     * only after the injection call returns, so a failed injection is tried again on the next
     * broadcast.
     */
    public volatile boolean injected = false;

    public final Object injectLock = new Object();

    public void inject(Context context) {
        if (!injected) {
            synchronized (injectLock) {
                // Checking again under the lock stops two first broadcasts arriving together from
                // both injecting.
                if (!injected) {
                    ((ReceiverComponent) BroadcastReceiverComponentManager.generatedComponent(context))
                            .injectSDKLoginBroadcastReceiver((SDKLoginBroadcastReceiver) UnsafeCasts.unsafeCast(this));
                    injected = true;
                }
            }
        }
    }

    @Override
    @CallSuper
    public void onReceive(Context context, Intent intent) {
        inject(context);
    }
}
