/*
 * Supplies an RProductRepository to Dagger. It takes an RProductServiceLocal from
 * serviceLocalProvider, passes it to RProductModule.Companion.provideRepository, and rejects a
 * null result.
 */
package jp.co.valvilio.ichiba.rproduct.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.rproduct.repository.RProductRepository;
import jp.co.valvilio.ichiba.rproduct.services.RProductServiceLocal;

public final class RProductModule_Companion_ProvideRProductRepositoryFactory implements Factory<RProductRepository> {
  /**
   * No constructor here sets this public field, and get() reads it without a check, so it must be
   * assigned before get() is called.
   */
  public Provider<RProductServiceLocal> serviceLocalProvider;

  @Override
  public RProductRepository get() {
    return provideRProductRepository(serviceLocalProvider.get());
  }

  public static RProductRepository provideRProductRepository(RProductServiceLocal serviceLocal) {
    return Preconditions.checkNotNull(RProductModule.Companion.provideRepository(serviceLocal),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
