package jp.co.valvilio.android.config.manager;

import jp.co.valvilio.android.common.async.BlockingOperationOnMainThreadException;

/**
 * Used to load and cache the application config.
 */
public interface ConfigManager {
    //region ConfigManager methods

    /**
     * Fetches the application config.
     *
     * @return The fetched application config
     */
    IchibaAppInfo fetchConfig() throws Exception, BlockingOperationOnMainThreadException;

    /**
     * Gets the current cached application config.
     *
     * @return The application config
     */
    IchibaAppInfo getConfig();

    /**
     * @return the time in milliseconds at which the cached config was fetched, 0 before the first
     */
    long getLastUpdatedTime();

    //endregion
}
