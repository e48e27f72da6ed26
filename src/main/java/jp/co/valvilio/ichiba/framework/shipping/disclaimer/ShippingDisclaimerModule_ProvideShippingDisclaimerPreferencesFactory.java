/*
 * Supplies ShippingDisclaimerPreferences through the provider method of the
 * ShippingDisclaimerModule singleton, using a Context pulled from the provider on each get().
 * ShippingDisclaimerPreferences_Factory, beside it, builds the same type by calling the
 * constructor directly, so which path runs depends on how the component binds the type.
 */
package jp.co.valvilio.ichiba.framework.shipping.disclaimer;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.Context;

public final class ShippingDisclaimerModule_ProvideShippingDisclaimerPreferencesFactory implements Factory<ShippingDisclaimerPreferences> {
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

  public static ShippingDisclaimerPreferences provideShippingDisclaimerPreferences(
      Context context) {
    // The module method's result is checked here, and a null raises an exception instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(ShippingDisclaimerModule.INSTANCE.provideShippingDisclaimerPreferences(context));
  }
}
