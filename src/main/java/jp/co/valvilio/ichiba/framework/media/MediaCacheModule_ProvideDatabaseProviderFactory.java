/*
 * Provides the media3 StandaloneDatabaseProvider for Dagger by handing a Context to
 * MediaCacheModule's shared INSTANCE. get() resolves the Context from the stored provider and
 * calls the static provideDatabaseProvider. The result has the type that
 * MediaCacheModule_ProvideSimpleCacheFactory takes as its second dependency.
 */
package jp.co.valvilio.ichiba.framework.media;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.Context;

import androidx.media3.database.StandaloneDatabaseProvider;

public final class MediaCacheModule_ProvideDatabaseProviderFactory implements Factory<StandaloneDatabaseProvider> {
  private final Provider<Context> contextProvider;

  public MediaCacheModule_ProvideDatabaseProviderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public StandaloneDatabaseProvider get() {
    return provideDatabaseProvider(contextProvider.get());
  }

  public static MediaCacheModule_ProvideDatabaseProviderFactory create(
      Provider<Context> contextProvider) {
    return new MediaCacheModule_ProvideDatabaseProviderFactory(contextProvider);
  }

  public static StandaloneDatabaseProvider provideDatabaseProvider(Context context) {
    // A null result from the module raises a NullPointerException here instead of reaching
    // consumers.
    return Preconditions.checkNotNullFromProvides(MediaCacheModule.INSTANCE.provideDatabaseProvider(context));
  }
}
