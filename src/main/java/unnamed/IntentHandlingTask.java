/*
 * Runnable that, on run, passes intent to the receiver's handleIntent and only afterwards calls
 * the static zze.a with the receiver and resultIntent. All three are fixed at construction.
 */
package unnamed;

import android.content.Intent;

import com.google.android.gms.iid.zze;

public final class IntentHandlingTask implements Runnable {

    public final zze receiver;
    public final Intent intent;
    public final Intent resultIntent;

    public IntentHandlingTask(zze receiver, Intent intent, Intent resultIntent) {
        this.receiver = receiver;
        this.intent = intent;
        this.resultIntent = resultIntent;
    }

    @Override
    public final void run() {
        receiver.handleIntent(intent);
        zze.a(receiver, resultIntent);
    }
}
