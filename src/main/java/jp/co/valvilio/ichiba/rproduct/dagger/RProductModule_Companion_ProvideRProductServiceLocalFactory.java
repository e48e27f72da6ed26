/*
 * Supplies an RProductServiceLocal to Dagger by fetching a Context from contextProvider and
 * handing it to RProductModule.Companion.provideServiceLocal, with a null result rejected.
 */
package jp.co.valvilio.ichiba.rproduct.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.rproduct.services.RProductServiceLocal;

public final class RProductModule_Companion_ProvideRProductServiceLocalFactory implements Factory<RProductServiceLocal> {
  public Provider<Context> contextProvider;

  @Override
  public RProductServiceLocal get() {
    return provideRProductServiceLocal(contextProvider.get());
  }

  public static RProductServiceLocal provideRProductServiceLocal(Context context) {
    // If the module method returns null, checkNotNull throws a NullPointerException carrying this
    // message, so callers never receive a null service.
    return Preconditions.checkNotNull(RProductModule.Companion.provideServiceLocal(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
