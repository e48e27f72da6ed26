/*
 * Supplies the member network service by resolving a BffApi and passing it to the module's provide
 * method on every get(). No instance is kept here.
 */
package jp.co.valvilio.ichiba.framework.api;

import jp.co.valvilio.ichiba.framework.api.bff.BffApi;
import jp.co.valvilio.ichiba.framework.api.service.memberinfo.MemberServiceNetwork;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MemberApiModule_ProvideMemberServiceNetworkFactory implements Factory {
  /**
   * Queried once per get() call, so whether the BffApi is shared depends on how this provider is
   * scoped.
   */
  private final Provider<BffApi> bffApiProvider;

  public MemberApiModule_ProvideMemberServiceNetworkFactory(Provider<BffApi> bffApiProvider) {
    this.bffApiProvider = bffApiProvider;
  }

  @Override
  public MemberServiceNetwork get() {
    return provideMemberServiceNetwork(bffApiProvider.get());
  }

  public static MemberApiModule_ProvideMemberServiceNetworkFactory create(
      Provider<BffApi> bffApiProvider) {
    return new MemberApiModule_ProvideMemberServiceNetworkFactory(bffApiProvider);
  }

  public static MemberServiceNetwork provideMemberServiceNetwork(BffApi bffApi) {
    // Delegates to the module singleton and throws through checkNotNullFromProvides if it returns
    // null.
    return Preconditions.checkNotNullFromProvides(MemberApiModule.INSTANCE.provideMemberServiceNetwork(bffApi));
  }
}
