/*
 * Supplies SuperSalePreferences to Dagger by delegating to the shared PreferencesModule.INSTANCE.
 * create stores a Context provider. Every get fetches a Context and hands it to the static
 * provideSuperSalePreferences, which direct callers may also use.
 */
package jp.co.valvilio.ichiba.framework.environment;

import android.content.Context;

import jp.co.valvilio.ichiba.framework.environment.supersale.SuperSalePreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PreferencesModule_ProvideSuperSalePreferencesFactory implements Factory {
  private final Provider<Context> contextProvider;

  public PreferencesModule_ProvideSuperSalePreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SuperSalePreferences get() {
    return provideSuperSalePreferences(contextProvider.get());
  }

  public static PreferencesModule_ProvideSuperSalePreferencesFactory create(
      Provider<Context> contextProvider) {
    return new PreferencesModule_ProvideSuperSalePreferencesFactory(contextProvider);
  }

  public static SuperSalePreferences provideSuperSalePreferences(Context context) {
    // Fails with NullPointerException if the module method returns null, so injected
    // SuperSalePreferences values are never null.
    return Preconditions.checkNotNullFromProvides(PreferencesModule.INSTANCE.provideSuperSalePreferences(context));
  }
}
