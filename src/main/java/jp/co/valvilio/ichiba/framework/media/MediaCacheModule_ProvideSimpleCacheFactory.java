/*
 * Builds the media3 Cache from a Context and a StandaloneDatabaseProvider, delegating to
 * MediaCacheModule's shared INSTANCE. The constructor and create() only store the two providers.
 * get() resolves both and passes them to the static provideSimpleCache, which also serves callers
 * that already hold both values.
 */
package jp.co.valvilio.ichiba.framework.media;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.Context;

import androidx.media3.database.StandaloneDatabaseProvider;
import androidx.media3.datasource.cache.Cache;

public final class MediaCacheModule_ProvideSimpleCacheFactory implements Factory<Cache> {
  private final Provider<Context> contextProvider;

  /**
   * Has the StandaloneDatabaseProvider type that MediaCacheModule_ProvideDatabaseProviderFactory
   * produces.
   */
  private final Provider<StandaloneDatabaseProvider> databaseProvider;

  public MediaCacheModule_ProvideSimpleCacheFactory(Provider<Context> contextProvider,
      Provider<StandaloneDatabaseProvider> databaseProvider) {
    this.contextProvider = contextProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public Cache get() {
    // Java evaluates arguments left to right, so the Context is resolved before the database
    // provider on every call.
    return provideSimpleCache(contextProvider.get(), databaseProvider.get());
  }

  public static MediaCacheModule_ProvideSimpleCacheFactory create(Provider<Context> contextProvider,
      Provider<StandaloneDatabaseProvider> databaseProvider) {
    return new MediaCacheModule_ProvideSimpleCacheFactory(contextProvider, databaseProvider);
  }

  public static Cache provideSimpleCache(Context context, StandaloneDatabaseProvider databaseProvider) {
    // A null Cache from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(MediaCacheModule.INSTANCE.provideSimpleCache(context, databaseProvider));
  }
}
