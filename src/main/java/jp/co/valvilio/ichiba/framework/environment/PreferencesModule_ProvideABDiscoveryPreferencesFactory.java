package jp.co.valvilio.ichiba.framework.environment;

import android.content.Context;

import jp.co.valvilio.ichiba.framework.environment.abtesting.ABDiscoveryPreferences;

import unnamed.InjectProvider;
import unnamed.InternalProvider;
import unnamed.ProviderAdapter;
import unnamed.ProvisionChecks;

/**
 * Delegates to the PreferencesModule singleton instead of a constructor, so the module decides how
 * the object is made. Each get() calls the module again.
 */
public final class PreferencesModule_ProvideABDiscoveryPreferencesFactory implements InternalProvider {
  private final InternalProvider<Context> contextProvider;

  public PreferencesModule_ProvideABDiscoveryPreferencesFactory(InternalProvider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ABDiscoveryPreferences get() {
    return provideABDiscoveryPreferences(contextProvider.get());
  }

  public static PreferencesModule_ProvideABDiscoveryPreferencesFactory create(
      InjectProvider<Context> contextProvider) {
    return new PreferencesModule_ProvideABDiscoveryPreferencesFactory(ProviderAdapter.wrap(contextProvider));
  }

  public static PreferencesModule_ProvideABDiscoveryPreferencesFactory create(
      InternalProvider<Context> contextProvider) {
    return new PreferencesModule_ProvideABDiscoveryPreferencesFactory(contextProvider);
  }

  public static ABDiscoveryPreferences provideABDiscoveryPreferences(Context context) {
    // The module's result passes ProvisionChecks.requireNonNull, which is the only check between
    // the module and callers.
    return ProvisionChecks.requireNonNull(PreferencesModule.INSTANCE.provideABDiscoveryPreferences(context));
  }
}
