/*
 * Supplies a SokuhaiMiniAppServiceNetwork built by SokuhaiMiniAppApiModule from a WebApi. get
 * resolves the WebApi provider once per call, passes it to
 * provideSokuhaiMiniAppConfigServiceNetwork, and throws NullPointerException on a null result. The
 * static method takes a WebApi directly.
 */
package jp.co.valvilio.ichiba.framework.api;

import jp.co.valvilio.ichiba.framework.api.service.sokuhai.SokuhaiMiniAppServiceNetwork;
import jp.co.valvilio.ichiba.framework.api.www.WebApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SokuhaiMiniAppApiModule_ProvideSokuhaiMiniAppConfigServiceNetworkFactory
    implements Factory {
  private final Provider<WebApi> webApiProvider;
  public SokuhaiMiniAppApiModule_ProvideSokuhaiMiniAppConfigServiceNetworkFactory(
      Provider<WebApi> webApiProvider) {
    this.webApiProvider = webApiProvider;
  }

  /**
   * No instance is kept between calls, so repeated get calls each invoke the module method again.
   */
  @Override
  public SokuhaiMiniAppServiceNetwork get() {
    return Preconditions.checkNotNullFromProvides(
        SokuhaiMiniAppApiModule
            .INSTANCE
            .provideSokuhaiMiniAppConfigServiceNetwork(
                webApiProvider.get()));
  }

  public static SokuhaiMiniAppApiModule_ProvideSokuhaiMiniAppConfigServiceNetworkFactory create(
      Provider<WebApi> webApiProvider) {
    return new SokuhaiMiniAppApiModule_ProvideSokuhaiMiniAppConfigServiceNetworkFactory(
        webApiProvider);
  }

  /** Proxies {@link SokuhaiMiniAppApiModule#provideSokuhaiMiniAppConfigServiceNetwork(WebApi)}. */
  public static SokuhaiMiniAppServiceNetwork provideSokuhaiMiniAppConfigServiceNetwork(
      WebApi webApi) {
    // Used when the WebApi is already in hand, skipping provider lookup.
    return Preconditions.checkNotNullFromProvides(
        SokuhaiMiniAppApiModule
            .INSTANCE
            .provideSokuhaiMiniAppConfigServiceNetwork(
                webApi));
  }
}
