package jp.co.valvilio.ichiba.framework.shipping.disclaimer;

import android.content.Context;

import unnamed.JavaxProvider;
import unnamed.Provider;
import unnamed.ProviderAdapters;

/**
 * Constructs ShippingDisclaimerPreferences directly from a Context, with no module involved. Every
 * get() returns a new instance.
 */
public final class ShippingDisclaimerPreferences_Factory implements Provider<ShippingDisclaimerPreferences> {
  private final Provider<Context> contextProvider;

  public ShippingDisclaimerPreferences_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ShippingDisclaimerPreferences get() {
    return newInstance(contextProvider.get());
  }

  public static ShippingDisclaimerPreferences_Factory create(Provider<Context> contextProvider) {
    return new ShippingDisclaimerPreferences_Factory(contextProvider);
  }

  /**
   * JavaxProvider overload, wrapped into the other provider type before use.
   */
  public static ShippingDisclaimerPreferences_Factory create(JavaxProvider<Context> contextProvider) {
    return new ShippingDisclaimerPreferences_Factory(ProviderAdapters.asDaggerProvider(contextProvider));
  }

  public static ShippingDisclaimerPreferences newInstance(Context context) {
    return new ShippingDisclaimerPreferences(context);
  }
}
