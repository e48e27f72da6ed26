/*
 * Supplies an RProductServiceLocal to Dagger. The Context provider given to create or the
 * constructor is queried on each get(), and that Context goes to
 * RProductModule.provideServiceLocal.
 */
package jp.co.valvilio.ichiba.rproduct.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.rproduct.services.RProductServiceLocal;

public final class RProductModule_ProvideRProductServiceLocalFactory implements Factory<RProductServiceLocal> {
  public final Provider<Context> contextProvider;

  public RProductModule_ProvideRProductServiceLocalFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RProductServiceLocal get() {
    // contextProvider.get() runs before the module method, so an exception from the provider stops
    // the service from being built.
    return provideRProductServiceLocal(contextProvider.get());
  }

  public static RProductModule_ProvideRProductServiceLocalFactory create(
      Provider<Context> contextProvider) {
    return new RProductModule_ProvideRProductServiceLocalFactory(contextProvider);
  }

  public static RProductServiceLocal provideRProductServiceLocal(Context context) {
    // A null from the module method makes checkNotNull throw a NullPointerException with this
    // message instead of returning.
    return Preconditions.checkNotNull(RProductModule.provideServiceLocal(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
