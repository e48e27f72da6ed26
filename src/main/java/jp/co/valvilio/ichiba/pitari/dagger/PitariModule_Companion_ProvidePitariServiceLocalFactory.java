/*
 * Produces a PitariServiceLocal from the Application through PitariModule.Companion, and throws
 * NullPointerException if the module yields null.
 */
package jp.co.valvilio.ichiba.pitari.dagger;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.pitari.services.PitariServiceLocal;

public final class PitariModule_Companion_ProvidePitariServiceLocalFactory implements Factory<PitariServiceLocal> {
  public Provider<Application> applicationProvider;

  public static PitariServiceLocal providePitariServiceLocal(Application application) {
    PitariServiceLocal pitariServiceLocal = PitariModule.Companion.providePitariServiceLocal(application);
    return Preconditions.checkNotNull(pitariServiceLocal, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PitariServiceLocal get() {
    // applicationProvider is read on each call and has no constructor to set it, so it must be
    // assigned first.
    return providePitariServiceLocal(this.applicationProvider.get());
  }
}
