/*
 * Wraps a remote binder as an IInterface, giving the base class a fixed auth service interface
 * descriptor.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class AuthServiceProxy extends BinderProxyBase implements IInterface {
    public AuthServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.auth.api.internal.IAuthService");
    }
}
