/*
 * Fetches the event setting through the manager on a background task. It reports a 15-minute
 * refresh interval and an initial delay equal to whatever remains of that interval since the
 * manager's last successful fetch. Each refresh cancels the previous task before starting a new
 * one.
 */
package jp.co.valvilio.android.event;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import jp.co.valvilio.android.Services;
import jp.co.valvilio.android.common.async.Async;
import jp.co.valvilio.android.common.misc.DataRefreshService;
import jp.co.valvilio.api.app.ichiba.model.EventSettingResponse;

/**
 * Service to fetch Event Setting within refreshPeriod
 */
public class EventSettingRefreshService extends DataRefreshService {

    @Inject
    EventSettingManager eventSettingManager;

    /**
     * Starts as an already completed future, so the first refreshData can cancel it without a null
     * check.
     */
    private Async.Future refreshFuture = Async.completed();

    @Override
    public void onInit() {
        // The manager field stays null until this injection runs, so onInit must come before any
        // refresh or any query for the delay.
        Services.getGraph().inject(this);
    }

    @Override
    public long getRefreshInterval() {
        return TimeUnit.MINUTES.toMillis(15);
    }

    @Override
    public void refreshData() {
        refreshFuture.cancel();
        refreshFuture = Async.task(new Callable<EventSettingResponse>() {
            @Override
            public EventSettingResponse call() throws Exception {
                return fetchEventSetting();
            }
        }).start();
    }

    final EventSettingResponse fetchEventSetting() throws Exception {
        return eventSettingManager.fetchEventSetting();
    }

    @Override
    public long getInitialDelay() {
        long now = System.currentTimeMillis();
        long last = eventSettingManager.getLastUpdated();
        long diff = now - last;
        // Keep this equal to getRefreshInterval. Example: a last fetch 5 minutes ago gives 10
        // minutes; a lastUpdated of 0 gives 0.
        long period = TimeUnit.MINUTES.toMillis(15);
        // A lastUpdated later than now makes diff negative, which gives a delay longer than the
        // period.
        if (diff >= period) {
            return 0L;
        } else {
            return period - diff;
        }
    }
}
