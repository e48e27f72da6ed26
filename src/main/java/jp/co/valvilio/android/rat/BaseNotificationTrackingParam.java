/*
 * Base tracking param for notification events. Its setters write the user id, a notification list,
 * a target element key and a grid position into the inherited RatTrackerParam storage. Subclasses
 * fix event fields in their constructors and use these setters for per-event data.
 */
package jp.co.valvilio.android.rat;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

import java8.util.stream.StreamSupport;

import jp.co.valvilio.ichiba.api.notifier.get.NotifierNotification;
import jp.co.valvilio.ichiba.common.rat.gesture.ClickTrackerParam;
import jp.co.valvilio.ichiba.common.rat.impl.RatSectionTrackable;
import jp.co.valvilio.ichiba.common.rat.model.RatTrackerParam;
import jp.co.valvilio.ichiba.common.rat.utils.RatFormatter;

public class BaseNotificationTrackingParam extends RatTrackerParam {

    /**
     * This sets the user Id of the logged in user.
     */
    public void setUserId(final String userId) {
        putParam("userid", userId);
    }

    /**
     * This puts the type and id of each notification into the tracking data.
     */
    public void setNotifications(@NonNull final List<NotifierNotification> notifications) {
        // Each notification becomes an object with Notification_type from getRatKey and
        // Notification_id from getId. An empty list still stores an empty array under
        // Notifications.
        JsonArray array = new JsonArray();
        StreamSupport.stream(notifications)
                .map(n -> {
                    JsonObject object = new JsonObject();
                    object.addProperty("Notification_type", n.getRatKey());
                    object.addProperty("Notification_id", n.getId());
                    return object;
                })
                .forEach(array::add);
        setCustomElement("Notifications", array);
    }

    /**
     * Helper method to set the target element.
     */
    public void setTargetElement(
            final RatSectionTrackable trackable,
            final ClickTrackerParam.RatClickTrackerActionType action,
            @Nullable final String value) {
        final String key = RatFormatter.buildTrackingKey(trackable.getSectionName(),
                trackable.getSectionId(),
                action.getAction(),
                value);
        // The key from RatFormatter.buildTrackingKey is stored only when non-empty, so a null or
        // empty result leaves any earlier target_ele in place.
        if (!TextUtils.isEmpty(key)) {
            putParam("target_ele", key);
        }
    }

    /**
     * This sets the position of the element in a grid
     */
    public void setTargetPosition(@NonNull final int... pos) {
        // Only one or two positions are accepted: setTargetPosition(3, 5) stores [3,5] as
        // target_pos, while zero or three values throw IllegalStateException and store nothing.
        if (pos.length > 0 && pos.length < 3)  {
            JsonArray posArray = new JsonArray();
            for (int s : pos) {
                posArray.add(s);
            }
            putParam("target_pos", posArray);
        } else {
            throw new IllegalStateException("pos's size only can be either 1 or 2");
        }
    }
}
