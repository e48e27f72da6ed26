/*
 * Dagger Factory that builds a new EnvironmentImpl on every get(), taking the context from the
 * provider at that moment. create wraps a provider, and newInstance builds an instance directly
 * from a context.
 */
package jp.co.valvilio.android.config.environment;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnvironmentImpl_Factory implements Factory<EnvironmentImpl> {
  public final Provider<Context> contextProvider;

  public EnvironmentImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public EnvironmentImpl get() {
    return newInstance(contextProvider.get());
  }

  public static EnvironmentImpl_Factory create(Provider<Context> contextProvider) {
    return new EnvironmentImpl_Factory(contextProvider);
  }

  public static EnvironmentImpl newInstance(Context context) {
    return new EnvironmentImpl(context);
  }
}
