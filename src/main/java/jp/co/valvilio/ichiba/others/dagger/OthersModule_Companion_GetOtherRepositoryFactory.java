/*
 * Builds an OthersRepository from an OthersServiceLocal by delegating to OthersModule.Companion,
 * and rejects a null result.
 */
package jp.co.valvilio.ichiba.others.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.others.repository.OthersRepository;
import jp.co.valvilio.ichiba.others.services.OthersServiceLocal;

public final class OthersModule_Companion_GetOtherRepositoryFactory implements Factory<OthersRepository> {
  public Provider<OthersServiceLocal> serviceLocalProvider;

  public static OthersRepository getOtherRepository(OthersServiceLocal local) {
    OthersRepository othersRepository = OthersModule.Companion.getOtherRepository(local);
    return Preconditions.checkNotNull(othersRepository, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public OthersRepository get() {
    // Pulls a fresh OthersServiceLocal from serviceLocalProvider on every call. No constructor
    // sets that field, so it must be assigned before get() runs.
    return getOtherRepository(this.serviceLocalProvider.get());
  }
}
