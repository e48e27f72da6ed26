/*
 * Refreshes the ConfigManager's config on the DataRefreshService schedule: every five minutes,
 * with the first run placed five minutes after the last update. onInit injects the ConfigManager
 * and must run before getInitialDelay, which reads it; DataRefreshService.onCreate keeps that
 * order.
 */
package jp.co.valvilio.android.config.manager;

import android.annotation.SuppressLint;

import io.reactivex.Completable;

import javax.inject.Inject;

import jp.co.valvilio.android.common.di.SingletonComponentFactory;
import jp.co.valvilio.android.common.misc.DataRefreshService;
import jp.co.valvilio.android.rx.Transformers;
import jp.co.valvilio.ichiba.logger.Logger;

/**
 * Handles config refresh
 */
public class ConfigRefreshService extends DataRefreshService {

    private static final long CONFIG_REFRESH_INTERVAL = 5 * 60000;  // 5 minutes

    @Inject
    public ConfigManager configManager;

    @Override
    public void onInit() {

        ConfigRefreshService_MembersInjector.injectConfigManager(this,
                SingletonComponentFactory.getAppComponent().getConfigManager());
    }

    @SuppressLint("CheckResult")
    @Override
    public void refreshData() {

        Completable.fromAction(() -> {
            configManager.fetchConfig();
        })
                .compose(Transformers.defaultCompletable())
                .subscribe(() -> {
                }, throwable -> Logger.error(throwable, "Error refreshing genres data "));
    }

    @Override
    public long getInitialDelay() {

        final long elapsedLastUpdated = System.currentTimeMillis() - configManager.getLastUpdatedTime();
        // For example, a last update 120000 ms ago gives 300000 − 120000 = 180000 ms, and an
        // update 300000 ms or more ago gives 0, so the refresh runs at once.
        return elapsedLastUpdated >= CONFIG_REFRESH_INTERVAL ? 0L : CONFIG_REFRESH_INTERVAL - elapsedLastUpdated;
    }

    @Override
    public long getRefreshInterval() {
        return CONFIG_REFRESH_INTERVAL;
    }
}
