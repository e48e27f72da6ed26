/*
 * Looks up every view shared by all notification holders inside a row's root view and assigns each
 * to its holder field; reset sets all of them back to null. The four header views (title,
 * subtitle, icon and unread flag) are required. The indented block, fields 1 to 7 and the
 * separator are looked up as optional, because each template layout holds only some of them. The
 * template-specific injectors call inject and reset here before handling their own extra fields.
 */
package jp.co.valvilio.android.notification.manager;

import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.valvilio.android.R;
import jp.co.valvilio.ichiba.views.imageloader.view.NetworkImageView;

public class NotificationIchibaWrapper$ViewHolder$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final NotificationIchibaWrapper.ViewHolder target, Object source) {
        // Each required lookup fails, naming the field, if the base layout or template layout
        // lacks the id.
        target.mNotifTitle = (TextView) finder.findRequiredView(source, R.id.ichiba_notif_title, "field 'mNotifTitle'");
        target.mNotifSubTitle = (TextView) finder.findRequiredView(source, R.id.ichiba_notif_subtitle, "field 'mNotifSubTitle'");
        target.mNotifIcon = (NetworkImageView) finder.findRequiredView(source, R.id.ichiba_notif_icon, "field 'mNotifIcon'");
        target.mUnreadFlag = (TextView) finder.findRequiredView(source, R.id.ichiba_notif_unread_flag, "field 'mUnreadFlag'");
        // findOptionalView yields null for an id the current template does not contain, so holder
        // code must null-check these fields or be sure its template has them.
        target.mIndentedContent = finder.findOptionalView(source, R.id.ichiba_notif_indented_content);
        target.mField1 = (TextView) finder.findOptionalView(source, R.id.ichiba_notif_field_1);
        target.mField2 = (TextView) finder.findOptionalView(source, R.id.ichiba_notif_field_2);
        target.mField3 = (TextView) finder.findOptionalView(source, R.id.ichiba_notif_field_3);
        target.mField4 = (TextView) finder.findOptionalView(source, R.id.ichiba_notif_field_4);
        target.mField5 = (TextView) finder.findOptionalView(source, R.id.ichiba_notif_field_5);
        target.mField6 = (TextView) finder.findOptionalView(source, R.id.ichiba_notif_field_6);
        target.mField7 = (TextView) finder.findOptionalView(source, R.id.ichiba_notif_field_7);
        target.mFieldSeparator = finder.findOptionalView(source, R.id.ichiba_notif_field_separator);
    }

    public static void reset(NotificationIchibaWrapper.ViewHolder target) {
        // Clears every field assigned in inject, including the optional ones, so no view reference
        // outlives the row.
        target.mNotifTitle = null;
        target.mNotifSubTitle = null;
        target.mNotifIcon = null;
        target.mUnreadFlag = null;
        target.mIndentedContent = null;
        target.mField1 = null;
        target.mField2 = null;
        target.mField3 = null;
        target.mField4 = null;
        target.mField5 = null;
        target.mField6 = null;
        target.mField7 = null;
        target.mFieldSeparator = null;
    }

}
