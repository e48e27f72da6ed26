package unnamed;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

public final class PerformanceManagerFactory implements Provider3 {
  /**
   * Each field supplies one ItemData2 constructor argument, matched by position rather than by
   * name.
   */
  public final Provider4<AppContextHolder> transportProvider;
  /**
   * Wraps a Provider, so get yields a Provider<Service2> that is passed on without being resolved
   * here; appStateProvider works the same way for Config2.
   */
  public final Provider4<Provider<Service2>> firebaseAppProvider;
  public final Provider4<AdvertisingConsentSource> gaugeCollectorProvider;
  public final Provider4<Provider<Config2>> appStateProvider;
  public final Provider4<RemoteConfigManager> remoteConfigManagerProvider;
  public final Provider4<AppRegistry> configResolverProvider;
  public final Provider4<SessionManager> sessionManagerProvider;

  public PerformanceManagerFactory(
      Provider4<AppContextHolder> transportProvider,
      Provider4<Provider<Service2>> firebaseAppProvider,
      Provider4<AdvertisingConsentSource> gaugeCollectorProvider,
      Provider4<Provider<Config2>> appStateProvider,
      Provider4<RemoteConfigManager> remoteConfigManagerProvider,
      Provider4<AppRegistry> configResolverProvider,
      Provider4<SessionManager> sessionManagerProvider) {
    this.transportProvider = transportProvider;
    this.firebaseAppProvider = firebaseAppProvider;
    this.gaugeCollectorProvider = gaugeCollectorProvider;
    this.appStateProvider = appStateProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.configResolverProvider = configResolverProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static PerformanceManagerFactory create(
      Provider4<AppContextHolder> transportProvider,
      Provider4<Provider<Service2>> firebaseAppProvider,
      Provider4<AdvertisingConsentSource> gaugeCollectorProvider,
      Provider4<Provider<Config2>> appStateProvider,
      Provider4<RemoteConfigManager> remoteConfigManagerProvider,
      Provider4<AppRegistry> configResolverProvider,
      Provider4<SessionManager> sessionManagerProvider) {
    return new PerformanceManagerFactory(
        transportProvider,
        firebaseAppProvider,
        gaugeCollectorProvider,
        appStateProvider,
        remoteConfigManagerProvider,
        configResolverProvider,
        sessionManagerProvider);
  }

  /**
   * Passes its arguments straight to the ItemData2 constructor in the same order, with no checks,
   * so null arguments reach ItemData2 unchanged.
   */
  public static ItemData2 newInstance(
      AppContextHolder transport,
      Provider<Service2> firebaseApp,
      AdvertisingConsentSource gaugeCollector,
      Provider<Config2> appState,
      RemoteConfigManager remoteConfigManager,
      AppRegistry configResolver,
      SessionManager sessionManager) {
    return new ItemData2(
        transport,
        firebaseApp,
        gaugeCollector,
        appState,
        remoteConfigManager,
        configResolver,
        sessionManager);
  }

  /**
   * Every call resolves all seven providers again and builds a new ItemData2. Whether the resolved
   * values are shared between calls depends on the providers, not on this class.
   */
  @Override
  public ItemData2 get() {
    return newInstance(
        transportProvider.get(),
        firebaseAppProvider.get(),
        gaugeCollectorProvider.get(),
        appStateProvider.get(),
        remoteConfigManagerProvider.get(),
        configResolverProvider.get(),
        sessionManagerProvider.get());
  }
}
