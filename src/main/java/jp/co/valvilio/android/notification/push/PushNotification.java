/*
 * Immutable push notification value with an auto-implemented builder, plus parsing from an
 * incoming Bundle and conversion to other notification models. fromValues reads string extras by
 * the ARG_ keys, parses the two time fields as Japan time, picks the action from either the type
 * or the action extra, and builds through builder(), which presets the channel.
 * toNotifierNotification and the two static converters translate between PushNotificationType and
 * NotificationAction for the API model. The nested Channel enum supplies the channel id, name,
 * description and importance.
 */
package jp.co.valvilio.android.notification.push;

import android.app.NotificationManager;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import auto.parcelgson.AutoParcelGson;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import jp.co.valvilio.android.R;
import jp.co.valvilio.ichiba.api.common.gson.Gsonable;
import jp.co.valvilio.ichiba.api.common.notification.NotificationAction;
import jp.co.valvilio.ichiba.api.notifier.get.NotifierNotification;
import jp.co.valvilio.ichiba.common.utils.ConvertUtil;
import jp.co.valvilio.ichiba.common.utils.date.IchibaDateTime;

/**
 * Push Notification Model. This is an immutable object that represents data for building push notification.
 */
@AutoParcelGson
public abstract class PushNotification implements Parcelable, Gsonable {

    /**
     * A notification id equal to this marks a manual push, and isManualPush compares against it.
     * fromValues stores 0 whenever the notification_id extra is absent or unparseable, so such
     * bundles also become manual pushes.
     */
    public static final long MANUAL_PUSH_NOTIFICATION_ID = 0;
    public static final int MANUAL_PUSH_SID = 0;

    /**
     * Pattern for the org_date and endtime extras. Parsing is non-lenient, so a value must match
     * it and out-of-range fields such as hour 25 are rejected instead of rolled over.
     */
    private static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";
    /**
     * Bundle extra keys read by fromValues; every value is read as a string and converted there.
     */
    public static final String ARG_TITLE = "title";
    public static final String ARG_CAPTION = "caption";
    public static final String ARG_ORG_DATE = "org_date";
    public static final String ARG_END_TIME = "endtime";
    public static final String ARG_NOTIFICATION_ID = "notification_id";
    public static final String ARG_ACTION = "action";
    public static final String ARG_TYPE = "type";
    public static final String ARG_SHOP_ID = "shop_id";
    public static final String ARG_ITEM_ID = "item_id";
    public static final String ARG_IMAGE_URL = "image_url";
    public static final String ARG_MESSAGE_URL = "message_url";
    public static final String ARG_SID = "sid";
    public static final String ARG_RAT_KEY = "rat_key";
    public static final String ARG_RID = "rid";
    public static final String ARG_CHANNEL = "channel";

    /**
     * Returns push notification title
     *
     * @return push notification title
     */
    @Nullable
    public abstract String getTitle();

    /**
     * Returns push notification caption
     *
     * @return push notification caption
     */
    @Nullable
    public abstract String getCaption();

    /**
     * Returns push notification start time
     *
     * @return push notification orgDate
     */
    public abstract long getOrgDate();

    /**
     * Returns push notification expiration time
     *
     * @return push notification endTime
     */
    public abstract long getEndTime();

    /**
     * Returns push notification ID
     *
     * @return push notification ID
     */
    @Nullable
    public abstract long getNotificationId();

    /**
     * Returns action type
     *
     * @return action type
     */
    public abstract PushNotificationType getAction();

    /**
     * Returns shop ID
     *
     * @return shop ID
     */
    @Nullable
    public abstract long getShopId();

    /**
     * Returns item ID
     *
     * @return item ID
     */
    @Nullable
    public abstract long getItemId();

    /**
     * Returns image URL
     *
     * @return image URL
     */
    @Nullable
    public abstract String getImageUrl();

    /**
     * Returns message URL
     *
     * @return message URL
     */
    @Nullable
    public abstract String getMessageUrl();

    /**
     * Returns sid
     *
     * @return sid
     */
    @Nullable
    public abstract int getSid();

    /**
     * Returns RAT Key
     *
     * @return RAT Key
     */
    @Nullable
    public abstract String getRatKey();

    /**
     * Returns the RID
     *
     * @return the rid
     */
    @Nullable
    public abstract String getRid();

    /**
     * Returns the channel for the notification
     *
     * @return channel
     */
    @Nullable
    public abstract Channel getChannel();

    /**
     * Presets Channel.DEFAULT so a notification built without an explicit channel still carries
     * one; a later channel(...) call overrides it.
     */
    public static Builder builder() {
        Builder builder = new AutoParcelGson_PushNotification.Builder()
                .channel(Channel.DEFAULT);

        return builder;
    }

