package jp.co.valvilio.ichiba.framework.api;

import android.content.Context;

import jp.co.valvilio.ichiba.framework.api.service.settings.SettingsServiceLocal;

import unnamed.ProviderCasts;
import unnamed.ProvisionChecks;
import unnamed.DependencyProvider;
import unnamed.ExternalProvider;

/**
 * Supplies the SettingsServiceLocal that the module builds from a Context.
 */
public final class SettingsApiModule_ProvideSettingsServiceLocalFactory implements DependencyProvider {
  private final DependencyProvider<Context> contextProvider;

  public SettingsApiModule_ProvideSettingsServiceLocalFactory(
      DependencyProvider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SettingsServiceLocal get() {
    // A fresh call to the Context provider and the module happens on each get().
    return provideSettingsServiceLocal(contextProvider.get());
  }

  /**
   * ProviderCasts.asDependencyProvider adapts the ExternalProvider to the constructor's type.
   */
  public static SettingsApiModule_ProvideSettingsServiceLocalFactory create(
      ExternalProvider<Context> contextProvider) {
    return new SettingsApiModule_ProvideSettingsServiceLocalFactory(ProviderCasts.asDependencyProvider(contextProvider));
  }

  public static SettingsApiModule_ProvideSettingsServiceLocalFactory create(
      DependencyProvider<Context> contextProvider) {
    return new SettingsApiModule_ProvideSettingsServiceLocalFactory(contextProvider);
  }

  /**
   * The module's return value is passed through ProvisionChecks.checkNotNull before it is
   * returned.
   */
  public static SettingsServiceLocal provideSettingsServiceLocal(Context context) {
    return ProvisionChecks.checkNotNull(SettingsApiModule.INSTANCE.provideSettingsServiceLocal(context));
  }
}
