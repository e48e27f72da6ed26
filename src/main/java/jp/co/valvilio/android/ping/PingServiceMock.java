/*
 * PingService that answers isApplicationTooOld from the appTooOld flag after the main-thread
 * check.
 */
package jp.co.valvilio.android.ping;

import javax.inject.Inject;

import jp.co.valvilio.android.common.async.Async;

public class PingServiceMock implements PingService {

    /**
     * Package-private and false by default.
     */
    boolean appTooOld;

    @Inject
    PingServiceMock() {
    }

    @Override
    public Boolean isApplicationTooOld() {
        Async.assertNotOnMainThread();
        return appTooOld;
    }
}
