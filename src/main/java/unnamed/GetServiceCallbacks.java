/*
 * Binder-style interface with one call taking a non-null ServiceBrokerCallbacks and a possibly
 * null GetServiceRequest; like other IInterface calls it can throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.GetServiceRequest;

public interface GetServiceCallbacks extends IInterface {
    void getService(@NonNull ServiceBrokerCallbacks callbacks, @Nullable GetServiceRequest getServiceRequest) throws RemoteException;
}
