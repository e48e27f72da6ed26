/*
 * Dagger factory that builds AbTestHelperImpl from six dependencies: app environment preferences,
 * the A/B test config repository, the search, home and discovery A/B preferences, and the tracking
 * repository. Callers build the factory with create or the constructor. Each get call then pulls
 * one value from every provider and passes them, in a fixed order, to newInstance, which calls the
 * constructor. newInstance can also be called directly when the dependencies are already at hand.
 */
package jp.co.valvilio.ichiba.framework.abtest;

import jp.co.valvilio.ichiba.framework.api.repository.abtest.AbTestConfigRepository;
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository;
import jp.co.valvilio.ichiba.framework.environment.AppEnvironmentPreferences;
import jp.co.valvilio.ichiba.framework.environment.abtesting.ABDiscoveryPreferences;
import jp.co.valvilio.ichiba.framework.environment.abtesting.ABHomePreferences;
import jp.co.valvilio.ichiba.framework.environment.abtesting.ABSearchPreferences;

import javax.inject.Provider;
import dagger.internal.Factory;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class AbTestHelperImpl_Factory implements Factory {
  // Every provider is queried on each get call, so whether these dependencies are shared depends
  // on how each one is bound, not on this factory.
  private final Provider<AppEnvironmentPreferences> appPreferencesProvider;

  private final Provider<AbTestConfigRepository> configRepositoryProvider;

  private final Provider<ABSearchPreferences> abSearchPreferencesProvider;

  private final Provider<ABHomePreferences> abHomePreferencesProvider;

  private final Provider<ABDiscoveryPreferences> abDiscoveryPreferencesProvider;

  private final Provider<TrackingRepository> trackingRepositoryProvider;

  public AbTestHelperImpl_Factory(Provider<AppEnvironmentPreferences> appPreferencesProvider,
      Provider<AbTestConfigRepository> configRepositoryProvider,
      Provider<ABSearchPreferences> abSearchPreferencesProvider,
      Provider<ABHomePreferences> abHomePreferencesProvider,
      Provider<ABDiscoveryPreferences> abDiscoveryPreferencesProvider,
      Provider<TrackingRepository> trackingRepositoryProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.abSearchPreferencesProvider = abSearchPreferencesProvider;
    this.abHomePreferencesProvider = abHomePreferencesProvider;
    this.abDiscoveryPreferencesProvider = abDiscoveryPreferencesProvider;
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  @Override
  public AbTestHelperImpl get() {
    return newInstance(appPreferencesProvider.get(), configRepositoryProvider.get(), abSearchPreferencesProvider.get(), abHomePreferencesProvider.get(), abDiscoveryPreferencesProvider.get(), trackingRepositoryProvider.get());
  }


  // Same as the constructor; it keeps no cache, so two calls give two independent factories.
  public static AbTestHelperImpl_Factory create(Provider<AppEnvironmentPreferences> appPreferencesProvider,
      Provider<AbTestConfigRepository> configRepositoryProvider,
      Provider<ABSearchPreferences> abSearchPreferencesProvider,
      Provider<ABHomePreferences> abHomePreferencesProvider,
      Provider<ABDiscoveryPreferences> abDiscoveryPreferencesProvider,
      Provider<TrackingRepository> trackingRepositoryProvider) {
    return new AbTestHelperImpl_Factory(appPreferencesProvider, configRepositoryProvider, abSearchPreferencesProvider, abHomePreferencesProvider, abDiscoveryPreferencesProvider, trackingRepositoryProvider);
  }

  // Skips the providers entirely, for callers that already hold resolved dependencies such as
  // tests; the argument order must match the AbTestHelperImpl constructor.
  public static AbTestHelperImpl newInstance(AppEnvironmentPreferences appPreferences,
      AbTestConfigRepository configRepository, ABSearchPreferences abSearchPreferences,
      ABHomePreferences abHomePreferences, ABDiscoveryPreferences abDiscoveryPreferences,
      TrackingRepository trackingRepository) {
    return new AbTestHelperImpl(appPreferences, configRepository, abSearchPreferences, abHomePreferences, abDiscoveryPreferences, trackingRepository);
  }
}
