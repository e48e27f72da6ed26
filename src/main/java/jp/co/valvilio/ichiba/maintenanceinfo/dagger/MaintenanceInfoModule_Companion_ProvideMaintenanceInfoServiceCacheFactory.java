/*
 * Supplies a MaintenanceInfoServiceCache from a context, a login service and a cache provider. On
 * every get, each is read from its provider field and handed to
 * MaintenanceInfoModule.Companion.provideServiceCache. The three provider fields have no
 * constructor to set them, so callers must assign them before get.
 */
package jp.co.valvilio.ichiba.maintenanceinfo.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.common.cache.CacheProvider;
import jp.co.valvilio.ichiba.maintenanceinfo.services.MaintenanceInfoServiceCache;
import jp.co.valvilio.sdtd.user.LoginService;

public final class MaintenanceInfoModule_Companion_ProvideMaintenanceInfoServiceCacheFactory implements Factory<MaintenanceInfoServiceCache> {
  public Provider<Context> contextProvider;

  public Provider<LoginService> loginServiceProvider;

  public Provider<CacheProvider> cacheProvider;

  @Override
  public MaintenanceInfoServiceCache get() {
    return provideServiceCache(contextProvider.get(), loginServiceProvider.get(), cacheProvider.get());
  }

  public static MaintenanceInfoServiceCache provideServiceCache(Context context,
      LoginService loginService, CacheProvider cacheProvider) {
    // checkNotNull turns a null module result into an exception with this message, so get never
    // returns null.
    return Preconditions.checkNotNull(MaintenanceInfoModule.Companion.provideServiceCache(context, loginService, cacheProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
