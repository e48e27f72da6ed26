package jp.co.valvilio.ichiba.framework.environment;

import android.content.Context;

import jp.co.valvilio.ichiba.framework.environment.abtesting.ABHomePreferences;

import unnamed.InjectProvider;
import unnamed.InternalProvider;
import unnamed.ProviderAdapter;
import unnamed.ProvisionChecks;

/**
 * Obtains ABHomePreferences from PreferencesModule.INSTANCE. A new Context is fetched and the
 * module is invoked again on every get().
 */
public final class PreferencesModule_ProvideABHomePreferencesFactory implements InternalProvider {
  private final InternalProvider<Context> contextProvider;

  public PreferencesModule_ProvideABHomePreferencesFactory(InternalProvider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ABHomePreferences get() {
    return provideABHomePreferences(contextProvider.get());
  }

  public static PreferencesModule_ProvideABHomePreferencesFactory create(
      InjectProvider<Context> contextProvider) {
    return new PreferencesModule_ProvideABHomePreferencesFactory(ProviderAdapter.wrap(contextProvider));
  }

  public static PreferencesModule_ProvideABHomePreferencesFactory create(
      InternalProvider<Context> contextProvider) {
    return new PreferencesModule_ProvideABHomePreferencesFactory(contextProvider);
  }

  public static ABHomePreferences provideABHomePreferences(Context context) {
    // The module's return value goes through ProvisionChecks.requireNonNull before reaching
    // callers. No other validation happens here.
    return ProvisionChecks.requireNonNull(PreferencesModule.INSTANCE.provideABHomePreferences(context));
  }
}
