/*
 * Dagger factory that builds an AbTestHelper from four dependencies by delegating to the
 * provideAbTestHelper method on AbTestModule's INSTANCE. The constructor and the static create
 * method only store the providers, so nothing is resolved until get(). get() takes a value from
 * each Provider in this order: config helper, search preferences, home preferences, tracking
 * repository. It then passes them to the static provideAbTestHelper, which rejects a null result
 * through Preconditions.
 */
package jp.co.valvilio.ichiba.framework.abtest;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository;
import jp.co.valvilio.ichiba.framework.common.additional.AdditionalCommonConfigHelper;
import jp.co.valvilio.ichiba.framework.environment.abtesting.ABHomePreferences;
import jp.co.valvilio.ichiba.framework.environment.abtesting.ABSearchPreferences;

public final class AbTestModule_ProvideAbTestHelperFactory implements Factory {
    private final Provider<ABHomePreferences> abHomePreferencesProvider;
    private final Provider<ABSearchPreferences> abSearchPreferencesProvider;
    private final Provider<AdditionalCommonConfigHelper> commonConfigHelperProvider;
    private final Provider<TrackingRepository> trackingRepositoryProvider;

    /**
     * The parameter order differs from the field declaration order, so callers must pass providers
     * in this constructor order, not by field layout.
     */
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
     * Every call asks each provider again, so whether the helpers returned are shared depends on
     * the providers passed in, not on this class.
     */
    @Override
    public AbTestHelper get() {
        return provideAbTestHelper(this.commonConfigHelperProvider.get(), this.abSearchPreferencesProvider.get(), this.abHomePreferencesProvider.get(), this.trackingRepositoryProvider.get());
    }

    /**
     * Static so code that already holds the four values can build a helper without a factory;
     * checkNotNullFromProvides throws if the module method returns null.
     */
    public static AbTestHelper provideAbTestHelper(AdditionalCommonConfigHelper commonConfigHelper, ABSearchPreferences abSearchPreferences, ABHomePreferences abHomePreferences, TrackingRepository trackingRepository) {
        return Preconditions.checkNotNullFromProvides(AbTestModule.INSTANCE.provideAbTestHelper(commonConfigHelper, abSearchPreferences, abHomePreferences, trackingRepository));
    }
}
