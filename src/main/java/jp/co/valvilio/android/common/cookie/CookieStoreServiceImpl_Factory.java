/*
 * Dagger Factory that builds a CookieStoreServiceImpl from a Context provider.
 */
package jp.co.valvilio.android.common.cookie;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CookieStoreServiceImpl_Factory implements Factory<CookieStoreServiceImpl> {
  public final Provider<Context> contextProvider;

  public CookieStoreServiceImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CookieStoreServiceImpl get() {
    return newInstance(contextProvider.get());
  }

  public static CookieStoreServiceImpl_Factory create(Provider<Context> contextProvider) {
    return new CookieStoreServiceImpl_Factory(contextProvider);
  }

  public static CookieStoreServiceImpl newInstance(Context context) {
    return new CookieStoreServiceImpl(context);
  }
}
