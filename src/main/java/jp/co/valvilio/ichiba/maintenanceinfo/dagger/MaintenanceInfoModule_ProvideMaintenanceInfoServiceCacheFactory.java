/*
 * Supplies a MaintenanceInfoServiceCache built by MaintenanceInfoModule.provideServiceCache from a
 * context, a login service and a cache provider. The constructor or create sets three final
 * provider fields, and each get reads each of them once. The values go straight to the static
 * provideServiceCache, which callers may also use directly with values they already have.
 */
package jp.co.valvilio.ichiba.maintenanceinfo.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.common.cache.CacheProvider;
import jp.co.valvilio.ichiba.maintenanceinfo.services.MaintenanceInfoServiceCache;
import jp.co.valvilio.sdtd.user.LoginService;

public final class MaintenanceInfoModule_ProvideMaintenanceInfoServiceCacheFactory implements Factory<MaintenanceInfoServiceCache> {
  public final Provider<Context> contextProvider;

  public final Provider<LoginService> loginServiceProvider;

  public final Provider<CacheProvider> cacheProvider;

  public MaintenanceInfoModule_ProvideMaintenanceInfoServiceCacheFactory(
      Provider<Context> contextProvider, Provider<LoginService> loginServiceProvider,
      Provider<CacheProvider> cacheProvider) {
    this.contextProvider = contextProvider;
    this.loginServiceProvider = loginServiceProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public MaintenanceInfoServiceCache get() {
    // Providers are read in argument order: context, then login service, then cache provider.
    return provideServiceCache(contextProvider.get(), loginServiceProvider.get(), cacheProvider.get());
  }

  public static MaintenanceInfoModule_ProvideMaintenanceInfoServiceCacheFactory create(
      Provider<Context> contextProvider, Provider<LoginService> loginServiceProvider,
      Provider<CacheProvider> cacheProvider) {
    return new MaintenanceInfoModule_ProvideMaintenanceInfoServiceCacheFactory(contextProvider, loginServiceProvider, cacheProvider);
  }

  public static MaintenanceInfoServiceCache provideServiceCache(Context context,
      LoginService loginService, CacheProvider cacheProvider) {
    // A null from the module method becomes an exception with this message, so a null cache never
    // reaches callers.
    return Preconditions.checkNotNull(MaintenanceInfoModule.provideServiceCache(context, loginService, cacheProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
