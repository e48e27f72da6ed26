/*
 * Builds an EasyIdServiceNetwork for Dagger from a RaeApi through
 * EasyIdApiModule.INSTANCE.provideEasyIdServiceNetwork. get fetches the RaeApi at call time and
 * returns the checked module result.
 */
package jp.co.valvilio.ichiba.framework.api;

import jp.co.valvilio.ichiba.framework.api.rae.RaeApi;
import jp.co.valvilio.ichiba.framework.api.service.easyid.EasyIdServiceNetwork;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} generating {@link EasyIdServiceNetwork}.
 */
public final class EasyIdApiModule_ProvideEasyIdServiceNetworkFactory implements Factory<EasyIdServiceNetwork> {
  private final Factory<RaeApi> raeApiProvider;

  public EasyIdApiModule_ProvideEasyIdServiceNetworkFactory(Factory<RaeApi> raeApiProvider) {
    this.raeApiProvider = raeApiProvider;
  }

  @Override
  public EasyIdServiceNetwork get() {
    // A new module call per get; any sharing comes from the scope of the caller's provider.
    return provideEasyIdServiceNetwork(raeApiProvider.get());
  }

  public static EasyIdApiModule_ProvideEasyIdServiceNetworkFactory create(
      Factory<RaeApi> raeApiProvider) {
    return new EasyIdApiModule_ProvideEasyIdServiceNetworkFactory(raeApiProvider);
  }

  public static EasyIdServiceNetwork provideEasyIdServiceNetwork(RaeApi raeApi) {
    // Throws instead of returning null, keeping non-null injection for this service.
    return Preconditions.checkNotNullFromProvides(EasyIdApiModule.INSTANCE.provideEasyIdServiceNetwork(raeApi));
  }
}
