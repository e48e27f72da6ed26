/*
 * Supplies ABDiscoveryPreferences to Dagger by delegating to the shared PreferencesModule.INSTANCE
 * rather than calling a constructor. create stores a Context provider. Each get fetches a Context
 * and passes it to the static provideABDiscoveryPreferences, which callers can also invoke
 * directly.
 */
package jp.co.valvilio.ichiba.framework.environment;

import android.content.Context;

import jp.co.valvilio.ichiba.framework.environment.abtesting.ABDiscoveryPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PreferencesModule_ProvideABDiscoveryPreferencesFactory implements Factory {
  private final Provider<Context> contextProvider;

  public PreferencesModule_ProvideABDiscoveryPreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ABDiscoveryPreferences get() {
    return provideABDiscoveryPreferences(contextProvider.get());
  }

  public static PreferencesModule_ProvideABDiscoveryPreferencesFactory create(
      Provider<Context> contextProvider) {
    return new PreferencesModule_ProvideABDiscoveryPreferencesFactory(contextProvider);
  }

  public static ABDiscoveryPreferences provideABDiscoveryPreferences(Context context) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null never reaches the object being injected.
    return Preconditions.checkNotNullFromProvides(PreferencesModule.INSTANCE.provideABDiscoveryPreferences(context));
  }
}
