/*
 * Turns a media3 Cache into a MediaSource.Factory through MediaCacheModule's shared INSTANCE.
 * get() resolves the Cache from cacheProvider and passes it to the static
 * provideMediaSourceFactory. The Cache it takes is the type that
 * MediaCacheModule_ProvideSimpleCacheFactory yields.
 */
package jp.co.valvilio.ichiba.framework.media;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import androidx.media3.datasource.cache.Cache;
import androidx.media3.exoplayer.source.MediaSource;

public final class MediaCacheModule_ProvideMediaSourceFactoryFactory implements Factory<MediaSource.Factory> {
  private final Provider<Cache> cacheProvider;

  public MediaCacheModule_ProvideMediaSourceFactoryFactory(Provider<Cache> cacheProvider) {
    this.cacheProvider = cacheProvider;
  }

  @Override
  public MediaSource.Factory get() {
    return provideMediaSourceFactory(cacheProvider.get());
  }

  public static MediaCacheModule_ProvideMediaSourceFactoryFactory create(
      Provider<Cache> cacheProvider) {
    return new MediaCacheModule_ProvideMediaSourceFactoryFactory(cacheProvider);
  }

  public static MediaSource.Factory provideMediaSourceFactory(Cache cache) {
    // checkNotNullFromProvides rejects a null factory from the module by throwing a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(MediaCacheModule.INSTANCE.provideMediaSourceFactory(cache));
  }
}
