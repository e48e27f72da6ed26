/*
 * Dagger Factory that builds a new ConfigPreferences on every get(), taking the context from the
 * provider at that moment. create wraps a provider, and newInstance builds an instance directly
 * from a context.
 */
package jp.co.valvilio.android.config.manager;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigPreferences_Factory implements Factory<ConfigPreferences> {
  public final Provider<Context> contextProvider;

  public ConfigPreferences_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ConfigPreferences get() {
    return newInstance(contextProvider.get());
  }

  public static ConfigPreferences_Factory create(Provider<Context> contextProvider) {
    return new ConfigPreferences_Factory(contextProvider);
  }

  public static ConfigPreferences newInstance(Context context) {
    return new ConfigPreferences(context);
  }
}
