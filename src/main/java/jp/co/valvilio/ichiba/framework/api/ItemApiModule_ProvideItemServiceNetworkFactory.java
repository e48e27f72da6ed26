package jp.co.valvilio.ichiba.framework.api;

import jp.co.valvilio.ichiba.framework.api.bff.BffApi;
import jp.co.valvilio.ichiba.framework.api.service.item.ItemServiceNetwork;

import unnamed.DependencyProvider;
import unnamed.ProviderConverter;
import unnamed.Providers;
import unnamed.SourceProvider;

/**
 * Supplies an ItemServiceNetwork that ItemApiModule.INSTANCE builds from a BffApi. Nothing is
 * cached between calls.
 */
public final class ItemApiModule_ProvideItemServiceNetworkFactory implements DependencyProvider {
  private final DependencyProvider<BffApi> bffApiProvider;

  public ItemApiModule_ProvideItemServiceNetworkFactory(DependencyProvider<BffApi> bffApiProvider) {
    this.bffApiProvider = bffApiProvider;
  }

  @Override
  public ItemServiceNetwork get() {
    // BffApi is resolved at call time, not at construction.
    return provideItemServiceNetwork(bffApiProvider.get());
  }

  public static ItemApiModule_ProvideItemServiceNetworkFactory create(DependencyProvider<BffApi> bffApiProvider) {
    return new ItemApiModule_ProvideItemServiceNetworkFactory(bffApiProvider);
  }
  public static ItemApiModule_ProvideItemServiceNetworkFactory create(SourceProvider<BffApi> bffApiProvider) {
    return new ItemApiModule_ProvideItemServiceNetworkFactory(ProviderConverter.asProvider(bffApiProvider));
  }

  /**
   * Static entry point; the result passes through Providers.checkNotNull.
   */
  public static ItemServiceNetwork provideItemServiceNetwork(BffApi bffApi) {
    return Providers.checkNotNull(ItemApiModule.INSTANCE.provideItemServiceNetwork(bffApi));
  }
}
