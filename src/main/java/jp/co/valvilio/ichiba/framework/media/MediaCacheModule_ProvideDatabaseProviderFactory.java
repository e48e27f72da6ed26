package jp.co.valvilio.ichiba.framework.media;

import android.content.Context;

import androidx.media3.database.StandaloneDatabaseProvider;

import unnamed.ProviderWrapper;
import unnamed.Providers;
import unnamed.Provider3;
import unnamed.Provider4;

/**
 * This class does not keep the StandaloneDatabaseProvider. Two get() calls mean two calls into
 * MediaCacheModule.INSTANCE with the current context.
 */
public final class MediaCacheModule_ProvideDatabaseProviderFactory implements Provider3<StandaloneDatabaseProvider> {
  private final Provider3<Context> contextProvider;

  public MediaCacheModule_ProvideDatabaseProviderFactory(Provider3<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public StandaloneDatabaseProvider get() {
    return provideDatabaseProvider(contextProvider.get());
  }

  public static MediaCacheModule_ProvideDatabaseProviderFactory create(
      Provider4<Context> contextProvider) {
    return new MediaCacheModule_ProvideDatabaseProviderFactory(ProviderWrapper.<Context>wrap(contextProvider));
  }

  public static MediaCacheModule_ProvideDatabaseProviderFactory create(
      Provider3<Context> contextProvider) {
    return new MediaCacheModule_ProvideDatabaseProviderFactory(contextProvider);
  }

  /**
   * Usable without a factory instance. The module's result passes through Providers.checkNotNull
   * before it is returned.
   */
  public static StandaloneDatabaseProvider provideDatabaseProvider(Context context) {
    return Providers.checkNotNull(MediaCacheModule.INSTANCE.provideDatabaseProvider(context));
  }
}
