/*
 * Wraps a Provider of Application so that get() builds a PitariServiceLocal through
 * PitariModule.providePitariServiceLocal. The provider is stored at construction and only read
 * inside get(), once per call.
 */
package jp.co.valvilio.ichiba.pitari.dagger;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.pitari.services.PitariServiceLocal;

public final class PitariModule_ProvidePitariServiceLocalFactory implements Factory<PitariServiceLocal> {
  public final Provider<Application> applicationProvider;

  public PitariModule_ProvidePitariServiceLocalFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static PitariModule_ProvidePitariServiceLocalFactory create(Provider<Application> provider) {
    return new PitariModule_ProvidePitariServiceLocalFactory(provider);
  }

  public static PitariServiceLocal providePitariServiceLocal(Application application) {
    PitariServiceLocal pitariServiceLocal = PitariModule.providePitariServiceLocal(application);
    // Throws NullPointerException with this message if the module method returns null, so get()
    // never yields null.
    return Preconditions.checkNotNull(pitariServiceLocal, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PitariServiceLocal get() {
    return providePitariServiceLocal(this.applicationProvider.get());
  }
}
