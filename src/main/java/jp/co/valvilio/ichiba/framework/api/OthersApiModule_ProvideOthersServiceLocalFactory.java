/*
 * Creates the others local service from an Android Context resolved through its provider, passes
 * it to the module's provide method and rejects a null result.
 */
package jp.co.valvilio.ichiba.framework.api;

import android.content.Context;

import jp.co.valvilio.ichiba.framework.api.service.others.OthersServiceLocal;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OthersApiModule_ProvideOthersServiceLocalFactory implements Factory {
  private final Provider<Context> contextProvider;

  public OthersApiModule_ProvideOthersServiceLocalFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public OthersServiceLocal get() {
    // Each call fetches the Context again and asks the module for a service; this factory stores
    // no instance.
    return provideOthersServiceLocal(contextProvider.get());
  }

  public static OthersApiModule_ProvideOthersServiceLocalFactory create(
      Provider<Context> contextProvider) {
    return new OthersApiModule_ProvideOthersServiceLocalFactory(contextProvider);
  }

  public static OthersServiceLocal provideOthersServiceLocal(Context context) {
    return Preconditions.checkNotNullFromProvides(OthersApiModule.INSTANCE.provideOthersServiceLocal(context));
  }
}
