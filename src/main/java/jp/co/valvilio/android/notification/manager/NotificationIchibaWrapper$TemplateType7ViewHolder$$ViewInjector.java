/*
 * Connects the type-7 holder's views and clears them again. inject fills the shared fields through
 * the base injector, then requires the view that holds fields 6 and 7 together. reset mirrors this
 * order.
 */
package jp.co.valvilio.android.notification.manager;

import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.valvilio.android.R;

public class NotificationIchibaWrapper$TemplateType7ViewHolder$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final NotificationIchibaWrapper.TemplateType7ViewHolder target, Object source) {
        NotificationIchibaWrapper$ViewHolder$$ViewInjector.inject(finder, target, source);
        // findRequiredView fails with the quoted description when the type-7 layout lacks this id.
        target.mField6And7 = (TextView) finder.findRequiredView(source, R.id.ichiba_notif_field_6_and_7, "field 'mField6And7'");
    }

    public static void reset(NotificationIchibaWrapper.TemplateType7ViewHolder target) {
        NotificationIchibaWrapper$ViewHolder$$ViewInjector.reset(target);
        target.mField6And7 = null;
    }

}
