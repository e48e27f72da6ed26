/*
 * Supplies ABSearchPreferences by routing a Context through PreferencesModule.INSTANCE. create
 * captures the Context provider once. Each get fetches a Context and calls the static
 * provideABSearchPreferences, which also serves callers that already hold a Context.
 */
package jp.co.valvilio.ichiba.framework.environment;

import android.content.Context;

import jp.co.valvilio.ichiba.framework.environment.abtesting.ABSearchPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PreferencesModule_ProvideABSearchPreferencesFactory implements Factory {
  private final Provider<Context> contextProvider;

  public PreferencesModule_ProvideABSearchPreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ABSearchPreferences get() {
    return provideABSearchPreferences(contextProvider.get());
  }

  public static PreferencesModule_ProvideABSearchPreferencesFactory create(
      Provider<Context> contextProvider) {
    return new PreferencesModule_ProvideABSearchPreferencesFactory(contextProvider);
  }

  public static ABSearchPreferences provideABSearchPreferences(Context context) {
    // The module's return value is null-checked, so a null fails here with NullPointerException
    // rather than later at use.
    return Preconditions.checkNotNullFromProvides(PreferencesModule.INSTANCE.provideABSearchPreferences(context));
  }
}
