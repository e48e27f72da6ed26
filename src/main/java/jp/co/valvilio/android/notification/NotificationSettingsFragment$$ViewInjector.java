/*
 * Binds the fragment's two views by id: inject looks up the progress view and the recycler view
 * with findRequiredView and casts them into the fragment's fields, and reset sets both fields back
 * to null.
 */
package jp.co.valvilio.android.notification;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import jp.co.valvilio.android.R;

public class NotificationSettingsFragment$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final NotificationSettingsFragment target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.notif_settings_view, "field 'mNotifSettingsProgressView'");
        target.mNotifSettingsProgressView = (NotificationSettingsProgressView) view;
        view = finder.findRequiredView(source, R.id.scrollable_view, "field 'mRecyclerView'");
        target.mRecyclerView = (RecyclerView) view;
    }

    public static void reset(NotificationSettingsFragment target) {
        target.mNotifSettingsProgressView = null;
        target.mRecyclerView = null;
    }
}
