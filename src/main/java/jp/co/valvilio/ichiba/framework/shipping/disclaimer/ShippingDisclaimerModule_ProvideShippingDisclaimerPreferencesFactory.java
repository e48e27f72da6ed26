package jp.co.valvilio.ichiba.framework.shipping.disclaimer;

import android.content.Context;

import unnamed.JavaxProvider;
import unnamed.Preconditions;
import unnamed.Provider;
import unnamed.ProviderAdapters;

/**
 * Gets the preferences from ShippingDisclaimerModule.INSTANCE.
 * ShippingDisclaimerPreferences_Factory calls the constructor instead, so the two paths differ if
 * the module adds setup.
 */
public final class ShippingDisclaimerModule_ProvideShippingDisclaimerPreferencesFactory implements Provider<ShippingDisclaimerPreferences> {
  private final Provider<Context> contextProvider;

  public ShippingDisclaimerModule_ProvideShippingDisclaimerPreferencesFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ShippingDisclaimerPreferences get() {
    return provideShippingDisclaimerPreferences(contextProvider.get());
  }

  public static ShippingDisclaimerModule_ProvideShippingDisclaimerPreferencesFactory create(
      Provider<Context> contextProvider) {
    return new ShippingDisclaimerModule_ProvideShippingDisclaimerPreferencesFactory(contextProvider);
  }

  public static ShippingDisclaimerModule_ProvideShippingDisclaimerPreferencesFactory create(
      JavaxProvider<Context> contextProvider) {
    return new ShippingDisclaimerModule_ProvideShippingDisclaimerPreferencesFactory(ProviderAdapters.asDaggerProvider(contextProvider));
  }

  /**
   * The module's result is null-checked, so a null preferences object fails here.
   */
  public static ShippingDisclaimerPreferences provideShippingDisclaimerPreferences(
      Context context) {
    return Preconditions.checkNotNullFromProvides(ShippingDisclaimerModule.INSTANCE.provideShippingDisclaimerPreferences(context));
  }
}
