/*
 * Schedules genre refreshes through DataRefreshService: onInit injects the manager, refreshData
 * starts an asynchronous fetch, and the delay and interval are derived from the last update time.
 */
package jp.co.valvilio.android.config.manager;

import android.text.format.DateUtils;

import javax.inject.Inject;

import jp.co.valvilio.android.Services;
import jp.co.valvilio.android.common.async.Async;
import jp.co.valvilio.android.common.misc.DataRefreshService;

public class SpecialGenresRefreshService extends DataRefreshService
{
    @Inject
    SpecialGenresManager genresManager;

    @Override
    public void onInit()
    {
        Services.getGraph().inject(this);
    }

    @Override
    public void refreshData()
    {
        Async.task(genresManager::fetchGenres).start();
    }

    @Override
    public long getRefreshInterval()
    {
        // A zero initial delay, meaning the data is a day old or was never fetched, selects a
        // five-minute interval instead of a daily one.
        return genresManager.getGenres() != null && getInitialDelay() != 0 ?
                DateUtils.DAY_IN_MILLIS : DateUtils.MINUTE_IN_MILLIS * 5;
    }

    @Override public long getInitialDelay()
    {
        long diff = System.currentTimeMillis() - genresManager.getLastUpdateTime();
        // For example, data saved 3 hours ago gives a 21-hour delay, while a last update time of 0
        // gives a huge diff and a delay of 0.
        return diff >= DateUtils.DAY_IN_MILLIS ? 0 : DateUtils.DAY_IN_MILLIS - diff;
    }
}
