/*
 * Builds browsing history delete tasks on demand, pairing a caller's callback with a login service
 * and browsing history preferences fetched from injected providers.
 */
package jp.co.valvilio.android.common.task;

import javax.inject.Inject;
import javax.inject.Provider;

import jp.co.valvilio.android.browsinghistory.BrowsingHistorySharedPreferences;
import jp.co.valvilio.sdtd.user.LoginService;

/**
 * Factory for creating browsing history delete tasks.
 */
public final class BrowsingHistoryDeleteTaskFactory {

    private final Provider<LoginService> loginServiceProvider;
    private final Provider<BrowsingHistorySharedPreferences> browsingHistorySharedPreferencesProvider;

    @Inject
    public BrowsingHistoryDeleteTaskFactory(Provider<LoginService> loginServiceProvider,
            Provider<BrowsingHistorySharedPreferences> browsingHistorySharedPreferencesProvider) {
        this.loginServiceProvider = loginServiceProvider;
        this.browsingHistorySharedPreferencesProvider = browsingHistorySharedPreferencesProvider;
    }

    /**
     * Both providers are queried on every call, so each task receives whatever instances the graph
     * supplies at that moment rather than ones captured when the factory was built.
     */
    public BrowsingHistoryDeleteTask create(
            BrowsingHistoryDeleteTask.BrowsingHistoryDeleteCallback deleteBrowsingHistoryCallbacks) {
        return new BrowsingHistoryDeleteTask(loginServiceProvider.get(),
                browsingHistorySharedPreferencesProvider.get(), deleteBrowsingHistoryCallbacks);
    }
}
