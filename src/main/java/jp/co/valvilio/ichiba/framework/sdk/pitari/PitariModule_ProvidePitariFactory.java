/*
 * Supplies the ExperimentRepositoryBase that the network-service factory in this package consumes.
 * It is built by PitariModule.INSTANCE.providePitari from an Android Context, which is taken from
 * the provider on each get().
 */
package jp.co.valvilio.ichiba.framework.sdk.pitari;

import android.content.Context;

import unnamed.ExperimentRepositoryBase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PitariModule_ProvidePitariFactory implements Factory<ExperimentRepositoryBase> {
  private final Provider<Context> contextProvider;

  public PitariModule_ProvidePitariFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ExperimentRepositoryBase get() {
    return providePitari(contextProvider.get());
  }

  public static PitariModule_ProvidePitariFactory create(Provider<Context> contextProvider) {
    return new PitariModule_ProvidePitariFactory(contextProvider);
  }

  public static ExperimentRepositoryBase providePitari(Context context) {
    // A null returned by providePitari fails here instead of being injected.
    return Preconditions.checkNotNullFromProvides(PitariModule.INSTANCE.providePitari(context));
  }
}
