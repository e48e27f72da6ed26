/*
 * Builds NaviDeepLinkHelperImpl objects for the Dagger graph. The graph passes two providers to
 * create. Each get call then pulls one NavigatorFactory and one SokuhaiMiniAppConfigHelper from
 * them and passes both to newInstance, which calls the helper's constructor.
 */
package jp.co.valvilio.ichiba.framework.deeplink;

import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory;
import jp.co.valvilio.ichiba.framework.sokuhai.SokuhaiMiniAppConfigHelper;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class NaviDeepLinkHelperImpl_Factory implements Factory<NaviDeepLinkHelperImpl> {
  private final Provider<NavigatorFactory> navigatorFactoryProvider;

  private final Provider<SokuhaiMiniAppConfigHelper> sokuhaiMiniAppConfigHelperProvider;

  public NaviDeepLinkHelperImpl_Factory(Provider<NavigatorFactory> navigatorFactoryProvider,
      Provider<SokuhaiMiniAppConfigHelper> sokuhaiMiniAppConfigHelperProvider) {
    this.navigatorFactoryProvider = navigatorFactoryProvider;
    this.sokuhaiMiniAppConfigHelperProvider = sokuhaiMiniAppConfigHelperProvider;
  }

  @Override
  public NaviDeepLinkHelperImpl get() {
    // Providers are read on every call rather than at construction, so each get builds a fresh
    // helper from whatever the providers supply then. The navigator factory is fetched before the
    // config helper.
    return newInstance(navigatorFactoryProvider.get(), sokuhaiMiniAppConfigHelperProvider.get());
  }

  public static NaviDeepLinkHelperImpl_Factory create(
      Provider<NavigatorFactory> navigatorFactoryProvider,
      Provider<SokuhaiMiniAppConfigHelper> sokuhaiMiniAppConfigHelperProvider) {
    return new NaviDeepLinkHelperImpl_Factory(navigatorFactoryProvider, sokuhaiMiniAppConfigHelperProvider);
  }

  /**
   * Static so callers holding both dependencies can build the helper without a factory or
   * providers.
   */
  public static NaviDeepLinkHelperImpl newInstance(NavigatorFactory navigatorFactory,
      SokuhaiMiniAppConfigHelper sokuhaiMiniAppConfigHelper) {
    return new NaviDeepLinkHelperImpl(navigatorFactory, sokuhaiMiniAppConfigHelper);
  }
}
