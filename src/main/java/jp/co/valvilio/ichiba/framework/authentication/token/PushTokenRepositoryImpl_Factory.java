/*
 * Builds PushTokenRepositoryImpl objects for Dagger from two providers, one for the network push
 * token service and one for the cache push token service. create only stores the providers. get
 * pulls one value from each provider and hands both to newInstance, which calls the constructor.
 * Because newInstance takes plain values, it can build a repository without any Provider.
 */
package jp.co.valvilio.ichiba.framework.authentication.token;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PushTokenRepositoryImpl_Factory implements Factory<PushTokenRepositoryImpl> {
  private final Provider<PushTokenServiceNetwork> pushTokenServiceNetworkProvider;

  private final Provider<PushTokenServiceCache> pushTokenServiceCacheProvider;

  public PushTokenRepositoryImpl_Factory(Provider<PushTokenServiceNetwork> pushTokenServiceNetworkProvider, Provider<PushTokenServiceCache> pushTokenServiceCacheProvider) {
    this.pushTokenServiceNetworkProvider = pushTokenServiceNetworkProvider;
    this.pushTokenServiceCacheProvider = pushTokenServiceCacheProvider;
  }

  @Override
  public PushTokenRepositoryImpl get() {
    // The arguments go network first, then cache, matching the constructor. Each call queries both
    // providers again and creates a new repository, so whether the services are shared depends on
    // how those providers are scoped.
    return newInstance(pushTokenServiceNetworkProvider.get(), pushTokenServiceCacheProvider.get());
  }

  public static PushTokenRepositoryImpl_Factory create(Provider<PushTokenServiceNetwork> pushTokenServiceNetworkProvider, Provider<PushTokenServiceCache> pushTokenServiceCacheProvider) {
    return new PushTokenRepositoryImpl_Factory(pushTokenServiceNetworkProvider, pushTokenServiceCacheProvider);
  }

  public static PushTokenRepositoryImpl newInstance(PushTokenServiceNetwork pushTokenServiceNetwork, PushTokenServiceCache pushTokenServiceCache) {
    return new PushTokenRepositoryImpl(pushTokenServiceNetwork, pushTokenServiceCache);
  }
}
