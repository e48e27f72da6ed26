package jp.co.valvilio.android.appboy;

import android.support.annotation.Nullable;

import java.util.List;

import jp.co.valvilio.android.notification.push.PushTypeConfig;

/**
 * AppboyModule chooses between AppboyManagerImpl and a mock for this interface. Callers must not
 * rely on side effects happening.
 */
public interface AppboyManager {

    /**
     * Marks that in-app messages should be refreshed on the next call to {@link #refreshInAppMessages()}.
     */
    void markInAppRefreshPending();

    /**
     * Registers push token
     * @param pushToken push token
     */
    void registerPushToken(@Nullable String pushToken);

    /**
     * Changes the Appboy user to the advertising id, or to the device information id
     * when the advertising id is empty or "0".
     */
    void changeUser(@Nullable String advertisingId);

    /**
     * Updates push type configuration in Appboy user preferences
     * @param pushTypeConfigs push type configs
     */
    void updatePushTypeConfigs(List<PushTypeConfig> pushTypeConfigs);

    /**
     * Request Appboy to refresh in-app messages.
     * Only performed if a refresh was marked as pending.
     */
    void refreshInAppMessages();

    /**
     * Sets the appboy custom attribute to the application version
     */
    void setAppVersionAttribute();
}
