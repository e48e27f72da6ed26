/*
 * Supplies SearchPreferences to Dagger's object graph. Each get() takes a Context from the held
 * provider and passes it to provideSearchPreferences on the PreferencesModule instance.
 * checkNotNullFromProvides rejects a null result rather than letting it spread.
 */
package jp.co.valvilio.ichiba.framework.environment;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import jp.co.valvilio.ichiba.framework.environment.search.SearchPreferences;

public final class PreferencesModule_ProvideSearchPreferencesFactory implements Factory<SearchPreferences> {
  private final Provider<Context> contextProvider;

  public PreferencesModule_ProvideSearchPreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SearchPreferences get() {
    // The Context is fetched again on every call and never cached here, so repeated calls see
    // whatever the Context provider returns each time.
    return provideSearchPreferences(contextProvider.get());
  }

  public static PreferencesModule_ProvideSearchPreferencesFactory create(
      Provider<Context> contextProvider) {
    return new PreferencesModule_ProvideSearchPreferencesFactory(contextProvider);
  }

  public static SearchPreferences provideSearchPreferences(Context context) {
    return Preconditions.checkNotNullFromProvides(PreferencesModule.INSTANCE.provideSearchPreferences(context));
  }
}
