/*
 * Hosts a FederatedAuthenticator as a bound service: it is built once per service instance in
 * onCreate, its binder is returned to each binding client, and the reference is dropped in
 * onDestroy.
 */
package jp.co.valvilio.sdtd.user.authenticator;

import android.accounts.AbstractAccountAuthenticator;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Service that exposes the federated account authenticator.
 */
public class AuthenticatorFederatedService extends Service {
    AbstractAccountAuthenticator authenticator;

    @Override
    public void onCreate() {
        super.onCreate();
        authenticator = new FederatedAuthenticator(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return authenticator.getIBinder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        authenticator = null;
    }
}
