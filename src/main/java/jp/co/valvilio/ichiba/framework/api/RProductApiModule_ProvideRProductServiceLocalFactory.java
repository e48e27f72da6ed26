/*
 * Dagger factory for RProductServiceLocal. get() resolves a Context from the provider and passes
 * it to the module's provideRProductServiceLocal. Nothing is cached here, so each get() asks the
 * module again.
 */
package jp.co.valvilio.ichiba.framework.api;

import android.content.Context;

import jp.co.valvilio.ichiba.framework.api.service.rproduct.RProductServiceLocal;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RProductApiModule_ProvideRProductServiceLocalFactory implements Factory<RProductServiceLocal> {
  private final Provider<Context> contextProvider;

  public RProductApiModule_ProvideRProductServiceLocalFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RProductServiceLocal get() {
    return provideRProductServiceLocal(contextProvider.get());
  }

  public static RProductApiModule_ProvideRProductServiceLocalFactory create(
      Provider<Context> contextProvider) {
    return new RProductApiModule_ProvideRProductServiceLocalFactory(contextProvider);
  }

  public static RProductServiceLocal provideRProductServiceLocal(Context context) {
    // A null result from the module is rejected with an exception instead of being handed to the
    // caller.
    return Preconditions.checkNotNullFromProvides(RProductApiModule.INSTANCE.provideRProductServiceLocal(context));
  }
}
