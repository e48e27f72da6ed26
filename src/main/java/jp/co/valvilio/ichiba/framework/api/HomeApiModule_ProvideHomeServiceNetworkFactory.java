package jp.co.valvilio.ichiba.framework.api;

import jp.co.valvilio.ichiba.framework.api.bff.BffApi;
import jp.co.valvilio.ichiba.framework.api.service.home.HomeServiceNetwork;

import unnamed.DependencyProvider;
import unnamed.ProviderConverter;
import unnamed.Providers;
import unnamed.SourceProvider;

/**
 * Supplies a HomeServiceNetwork that HomeApiModule.INSTANCE builds from a BffApi. No instance is
 * retained between calls.
 */
public final class HomeApiModule_ProvideHomeServiceNetworkFactory implements DependencyProvider {
  private final DependencyProvider<BffApi> bffApiProvider;

  public HomeApiModule_ProvideHomeServiceNetworkFactory(DependencyProvider<BffApi> bffApiProvider) {
    this.bffApiProvider = bffApiProvider;
  }

  @Override
  public HomeServiceNetwork get() {
    // BffApi is fetched from its provider on every call, not once at construction.
    return provideHomeServiceNetwork(bffApiProvider.get());
  }

  public static HomeApiModule_ProvideHomeServiceNetworkFactory create(DependencyProvider<BffApi> bffApiProvider) {
    return new HomeApiModule_ProvideHomeServiceNetworkFactory(bffApiProvider);
  }
  public static HomeApiModule_ProvideHomeServiceNetworkFactory create(SourceProvider<BffApi> bffApiProvider) {
    return new HomeApiModule_ProvideHomeServiceNetworkFactory(ProviderConverter.asProvider(bffApiProvider));
  }

  /**
   * Static entry point for callers that already hold a BffApi. The result passes through
   * Providers.checkNotNull.
   */
  public static HomeServiceNetwork provideHomeServiceNetwork(BffApi bffApi) {
    return Providers.checkNotNull(HomeApiModule.INSTANCE.provideHomeServiceNetwork(bffApi));
  }
}
