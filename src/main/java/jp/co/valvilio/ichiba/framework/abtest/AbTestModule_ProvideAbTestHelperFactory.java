package jp.co.valvilio.ichiba.framework.abtest;

import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository;
import jp.co.valvilio.ichiba.framework.common.additional.AdditionalCommonConfigHelper;
import jp.co.valvilio.ichiba.framework.environment.abtesting.ABHomePreferences;
import jp.co.valvilio.ichiba.framework.environment.abtesting.ABSearchPreferences;

import unnamed.Preconditions;
import unnamed.Provider;
import unnamed.ProviderSource;
import unnamed.Providers;

/**
 * Provider for AbTestHelper built from four dependencies. Every create and provide method takes
 * them in the same order: config helper, search preferences, home preferences, tracking
 * repository.
 */
public final class AbTestModule_ProvideAbTestHelperFactory implements Provider {
    private final Provider<ABHomePreferences> abHomePreferencesProvider;
    private final Provider<ABSearchPreferences> abSearchPreferencesProvider;
    private final Provider<AdditionalCommonConfigHelper> commonConfigHelperProvider;
    private final Provider<TrackingRepository> trackingRepositoryProvider;

    public AbTestModule_ProvideAbTestHelperFactory(Provider<AdditionalCommonConfigHelper> commonConfigHelperProvider, Provider<ABSearchPreferences> abSearchPreferencesProvider, Provider<ABHomePreferences> abHomePreferencesProvider, Provider<TrackingRepository> trackingRepositoryProvider) {
        this.commonConfigHelperProvider = commonConfigHelperProvider;
        this.abSearchPreferencesProvider = abSearchPreferencesProvider;
        this.abHomePreferencesProvider = abHomePreferencesProvider;
        this.trackingRepositoryProvider = trackingRepositoryProvider;
    }

    public static AbTestModule_ProvideAbTestHelperFactory create(Provider<AdditionalCommonConfigHelper> commonConfigHelperProvider, Provider<ABSearchPreferences> abSearchPreferencesProvider, Provider<ABHomePreferences> abHomePreferencesProvider, Provider<TrackingRepository> trackingRepositoryProvider) {
        return new AbTestModule_ProvideAbTestHelperFactory(commonConfigHelperProvider, abSearchPreferencesProvider, abHomePreferencesProvider, trackingRepositoryProvider);
    }

    /**
     * Same as the other create, but each ProviderSource is first adapted to a Provider. The
     * argument order must match the constructor's, or same-typed mistakes compile only if the
     * types line up, so keep the order fixed.
     */
    public static AbTestModule_ProvideAbTestHelperFactory create(ProviderSource<AdditionalCommonConfigHelper> commonConfigHelperProvider, ProviderSource<ABSearchPreferences> abSearchPreferencesProvider, ProviderSource<ABHomePreferences> abHomePreferencesProvider, ProviderSource<TrackingRepository> trackingRepositoryProvider) {
        return new AbTestModule_ProvideAbTestHelperFactory(Providers.asDaggerProvider(commonConfigHelperProvider), Providers.asDaggerProvider(abSearchPreferencesProvider), Providers.asDaggerProvider(abHomePreferencesProvider), Providers.asDaggerProvider(trackingRepositoryProvider));
    }

    @Override
    public AbTestHelper get() {
        // Each call reads all four providers and builds a fresh helper. Nothing is cached here, so
        // any scoping comes from the providers themselves.
        return provideAbTestHelper(this.commonConfigHelperProvider.get(), this.abSearchPreferencesProvider.get(), this.abHomePreferencesProvider.get(), this.trackingRepositoryProvider.get());
    }

    public static AbTestHelper provideAbTestHelper(AdditionalCommonConfigHelper commonConfigHelper, ABSearchPreferences abSearchPreferences, ABHomePreferences abHomePreferences, TrackingRepository trackingRepository) {
        // A null from the module method fails immediately here instead of reaching the consumers.
        return Preconditions.checkNotNullFromProvides(AbTestModule.INSTANCE.provideAbTestHelper(commonConfigHelper, abSearchPreferences, abHomePreferences, trackingRepository));
    }
}
