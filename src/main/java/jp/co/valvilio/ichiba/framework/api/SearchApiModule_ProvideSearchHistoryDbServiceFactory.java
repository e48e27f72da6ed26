package jp.co.valvilio.ichiba.framework.api;

import android.content.Context;

import jp.co.valvilio.ichiba.framework.api.service.search.SearchHistoryDbService;

import unnamed.InstanceProvider;
import unnamed.NonNulls;
import unnamed.ProviderFactory;

/**
 * Supplies SearchHistoryDbService built from a Context. Which Context is used depends entirely on
 * the bound provider.
 */
public final class SearchApiModule_ProvideSearchHistoryDbServiceFactory implements ProviderFactory<SearchHistoryDbService> {
  private final InstanceProvider<Context> contextProvider;

  public SearchApiModule_ProvideSearchHistoryDbServiceFactory(
      InstanceProvider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SearchHistoryDbService get() {
    return provideSearchHistoryDbService(contextProvider.get());
  }

  public static SearchApiModule_ProvideSearchHistoryDbServiceFactory create(
      InstanceProvider<Context> contextProvider) {
    return new SearchApiModule_ProvideSearchHistoryDbServiceFactory(contextProvider);
  }

  /**
   * The same construction as get(), taking the Context directly.
   */
  public static SearchHistoryDbService provideSearchHistoryDbService(Context context) {
    return NonNulls.checkNotNullFromProvides(SearchApiModule.INSTANCE.provideSearchHistoryDbService(context));
  }
}
