package jp.co.valvilio.android.notification.push;

import java.util.Map;

import jp.co.valvilio.api.rae.pnp.model.FilterType;

/**
 * Blocking client for push registration and push type filters. Every method may throw, and the
 * implementations shown assert they are off the main thread.
 */
public interface PushSdkClient {
    /**
     * Applies the given push type changes to the server side.
     *
     * @param denyTypes a mapping from the push type ID (String) to action (FilterType)
     */
    void updatePushTypes(Map<String, FilterType> denyTypes) throws Exception;

    /**
     * Fetches the push types and returns them as a map.
     *
     * @return the mapping from push type ID (String) to action (FilterType)
     */
    Map<String, FilterType> getPushTypes() throws Exception;

    /**
     * Registers current device for Push Notification
     *
     * Note: this method is blocking, hence it can only be called off the UI thread.
     */
    void register() throws Exception;
}
