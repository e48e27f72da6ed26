/*
 * Supplies an OthersServiceLocal built from an Android Context through OthersModule.Companion, and
 * fails fast if the module returns null.
 */
package jp.co.valvilio.ichiba.others.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.others.services.OthersServiceLocal;

public final class OthersModule_Companion_GetOthersServiceLocalFactory implements Factory<OthersServiceLocal> {
  public Provider<Context> contextProvider;

  public static OthersServiceLocal getOthersServiceLocal(Context context) {
    OthersServiceLocal othersServiceLocal = OthersModule.Companion.getOthersServiceLocal(context);
    return Preconditions.checkNotNull(othersServiceLocal, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public OthersServiceLocal get() {
    // Nothing in this class sets contextProvider, so callers must assign it before get(), which
    // reads it again on each call.
    return getOthersServiceLocal(this.contextProvider.get());
  }
}
