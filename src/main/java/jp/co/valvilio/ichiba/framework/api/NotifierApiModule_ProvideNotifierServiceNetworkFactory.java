/*
 * Builds the notifier network service from two API clients, a RaeApi and a BffApi, each held
 * behind a Provider and resolved on every get(). Both are passed to the module's provide method,
 * and the result must not be null.
 */
package jp.co.valvilio.ichiba.framework.api;

import jp.co.valvilio.ichiba.framework.api.bff.BffApi;
import jp.co.valvilio.ichiba.framework.api.rae.RaeApi;
import jp.co.valvilio.ichiba.framework.api.service.notifier.NotifierServiceNetwork;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NotifierApiModule_ProvideNotifierServiceNetworkFactory implements Factory {
  private final Provider<RaeApi> raeApiProvider;

  private final Provider<BffApi> bffApiProvider;

  public NotifierApiModule_ProvideNotifierServiceNetworkFactory(Provider<RaeApi> raeApiProvider,
      Provider<BffApi> bffApiProvider) {
    this.raeApiProvider = raeApiProvider;
    this.bffApiProvider = bffApiProvider;
  }

  @Override
  public NotifierServiceNetwork get() {
    // RaeApi is resolved before BffApi because arguments are evaluated left to right.
    return provideNotifierServiceNetwork(raeApiProvider.get(), bffApiProvider.get());
  }

  public static NotifierApiModule_ProvideNotifierServiceNetworkFactory create(
      Provider<RaeApi> raeApiProvider,
      Provider<BffApi> bffApiProvider) {
    return new NotifierApiModule_ProvideNotifierServiceNetworkFactory(raeApiProvider, bffApiProvider);
  }

  /**
   * The parameter order matches the module method: RaeApi first, then BffApi.
   */
  public static NotifierServiceNetwork provideNotifierServiceNetwork(RaeApi raeApi,
      BffApi bffApi) {
    return Preconditions.checkNotNullFromProvides(NotifierApiModule.INSTANCE.provideNotifierServiceNetwork(raeApi, bffApi));
  }
}
