/*
 * Dagger factory for AffiliateService that holds an AffiliateModule instance plus providers for
 * CookieHelper, IchibaClient and RequestQueue. On each get() it resolves the three providers in
 * that order. It then calls the module's instance method provideAffiliateService through
 * proxyProvideAffiliateService, which rejects a null return. Because that method is not static, it
 * runs on the module object supplied at construction.
 */
package jp.co.valvilio.android.common.di.module;

import com.android.volley.RequestQueue;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.android.applinks.affiliate.AffiliateService;
import jp.co.valvilio.ichiba.api.volley.IchibaClient;
import jp.co.valvilio.ichiba.common.cookie.CookieHelper;

public final class AffiliateModule_ProvideAffiliateServiceFactory implements Factory<AffiliateService> {
  /**
   * The module instance whose provideAffiliateService is invoked; it is needed because that method
   * is not static.
   */
  public final AffiliateModule module;

  public final Provider<CookieHelper> cookieHelperProvider;

  public final Provider<IchibaClient> ichibaClientProvider;

  public final Provider<RequestQueue> requestQueueProvider;

  public AffiliateModule_ProvideAffiliateServiceFactory(
      AffiliateModule module,
      Provider<CookieHelper> cookieHelperProvider,
      Provider<IchibaClient> ichibaClientProvider,
      Provider<RequestQueue> requestQueueProvider) {
    this.module = module;
    this.cookieHelperProvider = cookieHelperProvider;
    this.ichibaClientProvider = ichibaClientProvider;
    this.requestQueueProvider = requestQueueProvider;
  }

  @Override
  public AffiliateService get() {
    // Nothing is cached here: each call gets its dependencies from the providers again and asks
    // the module again.
    return proxyProvideAffiliateService(
        module, cookieHelperProvider.get(), ichibaClientProvider.get(), requestQueueProvider.get());
  }

  public static AffiliateModule_ProvideAffiliateServiceFactory create(
      AffiliateModule module,
      Provider<CookieHelper> cookieHelperProvider,
      Provider<IchibaClient> ichibaClientProvider,
      Provider<RequestQueue> requestQueueProvider) {
    return new AffiliateModule_ProvideAffiliateServiceFactory(
        module, cookieHelperProvider, ichibaClientProvider, requestQueueProvider);
  }

  /**
   * Proxies {@link AffiliateModule#provideAffiliateService(CookieHelper, IchibaClient,
   * RequestQueue)}.
   */
  public static AffiliateService proxyProvideAffiliateService(
      AffiliateModule instance,
      CookieHelper cookieHelper,
      IchibaClient ichibaClient,
      RequestQueue requestQueue) {
    // A null from the module becomes a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.provideAffiliateService(cookieHelper, ichibaClient, requestQueue),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
