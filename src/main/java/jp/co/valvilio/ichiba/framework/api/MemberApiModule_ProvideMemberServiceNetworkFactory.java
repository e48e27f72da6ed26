package jp.co.valvilio.ichiba.framework.api;

import jp.co.valvilio.ichiba.framework.api.bff.BffApi;
import jp.co.valvilio.ichiba.framework.api.service.memberinfo.MemberServiceNetwork;

import unnamed.Provider3;
import unnamed.Provider4;
import unnamed.Providers;
import unnamed.ProviderConverter;

/**
 * Gives a MemberServiceNetwork from a BffApi. Each get() fetches the BffApi again, so sharing one
 * instance depends on the provider supplied.
 */
public final class MemberApiModule_ProvideMemberServiceNetworkFactory implements Provider3 {
  private final Provider3<BffApi> bffApiProvider;

  public MemberApiModule_ProvideMemberServiceNetworkFactory(Provider3<BffApi> bffApiProvider) {
    this.bffApiProvider = bffApiProvider;
  }

  @Override
  public MemberServiceNetwork get() {
    return provideMemberServiceNetwork(bffApiProvider.get());
  }

  public static MemberApiModule_ProvideMemberServiceNetworkFactory create(
      Provider4<BffApi> bffApiProvider) {
    return new MemberApiModule_ProvideMemberServiceNetworkFactory(ProviderConverter.toProvider(bffApiProvider));
  }

  public static MemberApiModule_ProvideMemberServiceNetworkFactory create(
      Provider3<BffApi> bffApiProvider) {
    return new MemberApiModule_ProvideMemberServiceNetworkFactory(bffApiProvider);
  }

  /**
   * Takes an already built BffApi and skips the provider, for callers that have the value in hand.
   */
  public static MemberServiceNetwork provideMemberServiceNetwork(BffApi bffApi) {
    return Providers.checkNonNull(MemberApiModule.INSTANCE.provideMemberServiceNetwork(bffApi));
  }
}
