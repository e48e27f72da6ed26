/*
 * Supplies a MemberServiceNetwork by passing a BffApi, taken from a provider fixed at
 * construction, to MemberModule.provideMemberServiceNetwork. The factory can be built through
 * create, and both get and the static provide method lead to the same null-checked module call.
 */
package jp.co.valvilio.ichiba.member.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.bff.BffApi;
import jp.co.valvilio.ichiba.member.services.MemberServiceNetwork;

public final class MemberModule_ProvideMemberServiceNetworkBffFactory implements Factory<MemberServiceNetwork> {
  public final Provider<BffApi> bffApiProvider;

  /**
   * The provider is stored once and never replaced, because the field is final.
   */
  public MemberModule_ProvideMemberServiceNetworkBffFactory(Provider<BffApi> bffApiProvider) {
    this.bffApiProvider = bffApiProvider;
  }

  @Override
  public MemberServiceNetwork get() {
    return provideMemberServiceNetwork(bffApiProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same provider.
   */
  public static MemberModule_ProvideMemberServiceNetworkBffFactory create(
      Provider<BffApi> bffApiProvider) {
    return new MemberModule_ProvideMemberServiceNetworkBffFactory(bffApiProvider);
  }

  /**
   * Throws a NullPointerException with the given message if the module returns null, so every
   * network service handed out is non-null.
   */
  public static MemberServiceNetwork provideMemberServiceNetwork(BffApi bffApi) {
    return Preconditions.checkNotNull(MemberModule.provideMemberServiceNetwork(bffApi),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
