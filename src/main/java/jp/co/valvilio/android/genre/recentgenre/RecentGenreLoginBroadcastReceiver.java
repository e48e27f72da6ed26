/*
 * Clears the recent-genre history when the logout action arrives; the receiver first injects its
 * own manager from the shared graph on every onReceive.
 */
package jp.co.valvilio.android.genre.recentgenre;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import javax.inject.Inject;

import jp.co.valvilio.android.Services;

public class RecentGenreLoginBroadcastReceiver extends BroadcastReceiver {
    @Inject
    RecentGenreManager recentGenreManager;

    @Override
    public void onReceive(Context context, Intent intent) {
        Services.getGraph().inject(this);

        if ("jp.co.valvilio.sdtd.user.APP_LOGOUT".equals(intent.getAction())) {
            recentGenreManager.clear();
        }
    }
}
