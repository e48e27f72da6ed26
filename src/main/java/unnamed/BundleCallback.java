/*
 * Binder interface for a one-method callback that receives a Bundle.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface BundleCallback extends IInterface {
    void onBundleReceived(Bundle bundle) throws RemoteException;
}
