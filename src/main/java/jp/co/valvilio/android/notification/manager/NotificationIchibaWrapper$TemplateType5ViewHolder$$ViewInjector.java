/*
 * Connects the type-5 holder's views and clears them again. inject first fills the shared fields
 * through the base ViewHolder injector, then requires the combined field 2 and 3 view. reset
 * clears both sets of fields in the same order.
 */
package jp.co.valvilio.android.notification.manager;

import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.valvilio.android.R;

public class NotificationIchibaWrapper$TemplateType5ViewHolder$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final NotificationIchibaWrapper.TemplateType5ViewHolder target, Object source) {
        NotificationIchibaWrapper$ViewHolder$$ViewInjector.inject(finder, target, source);
        // This is the same id the type-2 holder uses, so both template layouts must contain it.
        target.mField2And3 = (TextView) finder.findRequiredView(source, R.id.ichiba_notif_field_2_3, "field 'mField2And3'");
    }

    public static void reset(NotificationIchibaWrapper.TemplateType5ViewHolder target) {
        NotificationIchibaWrapper$ViewHolder$$ViewInjector.reset(target);
        target.mField2And3 = null;
    }

}
