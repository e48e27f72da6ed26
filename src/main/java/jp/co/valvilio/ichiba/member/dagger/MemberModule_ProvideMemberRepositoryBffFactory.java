/*
 * Supplies a MemberRepository through MemberModule.provideMemberRepository, taking the network and
 * cache services from Provider instances fixed at construction. The static create method builds
 * the factory, get resolves both providers on each call, and the static provide method performs
 * the module call along with a null check.
 */
package jp.co.valvilio.ichiba.member.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.member.repository.MemberRepository;
import jp.co.valvilio.ichiba.member.services.MemberServiceCache;
import jp.co.valvilio.ichiba.member.services.MemberServiceNetwork;

public final class MemberModule_ProvideMemberRepositoryBffFactory implements Factory<MemberRepository> {
  public final Provider<MemberServiceNetwork> networkProvider;

  public final Provider<MemberServiceCache> cacheProvider;

  /**
   * Both providers are stored as final fields, so which sources feed the repository is settled
   * once the factory is constructed.
   */
  public MemberModule_ProvideMemberRepositoryBffFactory(
      Provider<MemberServiceNetwork> networkProvider, Provider<MemberServiceCache> cacheProvider) {
    this.networkProvider = networkProvider;
    this.cacheProvider = cacheProvider;
  }

  /**
   * The network provider is read before the cache provider, matching the parameter order of the
   * module method.
   */
  @Override
  public MemberRepository get() {
    return provideMemberRepository(networkProvider.get(), cacheProvider.get());
  }

  /**
   * Does nothing beyond the constructor; it offers a static way to wire this factory from two
   * providers.
   */
  public static MemberModule_ProvideMemberRepositoryBffFactory create(
      Provider<MemberServiceNetwork> networkProvider, Provider<MemberServiceCache> cacheProvider) {
    return new MemberModule_ProvideMemberRepositoryBffFactory(networkProvider, cacheProvider);
  }

  /**
   * Can be called without a factory when the services are already at hand, and it still rejects a
   * null repository with a NullPointerException.
   */
  public static MemberRepository provideMemberRepository(MemberServiceNetwork network,
      MemberServiceCache cache) {
    return Preconditions.checkNotNull(MemberModule.provideMemberRepository(network, cache),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
