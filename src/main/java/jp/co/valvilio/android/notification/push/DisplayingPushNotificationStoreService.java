package jp.co.valvilio.android.notification.push;

import java8.util.Optional;

/**
 * A service to manage storing and retrieving notifications that have been displayed to the user
 */
public interface DisplayingPushNotificationStoreService {

    /**
     * Get a notification based on its id
     *
     * @param id - the notification grouped id
     * @return the notification that is associated to that id
     */
    Optional<PushNotificationDescriptor> get(int id);

    /**
     * Store a notification
     *
     * @param pushNotificationDescriptor - the notification to store
     * @return success or failure
     */
    boolean store(PushNotificationDescriptor pushNotificationDescriptor);

    /**
     * Remove a notification with a specific id
     *
     * @param id - the group id of the notification
     * @return success or failure
     */
    boolean remove(int id);

    /**
     * Deletes all of the displaying notifications
     *
     * @return success or failure
     */
    boolean deleteAll();
}
