/*
 * Supplies a PitariRepository. get() takes a PitariServiceNetwork from its provider and passes it
 * to the providePitariRepository method of the PitariApiModule singleton. create() wires the
 * factory from a provider, and the static providePitariRepository accepts a service that is
 * already built.
 */
package jp.co.valvilio.ichiba.framework.sdk.pitari;

import jp.co.valvilio.ichiba.framework.sdk.pitari.repository.PitariRepository;
import jp.co.valvilio.ichiba.framework.sdk.pitari.service.PitariServiceNetwork;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PitariApiModule_ProvidePitariRepositoryFactory implements Factory<PitariRepository> {
  private final Provider<PitariServiceNetwork> networkServiceProvider;

  public PitariApiModule_ProvidePitariRepositoryFactory(
      Provider<PitariServiceNetwork> networkServiceProvider) {
    this.networkServiceProvider = networkServiceProvider;
  }

  @Override
  public PitariRepository get() {
    // The network service is fetched from the provider on every call, so whether it is shared
    // depends on how that provider is scoped.
    return providePitariRepository(networkServiceProvider.get());
  }

  public static PitariApiModule_ProvidePitariRepositoryFactory create(
      Provider<PitariServiceNetwork> networkServiceProvider) {
    return new PitariApiModule_ProvidePitariRepositoryFactory(networkServiceProvider);
  }

  public static PitariRepository providePitariRepository(
      PitariServiceNetwork networkService) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a null repository never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(PitariApiModule.INSTANCE.providePitariRepository(networkService));
  }
}
