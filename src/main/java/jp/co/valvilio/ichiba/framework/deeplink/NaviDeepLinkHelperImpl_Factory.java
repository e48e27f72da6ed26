package jp.co.valvilio.ichiba.framework.deeplink;

import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory;
import jp.co.valvilio.ichiba.framework.sokuhai.SokuhaiMiniAppConfigHelper;

import unnamed.InjectProvider;
import unnamed.InternalProvider;
import unnamed.ProviderAdapter;

/**
 * Builds a NaviDeepLinkHelperImpl from two providers. Nothing is cached here, so each get() yields
 * a separate helper.
 */
public final class NaviDeepLinkHelperImpl_Factory implements InternalProvider {
  private final InternalProvider<NavigatorFactory> navigatorFactoryProvider;

  private final InternalProvider<SokuhaiMiniAppConfigHelper> sokuhaiMiniAppConfigHelperProvider;

  public NaviDeepLinkHelperImpl_Factory(InternalProvider<NavigatorFactory> navigatorFactoryProvider,
      InternalProvider<SokuhaiMiniAppConfigHelper> sokuhaiMiniAppConfigHelperProvider) {
    this.navigatorFactoryProvider = navigatorFactoryProvider;
    this.sokuhaiMiniAppConfigHelperProvider = sokuhaiMiniAppConfigHelperProvider;
  }

  @Override
  public NaviDeepLinkHelperImpl get() {
    // Java evaluates arguments left to right, so the navigator factory is always requested before
    // the Sokuhai config helper.
    return newInstance(navigatorFactoryProvider.get(), sokuhaiMiniAppConfigHelperProvider.get());
  }

  public static NaviDeepLinkHelperImpl_Factory create(
      InjectProvider<NavigatorFactory> navigatorFactoryProvider,
      InjectProvider<SokuhaiMiniAppConfigHelper> sokuhaiMiniAppConfigHelperProvider) {
    // ProviderAdapter wraps the InjectProvider arguments so both overloads store the same
    // InternalProvider type.
    return new NaviDeepLinkHelperImpl_Factory(ProviderAdapter.wrap(navigatorFactoryProvider),
        ProviderAdapter.wrap(sokuhaiMiniAppConfigHelperProvider));
  }

  public static NaviDeepLinkHelperImpl_Factory create(
      InternalProvider<NavigatorFactory> navigatorFactoryProvider,
      InternalProvider<SokuhaiMiniAppConfigHelper> sokuhaiMiniAppConfigHelperProvider) {
    return new NaviDeepLinkHelperImpl_Factory(navigatorFactoryProvider, sokuhaiMiniAppConfigHelperProvider);
  }

  /**
   * Takes ready instances and bypasses the providers entirely.
   */
  public static NaviDeepLinkHelperImpl newInstance(NavigatorFactory navigatorFactory,
      SokuhaiMiniAppConfigHelper sokuhaiMiniAppConfigHelper) {
    return new NaviDeepLinkHelperImpl(navigatorFactory, sokuhaiMiniAppConfigHelper);
  }
}