    /**
     * Checked exception thrown by fromValues when a time field cannot be parsed or when build
     * fails.
     */
    public static class InvalidPushNotificationException extends Exception {
        public InvalidPushNotificationException(String message) {
            super(message);
        }
    }

    @Nullable
    public static PushNotification fromValues(final Bundle bundle)
            throws InvalidPushNotificationException {

        // A null bundle yields null rather than an exception, so callers must handle both
        // outcomes.
        if (bundle == null) {
            return null;
        }

        final String title = bundle.getString(ARG_TITLE, "");

        final long orgDate;
        final long endTime;

        // A new formatter is made on each call and pinned to the Japan time zone, so the strings
        // are read as Japan local time whatever the device zone is. Any failure in either parse is
        // rethrown with the bundle's contents as the message.
        try {
            final SimpleDateFormat simpleDateFormat =
                    new SimpleDateFormat(DATE_FORMAT, Locale.JAPAN);
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("Japan"));
            simpleDateFormat.setLenient(false);
            orgDate = new IchibaDateTime
                    (bundle.getString(ARG_ORG_DATE, ""), simpleDateFormat, null).getTimeMillis();
            endTime = new IchibaDateTime
                    (bundle.getString(ARG_END_TIME, ""), simpleDateFormat, null).getTimeMillis();
        } catch (Exception e) {
            throw new InvalidPushNotificationException(bundle.toString());
        }

        // Missing text extras default to empty strings, and numeric ones to the 0 passed to the
        // parse helpers. rat_key has no default and stays null when absent. The channel falls back
        // to DEFAULT's id before going through Channel.parse.
        Builder builder = builder()
                .title(title)
                .caption(bundle.getString(ARG_CAPTION, ""))
                .orgDate(orgDate)
                .endTime(endTime)
                .shopId(ConvertUtil.parseLongOrDefault(bundle.getString(ARG_SHOP_ID), 0))
                .itemId(ConvertUtil.parseLongOrDefault(bundle.getString(ARG_ITEM_ID), 0))
                .imageUrl(bundle.getString(ARG_IMAGE_URL, ""))
                .messageUrl(bundle.getString(ARG_MESSAGE_URL, ""))
                .sid(ConvertUtil.parseIntOrDefault(bundle.getString(ARG_SID), 0))
                .ratKey(bundle.getString(ARG_RAT_KEY))
                .notificationId(ConvertUtil.parseLongOrDefault(
                        bundle.getString(ARG_NOTIFICATION_ID), 0L))
                .rid(bundle.getString(ARG_RID, ""))
                .channel(Channel.parse(
                        bundle.getString(ARG_CHANNEL, Channel.DEFAULT.getChannelId())));

        // The id is parsed again with -1 as the default, because the stored id above uses 0 and
        // cannot tell an absent extra from a real id of 0. Example: with no notification_id extra
        // the builder gets 0 (a manual push) but this gives -1, so the type extra decides the
        // action.
        final long notificationId = ConvertUtil.parseLongOrDefault(
                bundle.getString(ARG_NOTIFICATION_ID), -1L);

        // Determine notification type by the source of the push.
        // - If notification id exists we use the action value
        // - If notification id does not exist we use the type value
        if (notificationId == -1L) {
            // The type extra holds a PushNotificationType value directly; a missing or unparseable
            // value gives UNKNOWN's value.
            builder.action(PushNotificationType.of(ConvertUtil.parseIntOrDefault(
                    bundle.getString(ARG_TYPE), PushNotificationType.UNKNOWN.getValue())));

        } else {
            // The action extra holds a NotificationAction value, so it is mapped through
            // convertFromIchibaNotificationActionType; unmapped values end as UNKNOWN.
            builder.action(convertFromIchibaNotificationActionType(ConvertUtil.parseIntOrDefault(
                    bundle.getString(ARG_ACTION), PushNotificationType.UNKNOWN.getValue())));
        }

