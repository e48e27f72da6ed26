/*
 * Supplies a CacheProvider built from a Context through the static
 * CacheModule.provideCacheProvider. No module instance is held because the module method is
 * static. Each get() fetches the context and calls that method again, and a null result becomes a
 * NullPointerException.
 */
package jp.co.valvilio.android.common.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.common.cache.CacheProvider;

public final class CacheModule_ProvideCacheProviderFactory implements Factory<CacheProvider> {
  public final Provider<Context> contextProvider;

  public CacheModule_ProvideCacheProviderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CacheProvider get() {
    return provideCacheProvider(contextProvider.get());
  }

  public static CacheModule_ProvideCacheProviderFactory create(
      Provider<Context> contextProvider) {
    return new CacheModule_ProvideCacheProviderFactory(contextProvider);
  }

  public static CacheProvider provideCacheProvider(Context context) {
    return Preconditions.checkNotNull(CacheModule.provideCacheProvider(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
