/*
 * Click event for opening a push notification, with referrer push_pnp. addPushNotificationData
 * reads the descriptor's last notification to decide what to add. Its rat key gates the Action and
 * the Notifications array, and its manual-push flag decides whether ids are included. Its rid and
 * message url are each added on their own when non-empty.
 */
package jp.co.valvilio.android.rat;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java8.util.stream.StreamSupport;

import jp.co.valvilio.android.notification.push.PushNotification;
import jp.co.valvilio.android.notification.push.PushNotificationDescriptor;

public class PushNotificationClickReferrerTrackerParam extends ReferrerDataTrackerParam {

    public PushNotificationClickReferrerTrackerParam() {
        setEventType("click");
        setReferrer("push_pnp");
    }

    public void addPushNotificationData(@NonNull final PushNotificationDescriptor descriptor) {
        final PushNotification lastNotification = descriptor.getLastPushNotification();
        final String ratKey = lastNotification.getRatKey();
        // With an empty rat key, neither Action nor Notifications is set, but rid and url below
        // are still checked.
        if (!TextUtils.isEmpty(ratKey)) {
            putCustomString("Action", "click");
            // The array lists every notification from getPushNotifications, not just the last one.
            // The last notification alone decides whether entries carry Notification_id, so a
            // manual last push drops the ids for the whole list.
            if (!lastNotification.isManualPush()) {
                setCustomElement("Notifications", StreamSupport
                        .stream(descriptor.getPushNotifications())
                        .map(n -> {
                            JsonObject object = new JsonObject();
                            object.addProperty("Notification_type", n.getRatKey());
                            object.addProperty("Notification_id", n.getNotificationId());
                            return object;
                        })
                        .collect(JsonArray::new, JsonArray::add, JsonArray::addAll));
            } else {
                setCustomElement("Notifications", StreamSupport
                        .stream(descriptor.getPushNotifications())
                        .map(n -> {
                            JsonObject object = new JsonObject();
                            object.addProperty("Notification_type", n.getRatKey());
                            return object;
                        })
                        .collect(JsonArray::new, JsonArray::add, JsonArray::addAll));
            }
        }

        final String rid = lastNotification.getRid();
        if (!TextUtils.isEmpty(rid)) {
            putCustomString("rid", rid);
        }

        final String url = lastNotification.getMessageUrl();
        if (!TextUtils.isEmpty(url)) {
            putParam("url", url);
        }
    }

    @Override
    public boolean isPassThrough() {
        return true;
    }
}