        // Any failure from build is rethrown as the checked exception and keeps the original
        // message.
        try {
            return builder.build();
        } catch (Exception e) {
            throw new InvalidPushNotificationException(e.getMessage());
        }
    }

    /**
     * @return TRUE if this is a manual push notification
     */
    public boolean isManualPush() {
        // True exactly when the id is 0, which includes bundles that carried no notification_id.
        return getNotificationId() == MANUAL_PUSH_NOTIFICATION_ID;
    }

    /**
     * Returns a builder pre-filled with this notification's values; the manager uses it to copy a
     * notification with a changed end time.
     */
    public abstract Builder toBuilder();

    /**
     * Convert to {@link NotifierNotification}
     *
     * @return the converted {@link NotifierNotification}
     */
    public NotifierNotification toNotifierNotification() {
        // Copies the id, sid, shop and item ids, URLs and start time. The caption, not the title,
        // fills the API model's title, and the orgDate millis become a Date. The action goes
        // through convertFromPushNotificationType, so a type without a NotificationAction
        // counterpart becomes UNKNOWN.
        NotifierNotification notification = new NotifierNotification();
        notification.setId(this.getNotificationId());
        notification.setSid(this.getSid());
        notification.setTitle(this.getCaption());
        notification.setShopId(this.getShopId());
        notification.setItemId(this.getItemId());
        notification.setImageUrl(this.getImageUrl());
        notification.setMessageUrl(this.getMessageUrl());
        notification.setOrgDate(new Date(this.getOrgDate()));
        notification.setAction(PushNotification.convertFromPushNotificationType(
                this.getAction().getValue()));
        return notification;
    }

    public abstract static class Builder {
        public abstract Builder action(PushNotificationType action);

        public abstract PushNotification build();

        public abstract Builder caption(String caption);

        public abstract Builder channel(Channel channel);

        public abstract Builder endTime(long endTime);

        public abstract Builder imageUrl(String imageUrl);

        public abstract Builder itemId(long itemId);

        public abstract Builder messageUrl(String messageUrl);

        public abstract Builder notificationId(long notificationId);

        public abstract Builder orgDate(long orgDate);

        public abstract Builder ratKey(String ratKey);

        public abstract Builder rid(String rid);

        public abstract Builder shopId(long shopId);

        public abstract Builder sid(int sid);

        public abstract Builder title(String title);
    }

    /**
     * Specifies what channel this notification will be displayed to
     */
    public enum Channel {
        /**
         * DEFAULT is the only constant, so every channel id parses to it. Its name and description
         * are string resource ids, and its importance is the platform's default level.
         */
        DEFAULT("default",
                R.string.notification_channel_default_name,
                R.string.notification_channel_default_description,
                NotificationManager.IMPORTANCE_DEFAULT);

        private String mChannelId;
        @StringRes
        private int mChannelName;
        @StringRes
        private int mChannelDescription;
        private int mImportance;

        Channel(
                String channelId,
                @StringRes int name,
                @StringRes int description,
                int importance) {

            mChannelId = channelId;
            mChannelName = name;
            mChannelDescription = description;
            mImportance = importance;
        }

        /**
         * Linear match on the channel id. A null or unknown id returns DEFAULT instead of failing,
         * and the match is case-sensitive.
         */
        public static Channel parse(String id) {
            for (Channel item : values()) {
                if (item.getChannelId().equals(id)) {
                    return item;
                }
            }
            return DEFAULT;
        }

        public String getChannelId() {
            return mChannelId;
        }

        @StringRes
        public int getChannelName() {
            return mChannelName;
        }

        @StringRes
        public int getChannelDescription() {
            return mChannelDescription;
        }

        public int getImportance() {
            return mImportance;
        }
    }

    /**
     * Convert from {@link NotificationAction} type to {@link PushNotificationType}
     *
     * @param type {@link NotificationAction} type
     * @return {@link PushNotificationType} type
     */
    public static PushNotificationType convertFromIchibaNotificationActionType(int type) {
        // NotificationAction.from decodes the raw int first. Four actions map one to one and
        // anything else gives UNKNOWN; for example, NATIVE becomes NATIVE_ITEM_SCREEN.
        switch (NotificationAction.from(type)) {
            case NATIVE:
                return PushNotificationType.NATIVE_ITEM_SCREEN;
            case WEB_VIEW:
                return PushNotificationType.WEB_VIEW;
            case EXTERNAL_BROWSER:
                return PushNotificationType.EXTERNAL_BROWSER;
            case NOTIFICATION_SCREEN:
                return PushNotificationType.NOTIFICATION_SCREEN;
            default:
                return PushNotificationType.UNKNOWN;
        }
    }

    /**
     * Convert from {@link PushNotificationType} to
     * {@link NotificationAction} type
     *
     * @param type {@link PushNotificationType} type
     * @return {@link NotificationAction} type
     */
    public static NotificationAction convertFromPushNotificationType(int type) {
        // Inverse of the mapping above for the same four pairs; UNKNOWN and any other type give
        // NotificationAction.UNKNOWN.
        switch (PushNotificationType.of(type)) {
            case NATIVE_ITEM_SCREEN:
                return NotificationAction.NATIVE;
            case WEB_VIEW:
                return NotificationAction.WEB_VIEW;
            case EXTERNAL_BROWSER:
                return NotificationAction.EXTERNAL_BROWSER;
            case NOTIFICATION_SCREEN:
                return NotificationAction.NOTIFICATION_SCREEN;
            default:
                return NotificationAction.UNKNOWN;
        }
    }
}
