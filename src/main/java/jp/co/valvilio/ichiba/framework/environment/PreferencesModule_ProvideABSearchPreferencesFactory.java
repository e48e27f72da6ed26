package jp.co.valvilio.ichiba.framework.environment;

import android.content.Context;

import jp.co.valvilio.ichiba.framework.environment.abtesting.ABSearchPreferences;

import unnamed.InjectProvider;
import unnamed.InternalProvider;
import unnamed.ProviderAdapter;
import unnamed.ProvisionChecks;

/**
 * Obtains ABSearchPreferences from PreferencesModule.INSTANCE. A new Context is fetched and the
 * module is invoked again on every get().
 */
public final class PreferencesModule_ProvideABSearchPreferencesFactory implements InternalProvider {
  private final InternalProvider<Context> contextProvider;

  public PreferencesModule_ProvideABSearchPreferencesFactory(InternalProvider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ABSearchPreferences get() {
    return provideABSearchPreferences(contextProvider.get());
  }

  public static PreferencesModule_ProvideABSearchPreferencesFactory create(
      InjectProvider<Context> contextProvider) {
    return new PreferencesModule_ProvideABSearchPreferencesFactory(ProviderAdapter.wrap(contextProvider));
  }

  public static PreferencesModule_ProvideABSearchPreferencesFactory create(
      InternalProvider<Context> contextProvider) {
    return new PreferencesModule_ProvideABSearchPreferencesFactory(contextProvider);
  }

  public static ABSearchPreferences provideABSearchPreferences(Context context) {
    // The module's return value goes through ProvisionChecks.requireNonNull before reaching
    // callers. No other validation happens here.
    return ProvisionChecks.requireNonNull(PreferencesModule.INSTANCE.provideABSearchPreferences(context));
  }
}
