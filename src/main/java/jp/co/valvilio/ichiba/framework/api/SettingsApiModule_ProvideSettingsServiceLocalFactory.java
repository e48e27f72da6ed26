/*
 * Supplies a SettingsServiceLocal from a Context. The Context is fetched from its provider each
 * time get runs and handed to SettingsApiModule.INSTANCE.
 */
package jp.co.valvilio.ichiba.framework.api;

import android.content.Context;

import jp.co.valvilio.ichiba.framework.api.service.settings.SettingsServiceLocal;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SettingsApiModule_ProvideSettingsServiceLocalFactory implements Factory {
  private final Provider<Context> contextProvider;

  public SettingsApiModule_ProvideSettingsServiceLocalFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SettingsServiceLocal get() {
    // No Context is read at construction, so the provider only needs to be usable by the time get
    // is first called.
    return provideSettingsServiceLocal(contextProvider.get());
  }

  public static SettingsApiModule_ProvideSettingsServiceLocalFactory create(
      Provider<Context> contextProvider) {
    return new SettingsApiModule_ProvideSettingsServiceLocalFactory(contextProvider);
  }

  public static SettingsServiceLocal provideSettingsServiceLocal(Context context) {
    // Throws a NullPointerException instead of returning null if the module method produces no
    // service.
    return Preconditions.checkNotNullFromProvides(SettingsApiModule.INSTANCE.provideSettingsServiceLocal(context));
  }
}
