/*
 * Dagger factory that creates a new FingerPrintPreferences for each get, using the Context the
 * provider returns at that moment.
 */
package jp.co.valvilio.android.fingerprint;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FingerPrintPreferences_Factory implements Factory<FingerPrintPreferences> {
  public final Provider<Context> contextProvider;

  public FingerPrintPreferences_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FingerPrintPreferences get() {
    return newInstance(contextProvider.get());
  }

  /**
   * Only stores the provider; the Context is not fetched until get is called.
   */
  public static FingerPrintPreferences_Factory create(Provider<Context> contextProvider) {
    return new FingerPrintPreferences_Factory(contextProvider);
  }

  public static FingerPrintPreferences newInstance(Context context) {
    return new FingerPrintPreferences(context);
  }
}
