/*
 * Wraps a remote IBinder as a StringProvider, handing RemoteProxyBase a fixed interface name
 * string.
 */
package unnamed;

import android.os.IBinder;

public final class StringProviderProxy extends RemoteProxyBase implements StringProvider {
    public StringProviderProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.measurement.api.internal.IStringProvider");
    }
}
