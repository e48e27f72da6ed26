/*
 * Supplies a BrowsingHistoryMainServiceLocal by delegating to
 * BrowsingHistoryModule.Companion.provideMainServiceLocal with a Context. get() resolves the
 * Context through the stored provider on each call, and the static provideMainServiceLocal can be
 * called directly with a Context already in hand.
 */
package jp.co.valvilio.ichiba.browsinghistory.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.browsinghistory.services.BrowsingHistoryMainServiceLocal;

public final class BrowsingHistoryModule_Companion_ProvideBrowsingHistoryMainServiceLocalFactory implements Factory<BrowsingHistoryMainServiceLocal> {
  public final Provider<Context> contextProvider;

  public BrowsingHistoryModule_Companion_ProvideBrowsingHistoryMainServiceLocalFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BrowsingHistoryMainServiceLocal get() {
    return provideMainServiceLocal(contextProvider.get());
  }

  public static BrowsingHistoryModule_Companion_ProvideBrowsingHistoryMainServiceLocalFactory create(
      Provider<Context> contextProvider) {
    return new BrowsingHistoryModule_Companion_ProvideBrowsingHistoryMainServiceLocalFactory(contextProvider);
  }

  public static BrowsingHistoryMainServiceLocal provideMainServiceLocal(Context context) {
    // A null result from the module method is turned into a NullPointerException carrying this
    // message, so callers of get() never receive null.
    return Preconditions.checkNotNull(BrowsingHistoryModule.Companion.provideMainServiceLocal(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
