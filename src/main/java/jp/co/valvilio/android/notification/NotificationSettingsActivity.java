/*
 * Hosts the notification settings screen: it sets a fragment-holder layout, puts the settings
 * title in the toolbar text view, and adds a NotificationSettingsFragment under the
 * notification_settings tag only when none is found.
 */
package jp.co.valvilio.android.notification;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.base.BaseActivityWithCartBadge;

/**
 * Activity that hosts the notification settings screen.
 */
public class NotificationSettingsActivity extends BaseActivityWithCartBadge {

    /**
     * Holds either the fragment the fragment manager already has under the tag or the new one
     * added in onCreate.
     */
    public NotificationSettingsFragment notificationSettingsFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragmentholder);

        TextView toolbarTitle = (TextView) findViewById(R.id.left_title);
        toolbarTitle.setText(R.string.conf_notif_setting_title);

        // Reuse the fragment if it already exists, e.g. after the activity is recreated
        notificationSettingsFragment = (NotificationSettingsFragment)
            getSupportFragmentManager().findFragmentByTag("notification_settings");

        if (notificationSettingsFragment == null) {
            notificationSettingsFragment = NotificationSettingsFragment.newInstance();
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.add(R.id.container, notificationSettingsFragment, "notification_settings");
            ft.commit();
        }
    }

    /**
     * Callers open the screen with this intent, which carries no extras.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, NotificationSettingsActivity.class);
    }
}
