package jp.co.valvilio.android.search;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.valvilio.android.search.smartcoupon.HorizontalSmartCouponAdapterFactory;
import jp.co.valvilio.ichiba.event.EventSettingsManager;

/**
 * This Dagger factory builds SearchResultGridAdapterFactory from the four providers held in its
 * fields.
 */
public final class SearchResultGridAdapterFactory_Factory implements Factory<SearchResultGridAdapterFactory> {
  public Provider<SearchResultItemGridRecyclerAdapterFactory> itemGridAdapterFactoryProvider;

  public Provider<SearchManager> searchManagerProvider;

  public Provider<EventSettingsManager> eventSettingsManagerProvider;

  public Provider<HorizontalSmartCouponAdapterFactory> smartCouponAdapterFactoryProvider;

  /**
   * The providers are passed on unchanged. The SearchResultGridAdapterFactory constructor throws
   * if any of them is null.
   */
  public static SearchResultGridAdapterFactory newInstance(Provider<SearchResultItemGridRecyclerAdapterFactory> itemGridAdapterFactoryProvider, Provider<SearchManager> searchManagerProvider, Provider<EventSettingsManager> eventSettingsManagerProvider, Provider<HorizontalSmartCouponAdapterFactory> smartCouponAdapterFactoryProvider) {
    return new SearchResultGridAdapterFactory(itemGridAdapterFactoryProvider, searchManagerProvider, eventSettingsManagerProvider, smartCouponAdapterFactoryProvider);
  }

  @Override
  public SearchResultGridAdapterFactory get() {
    // Each get call returns a new SearchResultGridAdapterFactory, and nothing is cached here.
    return newInstance(itemGridAdapterFactoryProvider, searchManagerProvider, eventSettingsManagerProvider, smartCouponAdapterFactoryProvider);
  }
}
