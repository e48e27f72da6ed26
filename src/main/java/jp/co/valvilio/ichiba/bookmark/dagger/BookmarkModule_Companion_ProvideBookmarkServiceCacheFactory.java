/*
 * Supplies a BookmarkServiceCache built by BookmarkModule.Companion.provideServiceCache from a
 * Context, a LoginService and a CacheProvider. get() reads the three from provider fields, and the
 * static proxy takes them directly.
 */
package jp.co.valvilio.ichiba.bookmark.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.bookmark.services.BookmarkServiceCache;
import jp.co.valvilio.ichiba.common.cache.CacheProvider;
import jp.co.valvilio.sdtd.user.LoginService;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BookmarkModule_Companion_ProvideBookmarkServiceCacheFactory implements Factory<BookmarkServiceCache> {
  // Like the other two provider fields, this one is assigned from outside, since no constructor
  // sets it.
  public Provider<Context> contextProvider;

  public Provider<LoginService> loginServiceProvider;

  public Provider<CacheProvider> cacheProviderProvider;

  @Override
  public BookmarkServiceCache get() {
    return proxyProvideBookmarkServiceCache(contextProvider.get(), loginServiceProvider.get(), cacheProviderProvider.get());
  }

  public static BookmarkServiceCache proxyProvideBookmarkServiceCache(Context context,
      LoginService loginService, CacheProvider cacheProvider) {
    // A null cache from the module raises a NullPointerException with this message rather than
    // being returned.
    return Preconditions.checkNotNull(BookmarkModule.Companion.provideServiceCache(context, loginService, cacheProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
