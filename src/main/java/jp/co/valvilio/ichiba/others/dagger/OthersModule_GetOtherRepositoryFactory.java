/*
 * Wraps a Provider of OthersServiceLocal so that each get() resolves the service and passes it to
 * OthersModule.getOtherRepository. create() and the constructor only store the provider; nothing
 * is resolved until get().
 */
package jp.co.valvilio.ichiba.others.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.others.repository.OthersRepository;
import jp.co.valvilio.ichiba.others.services.OthersServiceLocal;

public final class OthersModule_GetOtherRepositoryFactory implements Factory<OthersRepository> {
  public final Provider<OthersServiceLocal> serviceLocalProvider;

  public OthersModule_GetOtherRepositoryFactory(Provider<OthersServiceLocal> serviceLocalProvider) {
    this.serviceLocalProvider = serviceLocalProvider;
  }

  public static OthersModule_GetOtherRepositoryFactory create(Provider<OthersServiceLocal> provider) {
    return new OthersModule_GetOtherRepositoryFactory(provider);
  }

  public static OthersRepository getOtherRepository(OthersServiceLocal local) {
    OthersRepository othersRepository = OthersModule.getOtherRepository(local);
    // A null repository from the module raises NullPointerException with this message, so callers
    // of get() never receive null.
    return Preconditions.checkNotNull(othersRepository, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public OthersRepository get() {
    return getOtherRepository(this.serviceLocalProvider.get());
  }
}
