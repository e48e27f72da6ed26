/*
 * Creates CookieHelperImpl instances for Dagger from a single Context provider. get resolves the
 * context on every call, and newInstance passes it to the constructor, so each get yields a new
 * helper object.
 */
package jp.co.valvilio.ichiba.framework.cookie;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CookieHelperImpl_Factory implements Factory<CookieHelperImpl> {
  private final Provider<Context> contextProvider;

  public CookieHelperImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CookieHelperImpl get() {
    return newInstance(contextProvider.get());
  }

  public static CookieHelperImpl_Factory create(Provider<Context> contextProvider) {
    return new CookieHelperImpl_Factory(contextProvider);
  }

  public static CookieHelperImpl newInstance(Context context) {
    return new CookieHelperImpl(context);
  }
}
