/*
 * Builds a BrazeServiceNetwork for Dagger from a WebApi by calling
 * BrazeApiModule.INSTANCE.provideBrazeServiceNetwork. Each get call fetches the WebApi from its
 * provider and calls the module method again.
 */
package jp.co.valvilio.ichiba.framework.api;

import jp.co.valvilio.ichiba.framework.api.service.braze.BrazeServiceNetwork;
import jp.co.valvilio.ichiba.framework.api.www.WebApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} generating {@link BrazeServiceNetwork}.
 */
public final class BrazeApiModule_ProvideBrazeServiceNetworkFactory implements Factory<BrazeServiceNetwork> {
  private final Factory<WebApi> webApiProvider;

  public BrazeApiModule_ProvideBrazeServiceNetworkFactory(Factory<WebApi> webApiProvider) {
    this.webApiProvider = webApiProvider;
  }

  @Override
  public BrazeServiceNetwork get() {
    // Whether the WebApi is shared depends on the provider passed in; this class holds no
    // instance.
    return provideBrazeServiceNetwork(webApiProvider.get());
  }

  public static BrazeApiModule_ProvideBrazeServiceNetworkFactory create(
      Factory<WebApi> webApiProvider) {
    return new BrazeApiModule_ProvideBrazeServiceNetworkFactory(webApiProvider);
  }

  public static BrazeServiceNetwork provideBrazeServiceNetwork(WebApi webApi) {
    // A null from the module fails here instead of reaching injected code.
    return Preconditions.checkNotNullFromProvides(BrazeApiModule.INSTANCE.provideBrazeServiceNetwork(webApi));
  }
}
