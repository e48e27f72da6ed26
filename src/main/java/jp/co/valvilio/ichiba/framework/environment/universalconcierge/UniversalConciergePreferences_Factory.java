/*
 * Supplies UniversalConciergePreferences to Dagger by resolving a Context from the stored provider
 * inside get() and passing it to newInstance, the static path that constructs the object without
 * needing a factory instance.
 */
package jp.co.valvilio.ichiba.framework.environment.universalconcierge;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class UniversalConciergePreferences_Factory implements Factory<UniversalConciergePreferences> {
  private final Provider<Context> contextProvider;

  public UniversalConciergePreferences_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UniversalConciergePreferences get() {
    // The Context is looked up on each call, and each call builds a separate preferences object.
    return newInstance(contextProvider.get());
  }

  public static UniversalConciergePreferences_Factory create(
      Provider<Context> contextProvider) {
    return new UniversalConciergePreferences_Factory(contextProvider);
  }

  public static UniversalConciergePreferences newInstance(Context context) {
    return new UniversalConciergePreferences(context);
  }
}
