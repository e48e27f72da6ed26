/*
 * Turns a Provider of Context into an OthersServiceLocal. get() asks the provider for a Context
 * each time and hands it to OthersModule.getOthersServiceLocal, whose result must be non-null.
 */
package jp.co.valvilio.ichiba.others.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.others.services.OthersServiceLocal;

public final class OthersModule_GetOthersServiceLocalFactory implements Factory<OthersServiceLocal> {
  public final Provider<Context> contextProvider;

  public OthersModule_GetOthersServiceLocalFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Static entry point that does the same as the constructor; the provider is kept final and is
   * only used when get() runs.
   */
  public static OthersModule_GetOthersServiceLocalFactory create(Provider<Context> provider) {
    return new OthersModule_GetOthersServiceLocalFactory(provider);
  }

  public static OthersServiceLocal getOthersServiceLocal(Context context) {
    OthersServiceLocal othersServiceLocal = OthersModule.getOthersServiceLocal(context);
    return Preconditions.checkNotNull(othersServiceLocal, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public OthersServiceLocal get() {
    return getOthersServiceLocal(this.contextProvider.get());
  }
}
