/*
 * Supplies a MemberServiceCache through MemberModule.provideMemberServiceCache, built from a
 * Context, a LoginService and a CacheProvider. The three providers are fixed at construction,
 * either directly or through create, and get resolves them on each call before the static provide
 * method checks that the module returned non-null.
 */
package jp.co.valvilio.ichiba.member.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.common.cache.CacheProvider;
import jp.co.valvilio.ichiba.member.services.MemberServiceCache;
import jp.co.valvilio.sdtd.user.LoginService;

public final class MemberModule_ProvideMemberServiceCacheBffFactory implements Factory<MemberServiceCache> {
  public final Provider<Context> contextProvider;

  public final Provider<LoginService> loginServiceProvider;

  public final Provider<CacheProvider> cacheProvider;

  /**
   * The three providers are kept final, so the inputs of every cache this factory returns come
   * from the same sources.
   */
  public MemberModule_ProvideMemberServiceCacheBffFactory(Provider<Context> contextProvider,
      Provider<LoginService> loginServiceProvider, Provider<CacheProvider> cacheProvider) {
    this.contextProvider = contextProvider;
    this.loginServiceProvider = loginServiceProvider;
    this.cacheProvider = cacheProvider;
  }

  /**
   * Resolves context, login service and cache provider in that order, which is the order the
   * module method expects; swapping them would not compile because the types differ.
   */
  @Override
  public MemberServiceCache get() {
    return provideMemberServiceCache(contextProvider.get(), loginServiceProvider.get(), cacheProvider.get());
  }

  /**
   * Returns a new factory on each call; no factory is shared or cached here.
   */
  public static MemberModule_ProvideMemberServiceCacheBffFactory create(
      Provider<Context> contextProvider, Provider<LoginService> loginServiceProvider,
      Provider<CacheProvider> cacheProvider) {
    return new MemberModule_ProvideMemberServiceCacheBffFactory(contextProvider, loginServiceProvider, cacheProvider);
  }

  /**
   * Wraps the module call with Preconditions.checkNotNull, so a null cache service fails
   * immediately with the given message rather than later inside the repository.
   */
  public static MemberServiceCache provideMemberServiceCache(Context context,
      LoginService loginService, CacheProvider cacheProvider) {
    return Preconditions.checkNotNull(MemberModule.provideMemberServiceCache(context, loginService, cacheProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
