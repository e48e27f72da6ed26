package jp.co.valvilio.ichiba.framework.authentication.token;

import unnamed.InjectProvider;
import unnamed.ProviderAdapter;
import unnamed.ValueProvider;

/**
 * Supplies PushTokenRepositoryImpl from a network provider and a cache provider. No instance is
 * kept, so each get() builds a new repository.
 */
public final class PushTokenRepositoryImpl_Factory implements ValueProvider<PushTokenRepositoryImpl> {
  private final ValueProvider<PushTokenServiceNetwork> pushTokenServiceNetworkProvider;

  private final ValueProvider<PushTokenServiceCache> pushTokenServiceCacheProvider;

  public PushTokenRepositoryImpl_Factory(ValueProvider<PushTokenServiceNetwork> pushTokenServiceNetworkProvider, ValueProvider<PushTokenServiceCache> pushTokenServiceCacheProvider) {
    this.pushTokenServiceNetworkProvider = pushTokenServiceNetworkProvider;
    this.pushTokenServiceCacheProvider = pushTokenServiceCacheProvider;
  }

  @Override
  public PushTokenRepositoryImpl get() {
    // Both providers are read on every call, the network one before the cache one.
    return newInstance(pushTokenServiceNetworkProvider.get(), pushTokenServiceCacheProvider.get());
  }

  /**
   * Overload for InjectProvider sources. Each is adapted to a ValueProvider, so the factory only
   * ever holds one provider type.
   */
  public static PushTokenRepositoryImpl_Factory create(InjectProvider<PushTokenServiceNetwork> pushTokenServiceNetworkProvider, InjectProvider<PushTokenServiceCache> pushTokenServiceCacheProvider) {
    return new PushTokenRepositoryImpl_Factory(ProviderAdapter.adapt(pushTokenServiceNetworkProvider), ProviderAdapter.adapt(pushTokenServiceCacheProvider));
  }

  public static PushTokenRepositoryImpl_Factory create(ValueProvider<PushTokenServiceNetwork> pushTokenServiceNetworkProvider, ValueProvider<PushTokenServiceCache> pushTokenServiceCacheProvider) {
    return new PushTokenRepositoryImpl_Factory(pushTokenServiceNetworkProvider, pushTokenServiceCacheProvider);
  }

  /**
   * Direct construction path that needs no providers. get() also goes through it, so both paths
   * build the repository the same way.
   */
  public static PushTokenRepositoryImpl newInstance(PushTokenServiceNetwork pushTokenServiceNetwork, PushTokenServiceCache pushTokenServiceCache) {
    return new PushTokenRepositoryImpl(pushTokenServiceNetwork, pushTokenServiceCache);
  }
}
