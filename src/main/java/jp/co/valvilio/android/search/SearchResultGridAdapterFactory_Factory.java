/*
 * Supplies SearchResultGridAdapterFactory to Dagger's object graph. It holds the four providers
 * that the factory needs and passes the providers themselves, not their values, to each new
 * factory. create builds this supplier and newInstance builds the factory directly.
 */
package jp.co.valvilio.android.search;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.valvilio.android.search.smartcoupon.HorizontalSmartCouponAdapterFactory;
import jp.co.valvilio.ichiba.event.EventSettingsManager;

/**
 * get returns a new SearchResultGridAdapterFactory on every call. This class does not cache one.
 */
public final class SearchResultGridAdapterFactory_Factory implements Factory<SearchResultGridAdapterFactory> {
  public final Provider<SearchResultItemGridRecyclerAdapterFactory> itemGridAdapterFactoryProvider;

  public final Provider<SearchManager> searchManagerProvider;

  public final Provider<EventSettingsManager> eventSettingsManagerProvider;

  public final Provider<HorizontalSmartCouponAdapterFactory> smartCouponAdapterFactoryProvider;

  /**
   * Stores the providers without checking them. The null checks happen later in the
   * SearchResultGridAdapterFactory constructor.
   */
  public SearchResultGridAdapterFactory_Factory(Provider<SearchResultItemGridRecyclerAdapterFactory> itemGridAdapterFactoryProvider, Provider<SearchManager> searchManagerProvider, Provider<EventSettingsManager> eventSettingsManagerProvider, Provider<HorizontalSmartCouponAdapterFactory> smartCouponAdapterFactoryProvider) {
    this.itemGridAdapterFactoryProvider = itemGridAdapterFactoryProvider;
    this.searchManagerProvider = searchManagerProvider;
    this.eventSettingsManagerProvider = eventSettingsManagerProvider;
    this.smartCouponAdapterFactoryProvider = smartCouponAdapterFactoryProvider;
  }

  /**
   * A static entry point equivalent to calling the constructor with the same four providers.
   */
  public static SearchResultGridAdapterFactory_Factory create(Provider<SearchResultItemGridRecyclerAdapterFactory> itemGridAdapterFactoryProvider, Provider<SearchManager> searchManagerProvider, Provider<EventSettingsManager> eventSettingsManagerProvider, Provider<HorizontalSmartCouponAdapterFactory> smartCouponAdapterFactoryProvider) {
    return new SearchResultGridAdapterFactory_Factory(itemGridAdapterFactoryProvider, searchManagerProvider, eventSettingsManagerProvider, smartCouponAdapterFactoryProvider);
  }

  /**
   * Builds the factory without needing an instance of this class. Null providers are rejected by
   * the factory's constructor.
   */
  public static SearchResultGridAdapterFactory newInstance(Provider<SearchResultItemGridRecyclerAdapterFactory> itemGridAdapterFactoryProvider, Provider<SearchManager> searchManagerProvider, Provider<EventSettingsManager> eventSettingsManagerProvider, Provider<HorizontalSmartCouponAdapterFactory> smartCouponAdapterFactoryProvider) {
    return new SearchResultGridAdapterFactory(itemGridAdapterFactoryProvider, searchManagerProvider, eventSettingsManagerProvider, smartCouponAdapterFactoryProvider);
  }

  /**
   * Passes the stored providers unresolved, so each dependency is resolved only when an adapter is
   * created.
   */
  @Override
  public SearchResultGridAdapterFactory get() {
    return newInstance(itemGridAdapterFactoryProvider, searchManagerProvider, eventSettingsManagerProvider, smartCouponAdapterFactoryProvider);
  }
}
