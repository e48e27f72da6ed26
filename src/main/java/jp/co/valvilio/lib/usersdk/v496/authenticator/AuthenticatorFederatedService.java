package jp.co.valvilio.lib.usersdk.v496.authenticator;

import android.accounts.AbstractAccountAuthenticator;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * A {@link Service} containing an {@link AuthenticatorFederated}.
 *
 * <p>The main feature of the service is returning an {@link android.os.IBinder} proxy to the
 * authenticator when it is bound.
 *
 * @see AuthenticatorFederated
 */
@Deprecated
@SuppressWarnings("deprecation")
public class AuthenticatorFederatedService extends Service
{
    public AbstractAccountAuthenticator authenticator;

    /**
     * {@inheritDoc}
     */
    @Override
    public IBinder onBind(final Intent intent)
    {
        return authenticator.getIBinder();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onCreate()
    {
        super.onCreate();
        authenticator = new AuthenticatorFederated(this);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onDestroy()
    {
        super.onDestroy();
        authenticator = null;
    }
}
