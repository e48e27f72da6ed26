/*
 * Supplies CookieHelper by resolving a CookieStoreServiceImpl, a CookiePreferences and a
 * CookieManager, and passing them in that order to CookieModule.provideCookieHelper, which
 * constructs a new helper from them. The factory holds three providers and no module, since the
 * module method is static. Each get() yields a newly constructed helper unless something outside
 * this class reuses results. The static helper throws NullPointerException on a null result.
 */
package jp.co.valvilio.android.common.di.module;

import android.webkit.CookieManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.android.common.cookie.CookieStoreServiceImpl;
import jp.co.valvilio.ichiba.common.cookie.CookieHelper;
import jp.co.valvilio.ichiba.common.cookie.CookiePreferences;

public final class CookieModule_ProvideCookieHelperFactory implements Factory<CookieHelper> {
  /**
   * Typed to the implementation class to match provideCookieHelper, so it cannot be satisfied by
   * another CookieStoreService.
   */
  public final Provider<CookieStoreServiceImpl> cookieStoreServiceProvider;

  public final Provider<CookiePreferences> cookiePreferencesProvider;

  public final Provider<CookieManager> cookieManagerProvider;

  public CookieModule_ProvideCookieHelperFactory(
      Provider<CookieStoreServiceImpl> cookieStoreServiceProvider,
      Provider<CookiePreferences> cookiePreferencesProvider,
      Provider<CookieManager> cookieManagerProvider) {
    this.cookieStoreServiceProvider = cookieStoreServiceProvider;
    this.cookiePreferencesProvider = cookiePreferencesProvider;
    this.cookieManagerProvider = cookieManagerProvider;
  }

  @Override
  public CookieHelper get() {
    // The argument order must match the module method's parameters: store service, preferences,
    // then cookie manager.
    return provideCookieHelper(cookieStoreServiceProvider.get(), cookiePreferencesProvider.get(), cookieManagerProvider.get());
  }

  public static CookieModule_ProvideCookieHelperFactory create(
      Provider<CookieStoreServiceImpl> cookieStoreServiceProvider,
      Provider<CookiePreferences> cookiePreferencesProvider,
      Provider<CookieManager> cookieManagerProvider) {
    return new CookieModule_ProvideCookieHelperFactory(cookieStoreServiceProvider, cookiePreferencesProvider, cookieManagerProvider);
  }

  public static CookieHelper provideCookieHelper(CookieStoreServiceImpl cookieStoreService,
      CookiePreferences cookiePreferences, CookieManager cookieManager) {
    return Preconditions.checkNotNull(CookieModule.provideCookieHelper(cookieStoreService, cookiePreferences, cookieManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
