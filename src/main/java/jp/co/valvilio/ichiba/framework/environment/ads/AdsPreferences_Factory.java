/*
 * Supplies AdsPreferences objects by constructing them directly. create keeps a Context provider,
 * and each get reads a Context and passes it to newInstance.
 */
package jp.co.valvilio.ichiba.framework.environment.ads;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AdsPreferences_Factory implements Factory {
  private final Provider<Context> contextProvider;

  public AdsPreferences_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AdsPreferences get() {
    // No caching: each call yields a separate AdsPreferences instance.
    return newInstance(contextProvider.get());
  }

  public static AdsPreferences_Factory create(Provider<Context> contextProvider) {
    return new AdsPreferences_Factory(contextProvider);
  }

  public static AdsPreferences newInstance(Context context) {
    return new AdsPreferences(context);
  }
}
