package jp.co.valvilio.ichiba.framework.media;

import androidx.media3.datasource.cache.Cache;
import androidx.media3.exoplayer.source.MediaSource;

import unnamed.ProviderWrapper;
import unnamed.Providers;
import unnamed.Provider3;
import unnamed.Provider4;

/**
 * Depends on a Cache. The Cache is fetched from cacheProvider on every get() and handed straight
 * to MediaCacheModule.INSTANCE.provideMediaSourceFactory.
 */
public final class MediaCacheModule_ProvideMediaSourceFactoryFactory implements Provider3<MediaSource.Factory> {
  private final Provider3<Cache> cacheProvider;

  public MediaCacheModule_ProvideMediaSourceFactoryFactory(Provider3<Cache> cacheProvider) {
    this.cacheProvider = cacheProvider;
  }

  @Override
  public MediaSource.Factory get() {
    return provideMediaSourceFactory(cacheProvider.get());
  }

  public static MediaCacheModule_ProvideMediaSourceFactoryFactory create(
      Provider4<Cache> cacheProvider) {
    return new MediaCacheModule_ProvideMediaSourceFactoryFactory(ProviderWrapper.<Cache>wrap(cacheProvider));
  }

  public static MediaCacheModule_ProvideMediaSourceFactoryFactory create(
      Provider3<Cache> cacheProvider) {
    return new MediaCacheModule_ProvideMediaSourceFactoryFactory(cacheProvider);
  }

  /**
   * Usable when a Cache is already at hand. The result still passes through
   * Providers.checkNotNull.
   */
  public static MediaSource.Factory provideMediaSourceFactory(Cache cache) {
    return Providers.checkNotNull(MediaCacheModule.INSTANCE.provideMediaSourceFactory(cache));
  }
}
