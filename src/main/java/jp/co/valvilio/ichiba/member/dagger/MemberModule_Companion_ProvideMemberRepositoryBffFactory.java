/*
 * Builds a MemberRepository from a network service and a cache service, taking each from its
 * Provider field and handing both to MemberModule.Companion.provideMemberRepository.
 */
package jp.co.valvilio.ichiba.member.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.member.repository.MemberRepository;
import jp.co.valvilio.ichiba.member.services.MemberServiceCache;
import jp.co.valvilio.ichiba.member.services.MemberServiceNetwork;

public final class MemberModule_Companion_ProvideMemberRepositoryBffFactory implements Factory<MemberRepository> {
  public Provider<MemberServiceNetwork> networkProvider;

  public Provider<MemberServiceCache> cacheProvider;

  /**
   * The module's result passes through Preconditions.checkNotNull, so a null repository fails here
   * with a NullPointerException carrying the message, and get never returns null.
   */
  public static MemberRepository provideMemberRepository(MemberServiceNetwork network,
      MemberServiceCache cache) {
    return Preconditions.checkNotNull(MemberModule.Companion.provideMemberRepository(network, cache),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The factory keeps no instance of its own, so each call reads both providers again and asks the
   * module for a repository.
   */
  @Override
  public MemberRepository get() {
    return provideMemberRepository(networkProvider.get(), cacheProvider.get());
  }
}
