package jp.co.valvilio.android.notification.push;

import java.util.List;

import jp.co.valvilio.android.common.async.BlockingOperationOnMainThreadException;
import jp.co.valvilio.ichiba.api.settings.pushtype.PushTypeSettingsInfo;

/**
 * Interface to execute API requests related to push type settings
 *
 */
public interface PushTypeSettingsService {

    /**
     * Fetches a list of all the push type categories. Blocks, so it must be called off the main thread.
     *
     * @return the list of push type categories for the API request
     */
    List<PushTypeSettingsInfo> getPushTypeSettings()  throws Exception, BlockingOperationOnMainThreadException;
}
