/*
 * Supplies a MemberServiceNetwork by reading a BffApi from its Provider field and passing it to
 * MemberModule.Companion.provideMemberServiceNetwork.
 */
package jp.co.valvilio.ichiba.member.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.bff.BffApi;
import jp.co.valvilio.ichiba.member.services.MemberServiceNetwork;

public final class MemberModule_Companion_ProvideMemberServiceNetworkBffFactory implements Factory<MemberServiceNetwork> {
  public Provider<BffApi> bffApiProvider;

  /**
   * A null return from the module fails the non-null check here, so callers of get always receive
   * a usable service.
   */
  public static MemberServiceNetwork provideMemberServiceNetwork(BffApi bffApi) {
    return Preconditions.checkNotNull(MemberModule.Companion.provideMemberServiceNetwork(bffApi),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public MemberServiceNetwork get() {
    return provideMemberServiceNetwork(bffApiProvider.get());
  }
}
