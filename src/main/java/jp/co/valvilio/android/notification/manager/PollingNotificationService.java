package jp.co.valvilio.android.notification.manager;

import jp.co.valvilio.android.common.async.BlockingOperationOnMainThreadException;
import jp.co.valvilio.ichiba.api.notifier.get.NotifierGetResponse;

public interface PollingNotificationService {

    /**
     * Blocks until the notifier answers, so callers must be off the main thread.
     */
    NotifierGetResponse get() throws Exception, BlockingOperationOnMainThreadException;

    /**
     * Sends a click to the notifier API.
     */
    void sendClick(long notificationId);

    /**
     * Sends an open (to set the "lastId") to the notifier API.
     */
    void sendOpen(long lastId);

}
