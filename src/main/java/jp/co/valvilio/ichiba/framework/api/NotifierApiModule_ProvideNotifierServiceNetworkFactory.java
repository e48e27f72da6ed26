package jp.co.valvilio.ichiba.framework.api;

import jp.co.valvilio.ichiba.framework.api.bff.BffApi;
import jp.co.valvilio.ichiba.framework.api.rae.RaeApi;
import jp.co.valvilio.ichiba.framework.api.service.notifier.NotifierServiceNetwork;

import unnamed.Provider3;
import unnamed.Provider4;
import unnamed.Providers;
import unnamed.ProviderConverter;

/**
 * This NotifierServiceNetwork needs both a RaeApi and a BffApi, unlike the other network services
 * here, which take a BffApi only.
 */
public final class NotifierApiModule_ProvideNotifierServiceNetworkFactory implements Provider3 {
  private final Provider3<RaeApi> raeApiProvider;

  private final Provider3<BffApi> bffApiProvider;

  public NotifierApiModule_ProvideNotifierServiceNetworkFactory(Provider3<RaeApi> raeApiProvider,
      Provider3<BffApi> bffApiProvider) {
    this.raeApiProvider = raeApiProvider;
    this.bffApiProvider = bffApiProvider;
  }

  @Override
  public NotifierServiceNetwork get() {
    // RaeApi is requested before BffApi, matching the parameter order of
    // provideNotifierServiceNetwork. Both are requested on every call.
    return provideNotifierServiceNetwork(raeApiProvider.get(), bffApiProvider.get());
  }

  public static NotifierApiModule_ProvideNotifierServiceNetworkFactory create(
      Provider4<RaeApi> raeApiProvider,
      Provider4<BffApi> bffApiProvider) {
    return new NotifierApiModule_ProvideNotifierServiceNetworkFactory(ProviderConverter.toProvider(raeApiProvider), ProviderConverter.toProvider(bffApiProvider));
  }

  public static NotifierApiModule_ProvideNotifierServiceNetworkFactory create(
      Provider3<RaeApi> raeApiProvider,
      Provider3<BffApi> bffApiProvider) {
    return new NotifierApiModule_ProvideNotifierServiceNetworkFactory(raeApiProvider, bffApiProvider);
  }

  public static NotifierServiceNetwork provideNotifierServiceNetwork(RaeApi raeApi,
      BffApi bffApi) {
    return Providers.checkNonNull(NotifierApiModule.INSTANCE.provideNotifierServiceNetwork(raeApi, bffApi));
  }
}
