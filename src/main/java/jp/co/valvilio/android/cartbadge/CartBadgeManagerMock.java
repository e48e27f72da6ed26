package jp.co.valvilio.android.cartbadge;

import javax.inject.Inject;

import jp.co.valvilio.android.common.async.Async;

/**
 * Mock CartBadgeManager that returns the previously set count.
 */
public class CartBadgeManagerMock implements CartBadgeManager {

    public int count = 0;
    public long refreshInterval = 0;
    /** When the mock's count was set (the module sets it as it hands the mock out). */
    public long timestamp = 0;

    @Inject
    public CartBadgeManagerMock() {
    }

    /**
     * Ignores the flag and refreshInterval and returns the set count. It still rejects main-thread
     * calls, as the network version does.
     */
    @Override
    public Integer refresh(boolean shouldDelay) {
        Async.assertNotOnMainThread();
        return count;
    }

    @Override
    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setRefreshInterval(long refreshInterval) {
        this.refreshInterval = refreshInterval;
    }
}
