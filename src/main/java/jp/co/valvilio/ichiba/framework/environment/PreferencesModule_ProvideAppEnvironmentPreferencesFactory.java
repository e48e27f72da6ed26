package jp.co.valvilio.ichiba.framework.environment;

import android.content.Context;

import unnamed.InjectProvider;
import unnamed.InternalProvider;
import unnamed.ProviderAdapter;
import unnamed.ProvisionChecks;

/**
 * This is a second route to AppEnvironmentPreferences, going through PreferencesModule.INSTANCE,
 * while AppEnvironmentPreferences_Factory calls the constructor. Changing one route leaves the
 * other as it is.
 */
public final class PreferencesModule_ProvideAppEnvironmentPreferencesFactory implements InternalProvider {
  private final InternalProvider<Context> contextProvider;

  public PreferencesModule_ProvideAppEnvironmentPreferencesFactory(InternalProvider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppEnvironmentPreferences get() {
    return provideAppEnvironmentPreferences(contextProvider.get());
  }

  public static PreferencesModule_ProvideAppEnvironmentPreferencesFactory create(
      InjectProvider<Context> contextProvider) {
    return new PreferencesModule_ProvideAppEnvironmentPreferencesFactory(ProviderAdapter.wrap(contextProvider));
  }

  public static PreferencesModule_ProvideAppEnvironmentPreferencesFactory create(
      InternalProvider<Context> contextProvider) {
    return new PreferencesModule_ProvideAppEnvironmentPreferencesFactory(contextProvider);
  }

  public static AppEnvironmentPreferences provideAppEnvironmentPreferences(Context context) {
    // The module result is passed through ProvisionChecks.requireNonNull.
    return ProvisionChecks.requireNonNull(PreferencesModule.INSTANCE.provideAppEnvironmentPreferences(context));
  }
}
