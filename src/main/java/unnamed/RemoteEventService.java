/*
 * Declares two remote calls: logEvent, which takes two strings, a Bundle and a long, and
 * getVersion, which returns an int; both may throw RemoteException.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteEventService extends IInterface {
    void logEvent(final String value, final String value2, final Bundle bundle, final long n) throws RemoteException;

    int getVersion() throws RemoteException;
}
