/*
 * Builds a BookmarkServiceCache through the static BookmarkModule.provideServiceCache from a
 * Context, a LoginService and a CacheProvider. create() and the constructor store the three
 * providers in final fields. get() reads one value from each, in that order, and passes them to
 * provideBookmarkServiceCache, which callers holding ready instances may call straight away.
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
public final class BookmarkModule_ProvideBookmarkServiceCacheFactory implements Factory<BookmarkServiceCache> {
  // The Context, login and cache providers are bound once here and never reassigned.
  public final Provider<Context> contextProvider;

  public final Provider<LoginService> loginServiceProvider;

  public final Provider<CacheProvider> cacheProviderProvider;

  public BookmarkModule_ProvideBookmarkServiceCacheFactory(Provider<Context> contextProvider,
      Provider<LoginService> loginServiceProvider, Provider<CacheProvider> cacheProviderProvider) {
    this.contextProvider = contextProvider;
    this.loginServiceProvider = loginServiceProvider;
    this.cacheProviderProvider = cacheProviderProvider;
  }

  @Override
  public BookmarkServiceCache get() {
    // Each call fetches fresh values from all three providers and calls the module again, and this
    // factory keeps no instance.
    return provideBookmarkServiceCache(contextProvider.get(), loginServiceProvider.get(), cacheProviderProvider.get());
  }

  public static BookmarkModule_ProvideBookmarkServiceCacheFactory create(
      Provider<Context> contextProvider, Provider<LoginService> loginServiceProvider,
      Provider<CacheProvider> cacheProviderProvider) {
    return new BookmarkModule_ProvideBookmarkServiceCacheFactory(contextProvider, loginServiceProvider, cacheProviderProvider);
  }

  public static BookmarkServiceCache provideBookmarkServiceCache(Context context,
      LoginService loginService, CacheProvider cacheProvider) {
    // A null result from the module becomes a NullPointerException with this message, so the
    // method never returns null.
    return Preconditions.checkNotNull(BookmarkModule.provideServiceCache(context, loginService, cacheProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
