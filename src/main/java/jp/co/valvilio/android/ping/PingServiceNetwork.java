/*
 * Answers whether the app is too old by pinging, reusing the last result for 30 minutes. A fresh
 * ping blocks on the client's future, then caches the response and its time; a failed ping clears
 * both and rethrows.
 */
package jp.co.valvilio.android.ping;

import java.util.concurrent.Future;

import javax.inject.Inject;

import jp.co.valvilio.android.common.async.Async;
import jp.co.valvilio.sdtd.ping.PingClient;
import jp.co.valvilio.sdtd.ping.PingStatusCode;
import jp.co.valvilio.sdtd.ping.model.PingResponse;

class PingServiceNetwork implements PingService {
    // Number of milliseconds to wait before checking again.
    private static final long TIMEOUT = 30 * 60 * 1000;  // 30 minutes

    private long lastCheckTime = 0;
    private PingResponse lastResponse;
    private PingClient pingClient;

    @Inject
    PingServiceNetwork(PingClient pingClient) {
        this.pingClient = pingClient;
    }

    @Override
    public Boolean isApplicationTooOld() throws Exception {
        Async.assertNotOnMainThread();
        Boolean b;

        // lastCheckTime starts at 0 and returns to 0 on failure, so those calls always ping; a
        // check stamped at time T serves cached answers until T + 1,800,000 ms.
        if (System.currentTimeMillis() - lastCheckTime < TIMEOUT) {
            b = isCachedTooOld();
        } else {
            Future<PingResponse> response = pingClient.ping();
            try {
                lastResponse = response.get();
            } catch (Exception e) {
                lastResponse = null;
                lastCheckTime = 0;
                throw e;
            }

            // Without a response the stamp stays at least 30 minutes old, so the next call pings
            // again.
            if (lastResponse != null) {
                lastCheckTime = System.currentTimeMillis();
            }

            b = lastResponse != null && lastResponse.getStatusCode() == PingStatusCode.APPLICATION_TOO_OLD;
        }

        return b;
    }

    /**
     * @return true if cached ping result says application is too old.
     */
    private boolean isCachedTooOld() {
        return lastResponse != null && lastResponse.getStatusCode() == PingStatusCode.APPLICATION_TOO_OLD;
    }
}
