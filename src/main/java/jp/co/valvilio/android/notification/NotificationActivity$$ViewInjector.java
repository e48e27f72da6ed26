/*
 * Binds and clears NotificationActivity's close icon: inject stores the required view
 * home_menu_close in mCloseIconView, and reset sets that field back to null.
 */
package jp.co.valvilio.android.notification;

import android.widget.ImageView;

import butterknife.ButterKnife;

import jp.co.valvilio.android.R;

public class NotificationActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final NotificationActivity target, Object source) {
        target.mCloseIconView = (ImageView) finder.findRequiredView(source, R.id.home_menu_close, "field 'mCloseIconView'");
    }

    public static void reset(NotificationActivity target) {
        target.mCloseIconView = null;
    }
}
