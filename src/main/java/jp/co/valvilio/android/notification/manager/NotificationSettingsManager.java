package jp.co.valvilio.android.notification.manager;

import androidx.annotation.Nullable;

import java.util.List;

import jp.co.valvilio.android.common.async.BlockingOperationOnMainThreadException;
import jp.co.valvilio.ichiba.viewmodels.push.model.PushTypeConfig;

/**
 * saveConfigs and fetchConfigs must run off the main thread. The other methods start their work
 * themselves and return without a result.
 */
public interface NotificationSettingsManager {
    /**
     * Registers to PNP, then, if the user is logged in, refreshes the push type settings and
     * filter type preference configs.
     */
    void registerAndRefresh();

    /**
     * Called to check the settings version to know whether to do a full bootstrap or just register.
     */
    void initialize();

    /**
     * Called to fetch the configs and save them.
     */
    void syncSettings();

    /**
     * Save a set of configurations to PNP.
     */
    boolean saveConfigs(@Nullable List<PushTypeConfig> updatedConfigs) throws Exception,
            BlockingOperationOnMainThreadException;

    /**
     * Returns one config per push type setting, with the filter type merged in from PNP.
     */
    List<PushTypeConfig> fetchConfigs() throws Exception, BlockingOperationOnMainThreadException;
}
