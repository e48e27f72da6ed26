/*
 * Factory that builds a HomeBrowsingHistorySectionHelper for each caller. Dagger supplies four
 * providers once at construction, and create() pairs a value from each with the Context and
 * HomeHelperCallback passed at the call site.
 */
package jp.co.valvilio.android.home.browsinghistory;

import android.content.Context;

import javax.inject.Inject;
import javax.inject.Provider;

import jp.co.valvilio.android.browsinghistory.service.BrowsingHistoryService;
import jp.co.valvilio.android.common.log.state.StateLog;
import jp.co.valvilio.android.home.HomeHelperCallback;
import jp.co.valvilio.sdtd.user.LoginService;

/**
 * 建立 {@link jp.co.valvilio.android.home.browsinghistory.HomeBrowsingHistorySectionHelper} 的 factory，
 * 由注入的 Provider 提供建構所需的依賴。
 */
public final class HomeBrowsingHistorySectionHelperFactory {

    /**
     * The factory keeps providers rather than instances, so each create() call asks every provider
     * again; whether a helper gets a shared or a fresh object depends on how those types are
     * bound.
     */
    private final Provider<HomeBrowsingHistoryAdapterFactory> adapterFactoryProvider;
    private final Provider<BrowsingHistoryService> browsingHistoryServiceProvider;
    private final Provider<LoginService> loginServiceProvider;
    private final Provider<StateLog> stateLogProvider;

    @Inject
    public HomeBrowsingHistorySectionHelperFactory(
            Provider<HomeBrowsingHistoryAdapterFactory> adapterFactoryProvider,
            Provider<BrowsingHistoryService> browsingHistoryServiceProvider,
            Provider<LoginService> loginServiceProvider,
            Provider<StateLog> stateLogProvider) {
        this.adapterFactoryProvider = adapterFactoryProvider;
        this.browsingHistoryServiceProvider = browsingHistoryServiceProvider;
        this.loginServiceProvider = loginServiceProvider;
        this.stateLogProvider = stateLogProvider;
    }

    /**
     * The context and callback are chosen per call, and the four injected values are fetched at
     * the moment of the call, in the order the helper constructor takes them.
     */
    public HomeBrowsingHistorySectionHelper create(Context context,
            HomeHelperCallback homeHelperCallback) {
        return new HomeBrowsingHistorySectionHelper(adapterFactoryProvider.get(),
                browsingHistoryServiceProvider.get(), loginServiceProvider.get(),
                stateLogProvider.get(), context, homeHelperCallback);
    }
}
