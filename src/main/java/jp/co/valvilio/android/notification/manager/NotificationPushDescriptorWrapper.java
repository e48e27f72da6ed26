/*
 * create inspects the descriptor once and stores at most one inner wrapper: with exactly one push
 * notification it is a push wrapper for a manual push or an ICHIBA wrapper built from the
 * converted notification, and with any other count there is none. getType, getId and
 * getClickedIntent then delegate to that inner wrapper and fall back to the descriptor itself when
 * there is none. Display and ordering methods throw, so such a wrapper must be kept out of lists
 * that are shown or sorted.
 */
package jp.co.valvilio.android.notification.manager;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;

import auto.parcelgson.AutoParcelGson;

import jp.co.valvilio.android.notification.push.PushNotification;
import jp.co.valvilio.android.notification.push.PushNotificationDescriptor;

/**
 * Wraps a push notification descriptor; a descriptor holding a single push notification
 * acts as an ichiba or push wrapper.
 */
@AutoParcelGson
public abstract class NotificationPushDescriptorWrapper implements
        NotificationManager.NotificationWrapper<PushNotificationDescriptor> {

    public static NotificationPushDescriptorWrapper create(final PushNotificationDescriptor descriptor) {
        NotificationIchibaWrapper ichibaWrapper = null;
        NotificationPushWrapper pushWrapper = null;
        if (descriptor.getPushNotifications().size() == 1) {
            final PushNotification pushNotification = descriptor.getPushNotifications().get(0);

            if (pushNotification.isManualPush()) {
                // A manual push wrapper is built with clicked set to true.
                pushWrapper = NotificationPushWrapper.create(pushNotification, true);
            } else {
                ichibaWrapper = NotificationIchibaWrapper.create(
                        pushNotification.toNotifierNotification());
            }
        }
        return new AutoParcelGson_NotificationPushDescriptorWrapper(descriptor, ichibaWrapper, pushWrapper);
    }

    @Override
    public abstract PushNotificationDescriptor getData();

    @Nullable
    public abstract NotificationIchibaWrapper getIchibaWrapper();

    @Nullable
    public abstract NotificationPushWrapper getPushWrapper();

    @Override
    public NotificationManager.NotificationType getType() {
        // One notification with an inner wrapper takes that wrapper's type; zero or several
        // notifications give PUSH_DESCRIPTOR.
        if (getData().getPushNotifications().size() == 1) {
            if (getIchibaWrapper() != null) {
                return NotificationManager.NotificationType.ICHIBA;
            } else if (getPushWrapper() != null) {
                return NotificationManager.NotificationType.PUSH;
            }
        }
        return NotificationManager.NotificationType.PUSH_DESCRIPTOR;
    }

    @Nullable
    @Override
    public String getId() {
        // PUSH_DESCRIPTOR has no id, so null is returned; handleWrapperClick skips the seen and
        // clicked marks for that type.
        switch (getType()) {
            case ICHIBA: return getIchibaWrapper().getId();
            case PUSH: return getPushWrapper().getId();
            default: return null;
        }
    }

    @Override
    public long getUpdateTimestamp() {
        // Not supported: getAllWrappers and NOTIFICATION_ORDER would throw on such a wrapper.
        throw new UnsupportedOperationException("This method should not be called");
    }

    @Override
    public boolean isVisible() {
        throw new UnsupportedOperationException("This method should not be called");
    }

    @Override
    public View getView(Context context, View convertView) {
        throw new UnsupportedOperationException("This method should not be called");
    }

    @Override
    public String getViewType() {
        throw new UnsupportedOperationException("This method should not be called");
    }

    @Nullable
    @Override
    public Intent getClickedIntent(Context context, boolean fromOnix,int position) {
        switch (getType()) {
            case ICHIBA: return getIchibaWrapper().getClickedIntent(context, fromOnix,position);

            case PUSH: return getPushWrapper().getClickedIntent(context, fromOnix,position);

            // With no inner wrapper the descriptor's own action decides the destination, with null
            // as the second argument.
            default: return getData().getAction().getDestinationIntent(context, null);
        }
    }
}
