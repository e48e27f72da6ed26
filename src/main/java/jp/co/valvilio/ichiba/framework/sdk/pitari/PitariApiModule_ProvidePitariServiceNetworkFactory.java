/*
 * Supplies a PitariServiceNetwork built from the ExperimentRepositoryBase its provider yields,
 * through PitariApiModule.INSTANCE.providePitariServiceNetwork. With the other factories in this
 * package it forms a chain: an ExperimentRepositoryBase feeds the network service, and the network
 * service feeds the repository.
 */
package jp.co.valvilio.ichiba.framework.sdk.pitari;

import jp.co.valvilio.ichiba.framework.sdk.pitari.service.PitariServiceNetwork;

import unnamed.ExperimentRepositoryBase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PitariApiModule_ProvidePitariServiceNetworkFactory implements Factory<PitariServiceNetwork> {
  private final Provider<ExperimentRepositoryBase> pitariProvider;

  public PitariApiModule_ProvidePitariServiceNetworkFactory(
      Provider<ExperimentRepositoryBase> pitariProvider) {
    this.pitariProvider = pitariProvider;
  }

  @Override
  public PitariServiceNetwork get() {
    return providePitariServiceNetwork(pitariProvider.get());
  }

  public static PitariApiModule_ProvidePitariServiceNetworkFactory create(
      Provider<ExperimentRepositoryBase> pitariProvider) {
    return new PitariApiModule_ProvidePitariServiceNetworkFactory(pitariProvider);
  }

  public static PitariServiceNetwork providePitariServiceNetwork(ExperimentRepositoryBase pitari) {
    // A null result from the module method is rejected with an exception rather than returned.
    return Preconditions.checkNotNullFromProvides(PitariApiModule.INSTANCE.providePitariServiceNetwork(pitari));
  }
}
