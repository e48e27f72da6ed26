/*
 * On each broadcast, injects its manager and clears the stored encrypted easy id when no user is
 * logged in.
 */
package jp.co.valvilio.android.account.easyid;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import javax.inject.Inject;

import jp.co.valvilio.android.common.di.SingletonComponentFactory;

public class EasyIdBroadCastReceiver extends BroadcastReceiver {

    @Inject
    public EncryptedEasyIdManager easyIdManager;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Injection must happen first; the field stays null until the component fills it.
        SingletonComponentFactory.getAppComponent().injectEasyIdBroadCastReceiver(EasyIdBroadCastReceiver.this);
        easyIdManager.clearEasyIdIfLoggedOut();
    }

}
