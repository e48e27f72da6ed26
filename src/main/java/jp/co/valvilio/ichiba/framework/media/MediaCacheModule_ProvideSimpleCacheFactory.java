package jp.co.valvilio.ichiba.framework.media;

import android.content.Context;

import androidx.media3.database.StandaloneDatabaseProvider;
import androidx.media3.datasource.cache.Cache;

import unnamed.ProviderWrapper;
import unnamed.Providers;
import unnamed.Provider3;
import unnamed.Provider4;

/**
 * Needs both a Context and a StandaloneDatabaseProvider. No result is kept, so every get() makes a
 * new provideSimpleCache call.
 */
public final class MediaCacheModule_ProvideSimpleCacheFactory implements Provider3<Cache> {
  private final Provider3<Context> contextProvider;

  private final Provider3<StandaloneDatabaseProvider> databaseProvider;

  public MediaCacheModule_ProvideSimpleCacheFactory(Provider3<Context> contextProvider,
      Provider3<StandaloneDatabaseProvider> databaseProvider) {
    this.contextProvider = contextProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public Cache get() {
    // Java evaluates arguments left to right, so contextProvider is asked before databaseProvider
    // on every call.
    return provideSimpleCache(contextProvider.get(), databaseProvider.get());
  }

  /**
   * Each input is wrapped on its own. The order, context then database, must match the
   * constructor's parameters.
   */
  public static MediaCacheModule_ProvideSimpleCacheFactory create(
      Provider4<Context> contextProvider,
      Provider4<StandaloneDatabaseProvider> databaseProvider) {
    return new MediaCacheModule_ProvideSimpleCacheFactory(ProviderWrapper.<Context>wrap(contextProvider), ProviderWrapper.<StandaloneDatabaseProvider>wrap(databaseProvider));
  }

  public static MediaCacheModule_ProvideSimpleCacheFactory create(Provider3<Context> contextProvider,
      Provider3<StandaloneDatabaseProvider> databaseProvider) {
    return new MediaCacheModule_ProvideSimpleCacheFactory(contextProvider, databaseProvider);
  }

  public static Cache provideSimpleCache(Context context, StandaloneDatabaseProvider databaseProvider) {
    return Providers.checkNotNull(MediaCacheModule.INSTANCE.provideSimpleCache(context, databaseProvider));
  }
}
