/*
 * Holds the three providers a PitariRepository needs. On each get(), it resolves them and passes
 * the results to PitariModule.providePitariRepository. The static providePitariRepository can also
 * be called directly with ready instances, and both paths share the same non-null check.
 * Construction only stores the providers, so no dependency is resolved before get().
 */
package jp.co.valvilio.ichiba.pitari.dagger;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.pitari.repository.PitariRepository;
import jp.co.valvilio.ichiba.pitari.services.PitariServiceLocal;
import jp.co.valvilio.ichiba.pitari.services.PitariServiceNetwork;

public final class PitariModule_ProvidePitariRepositoryFactory implements Factory<PitariRepository> {
  public final Provider<Application> applicationProvider;

  public final Provider<PitariServiceLocal> localProvider;

  public final Provider<PitariServiceNetwork> networkProvider;

  public PitariModule_ProvidePitariRepositoryFactory(Provider<PitariServiceNetwork> networkProvider, Provider<PitariServiceLocal> localProvider, Provider<Application> applicationProvider) {
    this.networkProvider = networkProvider;
    this.localProvider = localProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * provider, provider1 and provider2 map to the network service, the local service and the
   * Application, in that order, mirroring the constructor.
   */
  public static PitariModule_ProvidePitariRepositoryFactory create(Provider<PitariServiceNetwork> provider, Provider<PitariServiceLocal> provider1, Provider<Application> provider2) {
    return new PitariModule_ProvidePitariRepositoryFactory(provider, provider1, provider2);
  }

  public static PitariRepository providePitariRepository(PitariServiceNetwork network, PitariServiceLocal local, Application application) {
    PitariRepository pitariRepository = PitariModule.providePitariRepository(network, local, application);
    return Preconditions.checkNotNull(pitariRepository, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PitariRepository get() {
    // Each call resolves every provider again. This class caches nothing, so whether instances are
    // reused depends on the providers supplied.
    return providePitariRepository(this.networkProvider.get(), this.localProvider.get(), this.applicationProvider.get());
  }
}
