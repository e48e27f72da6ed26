/*
 * Supplies AppEnvironmentPreferences through PreferencesModule.INSTANCE, unlike
 * AppEnvironmentPreferences_Factory, which calls the constructor. Each get reads a Context from
 * the stored provider and passes it to the static provideAppEnvironmentPreferences.
 */
package jp.co.valvilio.ichiba.framework.environment;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PreferencesModule_ProvideAppEnvironmentPreferencesFactory implements Factory {
  private final Provider<Context> contextProvider;

  public PreferencesModule_ProvideAppEnvironmentPreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppEnvironmentPreferences get() {
    return provideAppEnvironmentPreferences(contextProvider.get());
  }

  public static PreferencesModule_ProvideAppEnvironmentPreferencesFactory create(
      Provider<Context> contextProvider) {
    return new PreferencesModule_ProvideAppEnvironmentPreferencesFactory(contextProvider);
  }

  public static AppEnvironmentPreferences provideAppEnvironmentPreferences(Context context) {
    // checkNotNullFromProvides rejects a null from the module with NullPointerException.
    return Preconditions.checkNotNullFromProvides(PreferencesModule.INSTANCE.provideAppEnvironmentPreferences(context));
  }
}
