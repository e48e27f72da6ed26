package jp.co.valvilio.android.event;

import jp.co.valvilio.android.common.async.BlockingOperationOnMainThreadException;
import jp.co.valvilio.api.app.ichiba.model.EventSettingResponse;

/**
 * Manager for event setting storage in memory
 */
public interface EventSettingManager {

    /**
     * Fetch event setting from network, this will store the result on local storage and memory cache.
     *
     * @return the event setting
     * @throws Exception if something fails happen
     */
    EventSettingResponse fetchEventSetting()
            throws Exception, BlockingOperationOnMainThreadException;

    /**
     * @return the last updated time
     */
    long getLastUpdated();

    /**
     * @return the event setting wrapper
     */
    EventSettingWrapper getWrapper();
}
