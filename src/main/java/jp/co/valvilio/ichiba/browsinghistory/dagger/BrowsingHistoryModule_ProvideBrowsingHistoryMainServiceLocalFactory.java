/*
 * Supplies a BrowsingHistoryMainServiceLocal from a Context by calling the static
 * BrowsingHistoryModule.provideMainServiceLocal rather than the Companion one. get() resolves the
 * Context anew on each call and forwards it to provideMainServiceLocal.
 */
package jp.co.valvilio.ichiba.browsinghistory.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.browsinghistory.services.BrowsingHistoryMainServiceLocal;

public final class BrowsingHistoryModule_ProvideBrowsingHistoryMainServiceLocalFactory implements Factory<BrowsingHistoryMainServiceLocal> {
  public final Provider<Context> contextProvider;

  public BrowsingHistoryModule_ProvideBrowsingHistoryMainServiceLocalFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BrowsingHistoryMainServiceLocal get() {
    return provideMainServiceLocal(contextProvider.get());
  }

  public static BrowsingHistoryModule_ProvideBrowsingHistoryMainServiceLocalFactory create(
      Provider<Context> contextProvider) {
    return new BrowsingHistoryModule_ProvideBrowsingHistoryMainServiceLocalFactory(contextProvider);
  }

  public static BrowsingHistoryMainServiceLocal provideMainServiceLocal(Context context) {
    // A null return from the module surfaces as NullPointerException with this message, so get()
    // only ever returns a non-null service.
    return Preconditions.checkNotNull(BrowsingHistoryModule.provideMainServiceLocal(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
