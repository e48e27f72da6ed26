package jp.co.valvilio.android.notification.push;

import java8.util.Optional;

/**
 * In PushNotificationManagerImpl every int id below is looked up as a group sid. addNotification
 * returns empty whenever nothing new is shown.
 */
public interface PushNotificationManager {
    /**
     * Adds a push to the manager with similar group to
     * handle the creation of a possible individual push or a grouped push.
     *
     * @param pushNotification the pushNotification
     */
    Optional<PushNotificationDescriptor> addNotification(PushNotification pushNotification);

    /**
     * Removes all pushNotificationDescriptors.
     */
    void clearAll();

    /**
     * Removes push with given id
     */
    void removeById(int id);

    /**
     * Trigger the click event for a given notification id to open an Intent by group or notification
     * with the given click event.
     *
     * @param id id of the push
     */
    void handleClick(int id);

    /**
     * Dismiss a notification by push sid.
     *
     * @param id sid of the push.
     * @return The updated push group
     */
    Optional<PushNotificationDescriptor> dismiss(int id);
}
