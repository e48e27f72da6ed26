package jp.co.valvilio.ichiba.framework.cookie;

import android.content.Context;

import unnamed.InjectProvider;
import unnamed.ProviderAdapter;
import unnamed.ValueProvider;

/**
 * Supplies CookieHelperImpl from a context. No instance is kept, so every get() builds a new
 * helper.
 */
public final class CookieHelperImpl_Factory implements ValueProvider<CookieHelperImpl> {
  private final ValueProvider<Context> contextProvider;

  public CookieHelperImpl_Factory(ValueProvider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CookieHelperImpl get() {
    return newInstance(contextProvider.get());
  }

  public static CookieHelperImpl_Factory create(InjectProvider<Context> contextProvider) {
    // Adapts the InjectProvider, so the factory stores a ValueProvider.
    return new CookieHelperImpl_Factory(ProviderAdapter.adapt(contextProvider));
  }

  public static CookieHelperImpl_Factory create(ValueProvider<Context> contextProvider) {
    return new CookieHelperImpl_Factory(contextProvider);
  }

  public static CookieHelperImpl newInstance(Context context) {
    return new CookieHelperImpl(context);
  }
}
