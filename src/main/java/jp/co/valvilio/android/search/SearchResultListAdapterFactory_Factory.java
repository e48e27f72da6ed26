package jp.co.valvilio.android.search;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.valvilio.android.search.smartcoupon.HorizontalSmartCouponAdapterFactory;

public final class SearchResultListAdapterFactory_Factory implements Factory<SearchResultListAdapterFactory> {
  public Provider<SearchResultItemListRecyclerAdapterFactory> itemListRecyclerAdapterFactoryProvider;

  public Provider<SearchManager> searchManagerProvider;

  public Provider<HorizontalSmartCouponAdapterFactory> horizontalSmartCouponAdapterFactoryProvider;

  /**
   * Builds a new factory on every call from the three provider fields.
   */
  @Override
  public SearchResultListAdapterFactory get() {
    return newInstance(itemListRecyclerAdapterFactoryProvider, searchManagerProvider, horizontalSmartCouponAdapterFactoryProvider);
  }

  /**
   * The SearchResultListAdapterFactory constructor rejects any null provider with a
   * NullPointerException.
   */
  public static SearchResultListAdapterFactory newInstance(
      Provider<SearchResultItemListRecyclerAdapterFactory> itemListRecyclerAdapterFactoryProvider,
      Provider<SearchManager> searchManagerProvider,
      Provider<HorizontalSmartCouponAdapterFactory> horizontalSmartCouponAdapterFactoryProvider) {
    return new SearchResultListAdapterFactory(itemListRecyclerAdapterFactoryProvider, searchManagerProvider, horizontalSmartCouponAdapterFactoryProvider);
  }
}
