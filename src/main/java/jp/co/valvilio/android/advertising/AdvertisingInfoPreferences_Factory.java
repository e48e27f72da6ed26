/*
 * Supplies AdvertisingInfoPreferences to Dagger from a Context provider. Each get() call pulls a
 * Context and constructs a new instance, and the factory keeps no instance between calls.
 * newInstance builds directly from a given Context.
 */
package jp.co.valvilio.android.advertising;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdvertisingInfoPreferences_Factory implements Factory<AdvertisingInfoPreferences> {
  public final Provider<Context> contextProvider;

  public AdvertisingInfoPreferences_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AdvertisingInfoPreferences get() {
    return newInstance(contextProvider.get());
  }

  public static AdvertisingInfoPreferences newInstance(Context context) {
    return new AdvertisingInfoPreferences(context);
  }

  public static AdvertisingInfoPreferences_Factory create(Provider<Context> contextProvider) {
    return new AdvertisingInfoPreferences_Factory(contextProvider);
  }
}
