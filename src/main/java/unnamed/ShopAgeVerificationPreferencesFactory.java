/*
 * Creates age verification preferences for a context through ShopModule's singleton provider,
 * passing the result through NullChecks.requireProvided before returning it.
 */
package unnamed;

import android.content.Context;

import jp.co.valvilio.ichiba.feature.shop.ageverification.ShopAgeVerificationPreferences;

public final class ShopAgeVerificationPreferencesFactory implements BindingFactory {
  public static ShopAgeVerificationPreferences createPreferences(Context context) {
    return NullChecks.requireProvided(ShopModule.INSTANCE.provideAgeVerificationPreferences(context));
  }
}
