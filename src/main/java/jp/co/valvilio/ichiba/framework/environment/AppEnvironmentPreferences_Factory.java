/*
 * Supplies AppEnvironmentPreferences by calling its constructor directly. create keeps a Context
 * provider, and every get reads a Context from it and passes it to newInstance.
 */
package jp.co.valvilio.ichiba.framework.environment;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AppEnvironmentPreferences_Factory implements Factory {
  private final Provider<Context> contextProvider;

  public AppEnvironmentPreferences_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppEnvironmentPreferences get() {
    // Builds a new preferences object per call; any sharing must come from the graph's scoping.
    return newInstance(contextProvider.get());
  }

  public static AppEnvironmentPreferences_Factory create(Provider<Context> contextProvider) {
    return new AppEnvironmentPreferences_Factory(contextProvider);
  }

  public static AppEnvironmentPreferences newInstance(Context context) {
    return new AppEnvironmentPreferences(context);
  }
}
