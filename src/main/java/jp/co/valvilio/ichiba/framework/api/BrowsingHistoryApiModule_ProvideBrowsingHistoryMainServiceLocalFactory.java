/*
 * Gives Dagger a BrowsingHistoryMainServiceLocal by passing the Android Context from its provider
 * to provideBrowsingHistoryMainServiceLocal on the BrowsingHistoryApiModule singleton. The create
 * method and the constructor only store that provider.
 */
package jp.co.valvilio.ichiba.framework.api;

import android.content.Context;

import jp.co.valvilio.ichiba.framework.api.service.browsinghistory.BrowsingHistoryMainServiceLocal;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BrowsingHistoryApiModule_ProvideBrowsingHistoryMainServiceLocalFactory implements Factory {
  private final Provider<Context> contextProvider;

  public static BrowsingHistoryApiModule_ProvideBrowsingHistoryMainServiceLocalFactory create(
      Provider<Context> contextProvider) {
    return new BrowsingHistoryApiModule_ProvideBrowsingHistoryMainServiceLocalFactory(contextProvider);
  }

  @Override
  public BrowsingHistoryMainServiceLocal get() {
    // The Context is resolved each time get() runs, not when the factory is built.
    return provideBrowsingHistoryMainServiceLocal(contextProvider.get());
  }

  public BrowsingHistoryApiModule_ProvideBrowsingHistoryMainServiceLocalFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static BrowsingHistoryMainServiceLocal provideBrowsingHistoryMainServiceLocal(
      Context context) {
    // This method can be called with a Context already in hand. A null from the module throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(BrowsingHistoryApiModule.INSTANCE.provideBrowsingHistoryMainServiceLocal(context));
  }
}
