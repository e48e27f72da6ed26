package jp.co.valvilio.ichiba.framework.environment.universalconcierge;

import android.content.Context;

import unnamed.ProviderWrapper;
import unnamed.Provider3;
import unnamed.Provider4;

/**
 * Nothing is cached here. Every get() reads the context again and constructs a new
 * UniversalConciergePreferences.
 */
public final class UniversalConciergePreferences_Factory implements Provider3<UniversalConciergePreferences> {
  private final Provider3<Context> contextProvider;

  public UniversalConciergePreferences_Factory(Provider3<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UniversalConciergePreferences get() {
    return newInstance(contextProvider.get());
  }

  /**
   * Wraps a Provider4 into the Provider3 the constructor expects. The other overload passes its
   * argument through unchanged.
   */
  public static UniversalConciergePreferences_Factory create(Provider4<Context> contextProvider) {
    return new UniversalConciergePreferences_Factory(ProviderWrapper.<Context>wrap(contextProvider));
  }

  public static UniversalConciergePreferences_Factory create(
      Provider3<Context> contextProvider) {
    return new UniversalConciergePreferences_Factory(contextProvider);
  }

  public static UniversalConciergePreferences newInstance(Context context) {
    return new UniversalConciergePreferences(context);
  }
}
