package jp.co.valvilio.ichiba.framework.api;

import android.content.Context;

import jp.co.valvilio.ichiba.framework.api.service.browsinghistory.BrowsingHistoryMainServiceLocal;

import unnamed.ProviderAdapter;
import unnamed.ProvisionChecks;
import unnamed.ValueProvider;
import unnamed.InjectProvider;

/**
 * Supplies a BrowsingHistoryMainServiceLocal built only from a Context.
 */
public final class BrowsingHistoryApiModule_ProvideBrowsingHistoryMainServiceLocalFactory implements ValueProvider {
  private final ValueProvider<Context> contextProvider;

  public static BrowsingHistoryApiModule_ProvideBrowsingHistoryMainServiceLocalFactory create(
      InjectProvider<Context> contextProvider) {
    return new BrowsingHistoryApiModule_ProvideBrowsingHistoryMainServiceLocalFactory(ProviderAdapter.adapt(contextProvider));
  }

  public static BrowsingHistoryApiModule_ProvideBrowsingHistoryMainServiceLocalFactory create(
      ValueProvider<Context> contextProvider) {
    return new BrowsingHistoryApiModule_ProvideBrowsingHistoryMainServiceLocalFactory(contextProvider);
  }

  @Override
  public BrowsingHistoryMainServiceLocal get() {
    // The Context is resolved on each call. A null provider field surfaces here as
    // NullPointerException, since the constructor does not check it.
    return provideBrowsingHistoryMainServiceLocal(contextProvider.get());
  }

  public BrowsingHistoryApiModule_ProvideBrowsingHistoryMainServiceLocalFactory(
      ValueProvider<Context> contextProvider) {
    // Stores the provider only, so nothing is created until get() is first called.
    this.contextProvider = contextProvider;
  }

  public static BrowsingHistoryMainServiceLocal provideBrowsingHistoryMainServiceLocal(
      Context context) {
    return ProvisionChecks.checkNotNull(BrowsingHistoryApiModule.INSTANCE.provideBrowsingHistoryMainServiceLocal(context));
  }
}
