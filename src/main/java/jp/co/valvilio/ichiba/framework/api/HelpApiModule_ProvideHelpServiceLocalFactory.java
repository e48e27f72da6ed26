package jp.co.valvilio.ichiba.framework.api;

import android.content.Context;

import jp.co.valvilio.ichiba.framework.api.service.help.HelpServiceLocal;

import unnamed.Provider3;
import unnamed.Provider4;
import unnamed.ProviderAdapters;
import unnamed.Providers;

/**
 * Supplies a HelpServiceLocal built from an Android Context, which is fetched on every get() call.
 */
public final class HelpApiModule_ProvideHelpServiceLocalFactory implements Provider3 {
  private final Provider3<Context> contextProvider;

  public HelpApiModule_ProvideHelpServiceLocalFactory(Provider3<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public HelpServiceLocal get() {
    return provideHelpServiceLocal(contextProvider.get());
  }

  /**
   * Provider4 overload. The argument is wrapped with ProviderAdapters.adapt.
   */
  public static HelpApiModule_ProvideHelpServiceLocalFactory create(Provider4<Context> contextProvider) {
    return new HelpApiModule_ProvideHelpServiceLocalFactory(ProviderAdapters.adapt(contextProvider));
  }

  public static HelpApiModule_ProvideHelpServiceLocalFactory create(Provider3<Context> contextProvider) {
    return new HelpApiModule_ProvideHelpServiceLocalFactory(contextProvider);
  }

  /**
   * This static path is used by get(). Its result passes through Providers.checkNotNull.
   */
  public static HelpServiceLocal provideHelpServiceLocal(Context context) {
    return Providers.checkNotNull(
        HelpApiModule.INSTANCE.provideHelpServiceLocal(context));
  }
}
