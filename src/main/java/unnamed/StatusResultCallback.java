/*
 * Passes each Status result this callback receives, unchanged, to the StatusHandler supplied at
 * construction.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public final class StatusResultCallback extends BaseStatusCallback {
    public final StatusHandler delegate;

    public StatusResultCallback(StatusHandler delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onResult(Status status) throws RemoteException {
        this.delegate.handleStatus(status);
    }
}
