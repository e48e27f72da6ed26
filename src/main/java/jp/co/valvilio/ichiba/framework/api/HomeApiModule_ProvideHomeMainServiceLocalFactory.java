/*
 * Supplies a HomeMainServiceLocal by pulling a Context from its provider on each get() and handing
 * it to the home module's provideHomeMainServiceLocal, which must not return null.
 */
package jp.co.valvilio.ichiba.framework.api;

import android.content.Context;

import jp.co.valvilio.ichiba.framework.api.service.home.HomeMainServiceLocal;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HomeApiModule_ProvideHomeMainServiceLocalFactory implements Factory {
  private final Provider<Context> contextProvider;

  public HomeApiModule_ProvideHomeMainServiceLocalFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public HomeMainServiceLocal get() {
    return provideHomeMainServiceLocal(contextProvider.get());
  }

  public static HomeApiModule_ProvideHomeMainServiceLocalFactory create(Provider<Context> contextProvider) {
    return new HomeApiModule_ProvideHomeMainServiceLocalFactory(contextProvider);
  }

  /**
   * Can be called directly, without a factory instance. checkNotNullFromProvides throws
   * NullPointerException if the module returns null, so a caller never receives null.
   */
  public static HomeMainServiceLocal provideHomeMainServiceLocal(Context context) {
    return Preconditions.checkNotNullFromProvides(HomeApiModule.INSTANCE.provideHomeMainServiceLocal(context));
  }
}
