/*
 * Supplies SearchResultListAdapterFactory to Dagger from three providers: the item-list adapter
 * factory, SearchManager and the smart-coupon adapter factory. create() stores the providers, and
 * get() or the static newInstance() passes them on to a new SearchResultListAdapterFactory. Null
 * providers are only rejected when that constructor runs.
 */
package jp.co.valvilio.android.search;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.valvilio.android.search.smartcoupon.HorizontalSmartCouponAdapterFactory;

public final class SearchResultListAdapterFactory_Factory implements Factory<SearchResultListAdapterFactory> {
  public final Provider<SearchResultItemListRecyclerAdapterFactory> itemListRecyclerAdapterFactoryProvider;

  public final Provider<SearchManager> searchManagerProvider;

  public final Provider<HorizontalSmartCouponAdapterFactory> horizontalSmartCouponAdapterFactoryProvider;

  public SearchResultListAdapterFactory_Factory(
      Provider<SearchResultItemListRecyclerAdapterFactory> itemListRecyclerAdapterFactoryProvider,
      Provider<SearchManager> searchManagerProvider,
      Provider<HorizontalSmartCouponAdapterFactory> horizontalSmartCouponAdapterFactoryProvider) {
    // Assigns without checking; nulls surface later from SearchResultListAdapterFactory's
    // constructor, not here.
    this.itemListRecyclerAdapterFactoryProvider = itemListRecyclerAdapterFactoryProvider;
    this.searchManagerProvider = searchManagerProvider;
    this.horizontalSmartCouponAdapterFactoryProvider = horizontalSmartCouponAdapterFactoryProvider;
  }

  public static SearchResultListAdapterFactory_Factory create(
      Provider<SearchResultItemListRecyclerAdapterFactory> itemListRecyclerAdapterFactoryProvider,
      Provider<SearchManager> searchManagerProvider,
      Provider<HorizontalSmartCouponAdapterFactory> horizontalSmartCouponAdapterFactoryProvider) {
    return new SearchResultListAdapterFactory_Factory(itemListRecyclerAdapterFactoryProvider, searchManagerProvider, horizontalSmartCouponAdapterFactoryProvider);
  }

  @Override
  public SearchResultListAdapterFactory get() {
    // Returns a new SearchResultListAdapterFactory on every call; nothing is kept between calls.
    return newInstance(itemListRecyclerAdapterFactoryProvider, searchManagerProvider, horizontalSmartCouponAdapterFactoryProvider);
  }

  public static SearchResultListAdapterFactory newInstance(
      Provider<SearchResultItemListRecyclerAdapterFactory> itemListRecyclerAdapterFactoryProvider,
      Provider<SearchManager> searchManagerProvider,
      Provider<HorizontalSmartCouponAdapterFactory> horizontalSmartCouponAdapterFactoryProvider) {
    // Providers stay unresolved here; they are only read when the factory's create() builds an
    // adapter.
    return new SearchResultListAdapterFactory(itemListRecyclerAdapterFactoryProvider, searchManagerProvider, horizontalSmartCouponAdapterFactoryProvider);
  }
}
