/*
 * Supplies a MemberServiceCache by reading a Context, a LoginService and a CacheProvider from
 * three Provider fields and passing them, in that order, to
 * MemberModule.Companion.provideMemberServiceCache.
 */
package jp.co.valvilio.ichiba.member.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.common.cache.CacheProvider;
import jp.co.valvilio.ichiba.member.services.MemberServiceCache;
import jp.co.valvilio.sdtd.user.LoginService;

public final class MemberModule_Companion_ProvideMemberServiceCacheBffFactory implements Factory<MemberServiceCache> {
  public Provider<Context> contextProvider;

  public Provider<LoginService> loginServiceProvider;

  public Provider<CacheProvider> cacheProvider;

  /**
   * The arguments are forwarded in the order the module method declares them, and a null result
   * fails the check with a NullPointerException instead of reaching the caller.
   */
  public static MemberServiceCache provideMemberServiceCache(Context context,
      LoginService loginService, CacheProvider cacheProvider) {
    return Preconditions.checkNotNull(
        MemberModule.Companion.provideMemberServiceCache(context, loginService, cacheProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The three providers are read on each call, so get returns whatever cache the module produces
   * for them at that moment.
   */
  @Override
  public MemberServiceCache get() {
    return provideMemberServiceCache(contextProvider.get(), loginServiceProvider.get(), cacheProvider.get());
  }
}
