package jp.co.valvilio.android.advertising;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import jp.co.valvilio.android.common.async.BlockingOperationOnMainThreadException;

/**
 * The two getters report the last values the implementation holds. getAdvertisingIdInfo refreshes
 * them and must not be called on the main thread.
 */
public interface AdvertisingInfoManager {

    /**
     * Retrieves the advertising id information, blocking the calling thread.
     *
     * @return the advertising id information
     * @throws Exception an exception in case of any error
     * @throws BlockingOperationOnMainThreadException when used on the main thread.
     */
    AdvertisingIdClient.Info getAdvertisingIdInfo() throws Exception, BlockingOperationOnMainThreadException;

    /**
     * Returns the advertising id
     *
     * @return the advertising id or "0" if the value has not been retrieved
     */
    String getAdvertisingId();

    /**
     * Returns if the limit ad tracking is enabled
     *
     * @return the limit ad tracking value
     */
    boolean isLimitAdTrackingEnabled();

}
