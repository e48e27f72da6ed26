package jp.co.valvilio.android.notification.manager;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.Date;
import java.util.List;

import jp.co.valvilio.android.common.async.BlockingOperationOnMainThreadException;
import jp.co.valvilio.android.notification.push.PushNotification;
import jp.co.valvilio.android.notification.push.PushNotificationDescriptor;
import jp.co.valvilio.ichiba.api.notifier.get.NotifierCampaign;
import jp.co.valvilio.ichiba.api.notifier.get.NotifierNotification;

/**
 * A class which offers an API of {@link NotificationWrapper} entities.
 */
public interface NotificationManager {

    /**
     * Every wrapper, whatever its NotificationType.
     */
    List<NotificationWrapper<?>> getAllWrappers();

    <T extends Parcelable> List<NotificationWrapper<T>> getWrappersOfType(NotificationType type);

    long getLastUpdateTimestamp();

    /**
     * @return the time in milliseconds at which the notifications were last fetched, 0 before
     */
    long getLastRequestTime();

    void refresh();

    /*
     * Fetches the notifications; a blocking call which must not run on the main thread.
     */
    void fetchNotifications() throws Exception, BlockingOperationOnMainThreadException;

    /**
     * Acts on a tapped wrapper. fromPush and position are passed with the tap.
     */
    void handleWrapperClick(NotificationWrapper<?> wrapper, boolean fromPush, int position);

    int getUnreadCount();

    /**
     * A wrapper for any type of notification shown in a list.
     */
    interface NotificationWrapper<T extends Parcelable> extends Parcelable {

        /**
         * Callers check this before casting the result of getData. A campaign wrapper reports
         * CAMPAIGN.
         */
        NotificationType getType();

        /**
         * Get the string which can uniquely identify this object.
         *
         * @return the identifier
         */
        String getId();

        /**
         * Get the string which determines the view type used when displaying this object.
         *
         * @return the view type
         */
        String getViewType();

        /**
         * A timestamp, in milliseconds, of when this notification was last updated.
         *
         * @return the timestamp
         */
        long getUpdateTimestamp();

        /**
         * Get the view for this item in the list, passing an existing view in to be reused.
         *
         * @param context The current context
         * @param view The existing view. If non-null, this view can be reused instead of inflating a
         * new layout.
         *
         * @return The Android {@link View} used to display this notification in the list.
         */
        View getView(Context context, View view);

        /**
         * Get the data object which was used to create the notification. You should cast this to a
         * more specific type once you have determined it using {@link #getType()}.
         *
         * @return The data object
         */
        T getData();

        /**
         * Should be called when the card is tapped, then any logic needed to produce an
         * {@link Intent} should be produced.
         *
         * @param context The context
         *
         * @return the {@link Intent} which, when started, produces the desired navigation action, or
         * null to no-op
         */
        @Nullable Intent getClickedIntent(Context context, boolean trackClick, int position);

        /**
         * Check if this notification should be displayed at the time of calling
         *
         * @return True if the notification should be displayed at the time of calling
         */
        boolean isVisible();
    }

    /**
     * An object which can produce implementations of {@link NotificationManager.NotificationWrapper}
     * from the various types of data object.
     */
    interface WrapperFactory {

        /**
         * One factory method for each kind of data object.
         */
        NotificationWrapper<NotifierCampaign> createCampaignWrapper(
                NotifierCampaign data, Date updateDate);

        NotificationWrapper<NotifierNotification> createIchibaWrapper(
                NotifierNotification data);

        NotificationWrapper<PushNotification> createPushWrapper(
                PushNotification data);

        NotificationWrapper<PushNotificationDescriptor> createPushDescriptorWrapper(
                PushNotificationDescriptor data);

    }

    /**
     * Constant names become part of view-type strings through String.format, so renaming one
     * changes those strings.
     */
    enum NotificationType {
        CAMPAIGN,
        ICHIBA,
        PUSH,
        PUSH_DESCRIPTOR
    }
}
