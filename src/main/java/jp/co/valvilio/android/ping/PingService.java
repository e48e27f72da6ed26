package jp.co.valvilio.android.ping;

import jp.co.valvilio.android.common.async.BlockingOperationOnMainThreadException;

/**
 * Version check whose implementations block, so call isApplicationTooOld off the main thread.
 */
public interface PingService {
    interface PingListener {
    }

    interface PingErrorListener {
    }

    /**
     * Check if the current app version is too old.
     */
    Boolean isApplicationTooOld() throws Exception, BlockingOperationOnMainThreadException;
}
