/*
 * Supplies a HelpServiceLocal to Dagger by passing an Android Context from its provider to
 * HelpApiModule.INSTANCE; get() resolves the context on every call and forwards it to the static
 * method.
 */
package jp.co.valvilio.ichiba.framework.api;

import android.content.Context;

import jp.co.valvilio.ichiba.framework.api.service.help.HelpServiceLocal;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HelpApiModule_ProvideHelpServiceLocalFactory implements Factory {
  private final Provider<Context> contextProvider;

  public HelpApiModule_ProvideHelpServiceLocalFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public HelpServiceLocal get() {
    return provideHelpServiceLocal(contextProvider.get());
  }

  public static HelpApiModule_ProvideHelpServiceLocalFactory create(Provider<Context> contextProvider) {
    return new HelpApiModule_ProvideHelpServiceLocalFactory(contextProvider);
  }

  /**
   * Delegates to the module singleton and turns a null result into a NullPointerException through
   * checkNotNullFromProvides.
   */
  public static HelpServiceLocal provideHelpServiceLocal(Context context) {
    return Preconditions.checkNotNullFromProvides(
        HelpApiModule.INSTANCE.provideHelpServiceLocal(context));
  }
}
