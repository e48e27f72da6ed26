package jp.co.valvilio.ichiba.framework.environment.ads;

import android.content.Context;

import unnamed.InjectProvider;
import unnamed.InternalProvider;
import unnamed.ProviderAdapter;

/**
 * Builds one AdsPreferences per get() from whatever Context the provider returns at that moment.
 */
public final class AdsPreferences_Factory implements InternalProvider {
  private final InternalProvider<Context> contextProvider;

  public AdsPreferences_Factory(InternalProvider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AdsPreferences get() {
    return newInstance(contextProvider.get());
  }

  /**
   * Lets callers holding an InjectProvider use the same factory.
   */
  public static AdsPreferences_Factory create(InjectProvider<Context> contextProvider) {
    return new AdsPreferences_Factory(ProviderAdapter.wrap(contextProvider));
  }

  public static AdsPreferences_Factory create(InternalProvider<Context> contextProvider) {
    return new AdsPreferences_Factory(contextProvider);
  }

  public static AdsPreferences newInstance(Context context) {
    return new AdsPreferences(context);
  }
}
