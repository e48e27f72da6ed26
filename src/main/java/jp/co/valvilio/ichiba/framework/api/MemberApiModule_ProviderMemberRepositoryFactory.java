/*
 * Assembles the member repository from the member network and cache services. get() resolves the
 * network service, then the cache service, through their providers and hands both to the module,
 * whose method here is spelled providerMemberRepository. The result is checked for null before it
 * is returned.
 */
package jp.co.valvilio.ichiba.framework.api;

import jp.co.valvilio.ichiba.framework.api.repository.memberinfo.MemberRepository;
import jp.co.valvilio.ichiba.framework.api.service.memberinfo.MemberServiceCache;
import jp.co.valvilio.ichiba.framework.api.service.memberinfo.MemberServiceNetwork;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MemberApiModule_ProviderMemberRepositoryFactory implements Factory {
  private final Provider<MemberServiceNetwork> networkServiceProvider;

  private final Provider<MemberServiceCache> cacheServiceProvider;

  public MemberApiModule_ProviderMemberRepositoryFactory(
      Provider<MemberServiceNetwork> networkServiceProvider,
      Provider<MemberServiceCache> cacheServiceProvider) {
    this.networkServiceProvider = networkServiceProvider;
    this.cacheServiceProvider = cacheServiceProvider;
  }

  @Override
  public MemberRepository get() {
    // Calls the static variant, so get() and direct callers go through the same null check.
    return providerMemberRepository(networkServiceProvider.get(), cacheServiceProvider.get());
  }

  public static MemberApiModule_ProviderMemberRepositoryFactory create(
      Provider<MemberServiceNetwork> networkServiceProvider,
      Provider<MemberServiceCache> cacheServiceProvider) {
    return new MemberApiModule_ProviderMemberRepositoryFactory(networkServiceProvider, cacheServiceProvider);
  }

  /**
   * Takes services that are already resolved, so callers that hold them can skip the providers.
   */
  public static MemberRepository providerMemberRepository(MemberServiceNetwork networkService,
      MemberServiceCache cacheService) {
    return Preconditions.checkNotNullFromProvides(MemberApiModule.INSTANCE.providerMemberRepository(networkService, cacheService));
  }
}
