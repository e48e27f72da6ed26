/*
 * Supplies CookiePreferences by taking a Context from its provider and passing it to the static
 * CookieModule.provideCookiePreferences, which constructs a new instance from it. The static
 * helper null-checks the result, and the factory stores only the context provider.
 */
package jp.co.valvilio.android.common.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.common.cookie.CookiePreferences;

public final class CookieModule_ProvideCookiePreferencesFactory implements Factory<CookiePreferences> {
  public final Provider<Context> contextProvider;

  public CookieModule_ProvideCookiePreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CookiePreferences get() {
    // Each call does a new Context lookup and builds a new CookiePreferences.
    return provideCookiePreferences(contextProvider.get());
  }

  public static CookieModule_ProvideCookiePreferencesFactory create(
      Provider<Context> contextProvider) {
    return new CookieModule_ProvideCookiePreferencesFactory(contextProvider);
  }

  public static CookiePreferences provideCookiePreferences(Context context) {
    return Preconditions.checkNotNull(CookieModule.provideCookiePreferences(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
