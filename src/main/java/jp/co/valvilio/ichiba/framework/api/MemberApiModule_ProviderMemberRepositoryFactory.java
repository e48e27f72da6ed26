package jp.co.valvilio.ichiba.framework.api;

import jp.co.valvilio.ichiba.framework.api.repository.memberinfo.MemberRepository;
import jp.co.valvilio.ichiba.framework.api.service.memberinfo.MemberServiceCache;
import jp.co.valvilio.ichiba.framework.api.service.memberinfo.MemberServiceNetwork;

import unnamed.Provider3;
import unnamed.Provider4;
import unnamed.Providers;
import unnamed.ProviderConverter;

/**
 * The MemberRepository is built from a network service and a cache service, and both are requested
 * again on every get() call.
 */
public final class MemberApiModule_ProviderMemberRepositoryFactory implements Provider3 {
  private final Provider3<MemberServiceNetwork> networkServiceProvider;

  private final Provider3<MemberServiceCache> cacheServiceProvider;

  public MemberApiModule_ProviderMemberRepositoryFactory(
      Provider3<MemberServiceNetwork> networkServiceProvider,
      Provider3<MemberServiceCache> cacheServiceProvider) {
    this.networkServiceProvider = networkServiceProvider;
    this.cacheServiceProvider = cacheServiceProvider;
  }

  @Override
  public MemberRepository get() {
    // The network service is requested before the cache service. If the first provider throws, the
    // second is never called.
    return providerMemberRepository(networkServiceProvider.get(), cacheServiceProvider.get());
  }

  /**
   * Each Provider4 is converted with ProviderConverter.toProvider, in the order the constructor
   * expects: network, then cache.
   */
  public static MemberApiModule_ProviderMemberRepositoryFactory create(
      Provider4<MemberServiceNetwork> networkServiceProvider,
      Provider4<MemberServiceCache> cacheServiceProvider) {
    return new MemberApiModule_ProviderMemberRepositoryFactory(ProviderConverter.toProvider(networkServiceProvider), ProviderConverter.toProvider(cacheServiceProvider));
  }

  public static MemberApiModule_ProviderMemberRepositoryFactory create(
      Provider3<MemberServiceNetwork> networkServiceProvider,
      Provider3<MemberServiceCache> cacheServiceProvider) {
    return new MemberApiModule_ProviderMemberRepositoryFactory(networkServiceProvider, cacheServiceProvider);
  }

  public static MemberRepository providerMemberRepository(MemberServiceNetwork networkService,
      MemberServiceCache cacheService) {
    return Providers.checkNonNull(MemberApiModule.INSTANCE.providerMemberRepository(networkService, cacheService));
  }
}
