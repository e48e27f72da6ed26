/*
 * Assembles a PitariRepository from a network service, a local service and the Application via
 * PitariModule.Companion, with a null check on the result. This class sets none of the three
 * public provider fields, so all of them must be assigned before get().
 */
package jp.co.valvilio.ichiba.pitari.dagger;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.pitari.repository.PitariRepository;
import jp.co.valvilio.ichiba.pitari.services.PitariServiceLocal;
import jp.co.valvilio.ichiba.pitari.services.PitariServiceNetwork;

public final class PitariModule_Companion_ProvidePitariRepositoryFactory implements Factory<PitariRepository> {
  public Provider<Application> applicationProvider;

  public Provider<PitariServiceLocal> localProvider;

  public Provider<PitariServiceNetwork> networkProvider;

  public static PitariRepository providePitariRepository(PitariServiceNetwork network, PitariServiceLocal local, Application application) {
    PitariRepository pitariRepository = PitariModule.Companion.providePitariRepository(network, local, application);
    return Preconditions.checkNotNull(pitariRepository, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PitariRepository get() {
    // Arguments go in network, local, application order to match the static method's signature,
    // not the order the fields are declared in.
    return providePitariRepository(this.networkProvider.get(), this.localProvider.get(), this.applicationProvider.get());
  }
}
