/*
 * Supplies CookieStoreService by returning the CookieStoreServiceImpl from its provider, passed
 * unchanged through the deprecated CookieModule.provideCookieStoreService. The interface binding
 * and the CookieHelper binding therefore share the same implementation type. The static helper
 * throws NullPointerException if the module returns null.
 */
package jp.co.valvilio.android.common.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.android.common.cookie.CookieStoreService;
import jp.co.valvilio.android.common.cookie.CookieStoreServiceImpl;

public final class CookieModule_ProvideCookieStoreServiceFactory implements Factory<CookieStoreService> {
  public final Provider<CookieStoreServiceImpl> storeServiceImplProvider;

  public CookieModule_ProvideCookieStoreServiceFactory(
      Provider<CookieStoreServiceImpl> storeServiceImplProvider) {
    this.storeServiceImplProvider = storeServiceImplProvider;
  }

  @Override
  public CookieStoreService get() {
    return provideCookieStoreService(storeServiceImplProvider.get());
  }

  public static CookieModule_ProvideCookieStoreServiceFactory create(
      Provider<CookieStoreServiceImpl> storeServiceImplProvider) {
    return new CookieModule_ProvideCookieStoreServiceFactory(storeServiceImplProvider);
  }

  /**
   * Static entry point for callers that already hold the implementation and need it typed as the
   * interface.
   */
  public static CookieStoreService provideCookieStoreService(CookieStoreServiceImpl impl) {
    return Preconditions.checkNotNull(CookieModule.provideCookieStoreService(impl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
