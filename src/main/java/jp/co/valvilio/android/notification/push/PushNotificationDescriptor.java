/*
 * Immutable group of push notifications shown as one system notification. Most display values come
 * from the last item in the list, while the end time is the earliest among all items. A group with
 * more than one item gets a counted title and opens the notification screen. edit returns a
 * builder seeded with this group so callers can replace the list.
 */
package jp.co.valvilio.android.notification.push;

import android.content.Context;
import android.os.Parcelable;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import auto.parcelgson.AutoParcelGson;

import java.util.List;

import java8.util.stream.StreamSupport;

import jp.co.valvilio.android.R;
import jp.co.valvilio.ichiba.api.common.gson.Gsonable;

/**
 * Push Notification Descriptor Model. This is an immutable object that represents data for
 * displaying a push notification.
 */
@AutoParcelGson
public abstract class PushNotificationDescriptor implements Parcelable, Gsonable {

    public abstract List<PushNotification> getPushNotifications();

    public static Builder builder() {
        return new AutoParcelGson_PushNotificationDescriptor.Builder();
    }

    /**
     * appendNotification adds at the end, so this is the most recently added item. An empty list
     * makes List.get throw, so every accessor built on it needs at least one item.
     */
    public PushNotification getLastPushNotification() {
        return getPushNotifications().get(getPushNotifications().size() - 1);
    }

    public long getStartTime() {
        return getLastPushNotification().getOrgDate();
    }

    public long getEndTime() {
        return getNextComingEndTime();
    }

    /**
     * Returns the earliest end time in the group, so the expiry alarm fires when the first member
     * expires. Example: end times 5000 and 3000 give 3000. An empty list makes get() throw.
     */
    private long getNextComingEndTime() {
        return StreamSupport.stream(getPushNotifications())
                .min((pn1, pn2) -> Long.compare(pn1.getEndTime(), pn2.getEndTime()))
                .get()
                .getEndTime();
    }

    /**
     * More than one item uses the grouped resource with the count as its argument, so 3 items pass
     * 3. Otherwise it returns the last item's own title, which may be null.
     */
    public String getTitle(Context context) {
        int groupedLength = getPushNotifications().size();
        if (groupedLength > 1) {
            return context.getString(R.string.notification_grouped_title, groupedLength);
        } else {
            return getLastPushNotification().getTitle();
        }
    }

    @Nullable
    public String getText() {
        return getLastPushNotification().getCaption();
    }

    /**
     * Exactly one item keeps its own action; any other size, including zero, gives
     * NOTIFICATION_SCREEN.
     */
    public PushNotificationType getAction() {
        if (getPushNotifications().size() == 1) {
            return getLastPushNotification().getAction();
        } else {
            return PushNotificationType.NOTIFICATION_SCREEN;
        }
    }

    /**
     * The last item's sid serves as the group id for the expiry alarm's request code.
     */
    public int getGroupedId() {
        return getLastPushNotification().getSid();
    }

    @ColorInt
    public int getAccentColor(Context context) {

        return context.getResources().getColor(R.color.notification_accent_color);
    }

    @DrawableRes
    public int getSmallIcon() {
        return R.drawable.ic_notif_push_arrive;
    }

    @Nullable
    public String getLargeIconUrl() {
        return getLastPushNotification().getImageUrl();
    }

    public PushNotification.Channel getChannel() {
        PushNotification.Channel channel = getLastPushNotification().getChannel();
        return channel != null ? channel : PushNotification.Channel.DEFAULT;
    }

    public Builder edit() {
        return new AutoParcelGson_PushNotificationDescriptor.Builder(this);
    }

    public abstract static class Builder {
        public abstract PushNotificationDescriptor build();

        public abstract Builder pushNotifications(List<PushNotification> pushNotifications);
    }
}
