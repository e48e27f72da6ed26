/*
 * Builds ShippingDisclaimerPreferences by calling its constructor with a Context from the held
 * provider, giving a new object on each get(). Unlike the module-based factory beside it, this one
 * has no null check, since a constructor cannot return null.
 */
package jp.co.valvilio.ichiba.framework.shipping.disclaimer;

import javax.inject.Provider;
import dagger.internal.Factory;

import android.content.Context;

public final class ShippingDisclaimerPreferences_Factory implements Factory<ShippingDisclaimerPreferences> {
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

  public static ShippingDisclaimerPreferences newInstance(Context context) {
    return new ShippingDisclaimerPreferences(context);
  }
}
