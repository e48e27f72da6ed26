/*
 * Supplies ABHomePreferences through PreferencesModule.INSTANCE. Each get takes a Context from the
 * stored provider and forwards it to the static provideABHomePreferences. Whether a new object is
 * made each time depends on the module method, not on this factory.
 */
package jp.co.valvilio.ichiba.framework.environment;

import android.content.Context;

import jp.co.valvilio.ichiba.framework.environment.abtesting.ABHomePreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PreferencesModule_ProvideABHomePreferencesFactory implements Factory {
  private final Provider<Context> contextProvider;

  public PreferencesModule_ProvideABHomePreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ABHomePreferences get() {
    return provideABHomePreferences(contextProvider.get());
  }

  public static PreferencesModule_ProvideABHomePreferencesFactory create(
      Provider<Context> contextProvider) {
    return new PreferencesModule_ProvideABHomePreferencesFactory(contextProvider);
  }

  public static ABHomePreferences provideABHomePreferences(Context context) {
    // A null result from the module fails here with NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(PreferencesModule.INSTANCE.provideABHomePreferences(context));
  }
}
