/*
 * Supplies an AffiliatedItemLinkRepository to Dagger by resolving an
 * AffiliatedItemLinkServiceNetwork and passing it to AffiliatedItemLinkApiModule's
 * provideAffiliatedItemLinkRepository. create stores the provider for deferred lookup, and the
 * static provide method lets callers holding a network build the repository directly with the same
 * null check.
 */
package jp.co.valvilio.ichiba.framework.api;

import jp.co.valvilio.ichiba.framework.api.repository.affiliateditemlink.AffiliatedItemLinkRepository;
import jp.co.valvilio.ichiba.framework.api.service.affiliateditemlink.AffiliatedItemLinkServiceNetwork;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AffiliatedItemLinkApiModule_ProvideAffiliatedItemLinkRepositoryFactory implements Factory<AffiliatedItemLinkRepository> {
  private final Provider<AffiliatedItemLinkServiceNetwork> networkServiceProvider;

  public AffiliatedItemLinkApiModule_ProvideAffiliatedItemLinkRepositoryFactory(
      Provider<AffiliatedItemLinkServiceNetwork> networkServiceProvider) {
    this.networkServiceProvider = networkServiceProvider;
  }

  @Override
  public AffiliatedItemLinkRepository get() {
    // Each get() resolves the network anew through the provider and keeps nothing between calls,
    // so repeat calls yield whatever that provider and the module return.
    return provideAffiliatedItemLinkRepository(networkServiceProvider.get());
  }

  public static AffiliatedItemLinkApiModule_ProvideAffiliatedItemLinkRepositoryFactory create(
      Provider<AffiliatedItemLinkServiceNetwork> networkServiceProvider) {
    return new AffiliatedItemLinkApiModule_ProvideAffiliatedItemLinkRepositoryFactory(networkServiceProvider);
  }

  public static AffiliatedItemLinkRepository provideAffiliatedItemLinkRepository(
      AffiliatedItemLinkServiceNetwork networkService) {
    // Any null produced by the module is turned into an exception here rather than being injected.
    return Preconditions.checkNotNullFromProvides(AffiliatedItemLinkApiModule.INSTANCE.provideAffiliatedItemLinkRepository(networkService));
  }
}
