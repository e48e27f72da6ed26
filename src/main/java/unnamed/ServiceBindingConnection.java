/*
 * ServiceConnection that hands a bound broker binder to a ServiceBrokerClient and reports
 * connection changes for one client ID. The client's service field is updated only under the
 * client's lock.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;

import androidx.annotation.VisibleForTesting;

@VisibleForTesting
public final class ServiceBindingConnection implements ServiceConnection {
    public final ServiceBrokerClient client;
    public final int clientId;

    public ServiceBindingConnection(ServiceBrokerClient client, int clientId) {
        this.client = client;
        this.clientId = clientId;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        // A null binder sets state 16 and returns without storing a service or dispatching a
        // result.
        if (iBinder == null) {
            ServiceBrokerClient.setState(this.client, 16);
            return;
        }
        synchronized (ServiceBrokerClient.getLock(this.client)) {
            ServiceBrokerClient brokerClient = this.client;
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.IGmsServiceBroker");
            // Use the local interface when available, otherwise wrap the binder in a proxy.
            ServiceBrokerClient.setService(brokerClient,
                    queryLocalInterface != null && queryLocalInterface instanceof GetServiceCallbacks
                            ? (GetServiceCallbacks) queryLocalInterface
                            : new GmsServiceBrokerProxy(iBinder));
        }
        // Dispatched after the lock is released, with clientId identifying this connection's
        // binding.
        this.client.dispatchResult(0, null, this.clientId);
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        synchronized (ServiceBrokerClient.getLock(this.client)) {
            ServiceBrokerClient.setService(this.client, null);
        }
        // These fields are copied to locals before posting. The handler receives message 6 with
        // clientId as arg1 and 1 as arg2.
        final ServiceBrokerClient client = this.client;
        final int clientId = this.clientId;
        final Handler handler = client.handler;
        handler.sendMessage(handler.obtainMessage(6, clientId, 1));
    }
}
