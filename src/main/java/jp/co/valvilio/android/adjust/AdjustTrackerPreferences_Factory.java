/*
 * Builds AdjustTrackerPreferences for Dagger from a Context provider. get() asks the provider for
 * a Context on every call and returns a new instance each time. newInstance skips the provider,
 * and create only wraps one.
 */
package jp.co.valvilio.android.adjust;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdjustTrackerPreferences_Factory implements Factory<AdjustTrackerPreferences> {
  public final Provider<Context> contextProvider;

  public AdjustTrackerPreferences_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AdjustTrackerPreferences get() {
    return newInstance(contextProvider.get());
  }

  public static AdjustTrackerPreferences newInstance(Context context) {
    return new AdjustTrackerPreferences(context);
  }

  public static AdjustTrackerPreferences_Factory create(Provider<Context> contextProvider) {
    return new AdjustTrackerPreferences_Factory(contextProvider);
  }
}
