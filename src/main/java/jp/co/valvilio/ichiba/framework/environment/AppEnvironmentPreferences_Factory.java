package jp.co.valvilio.ichiba.framework.environment;

import android.content.Context;

import unnamed.InjectProvider;
import unnamed.InternalProvider;
import unnamed.ProviderAdapter;

/**
 * Constructs AppEnvironmentPreferences directly, not through PreferencesModule. A new object is
 * built on every get().
 */
public final class AppEnvironmentPreferences_Factory implements InternalProvider {
  private final InternalProvider<Context> contextProvider;

  public AppEnvironmentPreferences_Factory(InternalProvider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppEnvironmentPreferences get() {
    return newInstance(contextProvider.get());
  }

  public static AppEnvironmentPreferences_Factory create(InjectProvider<Context> contextProvider) {
    return new AppEnvironmentPreferences_Factory(ProviderAdapter.wrap(contextProvider));
  }

  public static AppEnvironmentPreferences_Factory create(InternalProvider<Context> contextProvider) {
    return new AppEnvironmentPreferences_Factory(contextProvider);
  }

  /**
   * Needs a Context already in hand, and no provider is consulted.
   */
  public static AppEnvironmentPreferences newInstance(Context context) {
    return new AppEnvironmentPreferences(context);
  }
}
