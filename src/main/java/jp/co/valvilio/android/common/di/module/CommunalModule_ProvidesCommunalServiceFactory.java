/*
 * Supplies CommunalService by passing a CommunalServicePrefs from prefsProvider to
 * CommunalModule.provideCommunalService and null-checking the result.
 */
package jp.co.valvilio.android.common.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.android.common.preferences.CommunalService;
import jp.co.valvilio.android.common.preferences.CommunalServicePrefs;

public final class CommunalModule_ProvidesCommunalServiceFactory implements Factory<CommunalService> {
  /**
   * Both public fields must be assigned before get() is called. This class has no constructor or
   * create method that sets them.
   */
  public CommunalModule module;

  public Provider<CommunalServicePrefs> prefsProvider;

  @Override
  public CommunalService get() {
    return provideCommunalService(module, prefsProvider.get());
  }

  public static CommunalService provideCommunalService(CommunalModule instance,
      CommunalServicePrefs prefs) {
    return Preconditions.checkNotNull(instance.provideCommunalService(prefs), "Cannot return null from a non-@Nullable @Provides method");
  }
}
