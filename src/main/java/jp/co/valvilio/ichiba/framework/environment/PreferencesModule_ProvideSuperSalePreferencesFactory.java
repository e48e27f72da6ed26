package jp.co.valvilio.ichiba.framework.environment;

import android.content.Context;

import jp.co.valvilio.ichiba.framework.environment.supersale.SuperSalePreferences;

import unnamed.InjectProvider;
import unnamed.InternalProvider;
import unnamed.ProviderAdapter;
import unnamed.ProvisionChecks;

/**
 * Obtains SuperSalePreferences from the PreferencesModule singleton. A new Context is fetched and
 * the module is called again on every get(), so nothing is reused by this class.
 */
public final class PreferencesModule_ProvideSuperSalePreferencesFactory implements InternalProvider {
  private final InternalProvider<Context> contextProvider;

  public PreferencesModule_ProvideSuperSalePreferencesFactory(InternalProvider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SuperSalePreferences get() {
    return provideSuperSalePreferences(contextProvider.get());
  }

  public static PreferencesModule_ProvideSuperSalePreferencesFactory create(
      InjectProvider<Context> contextProvider) {
    return new PreferencesModule_ProvideSuperSalePreferencesFactory(ProviderAdapter.wrap(contextProvider));
  }

  public static PreferencesModule_ProvideSuperSalePreferencesFactory create(
      InternalProvider<Context> contextProvider) {
    return new PreferencesModule_ProvideSuperSalePreferencesFactory(contextProvider);
  }

  public static SuperSalePreferences provideSuperSalePreferences(Context context) {
    // The module's result passes ProvisionChecks.requireNonNull before being handed back.
    return ProvisionChecks.requireNonNull(PreferencesModule.INSTANCE.provideSuperSalePreferences(context));
  }
}
