/*
 * Fills the refine activity's injected fields from providers: three base-class fields through the
 * base injectors, then the request queue, search manager and search repository. Each provider is
 * asked once per injectMembers call, in the order listed. The static helpers each write a single
 * field, so they can also be called on their own.
 */
package jp.co.valvilio.android.search;

import com.android.volley.RequestQueue;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.co.valvilio.android.cartbadge.CartBadgeManager;
import jp.co.valvilio.android.common.base.BaseActivityWithCartBadge_MembersInjector;
import jp.co.valvilio.android.common.base.BaseTrackingActivity_MembersInjector;
import jp.co.valvilio.ichiba.common.rat.model.RatTracker;
import jp.co.valvilio.ichiba.search.repository.SearchRepository;

public final class SearchRefineActivity_MembersInjector implements
        MembersInjector<SearchRefineActivity> {
  public Provider<RatTracker> trackingRatTrackerProvider;

  public Provider<CartBadgeManager> cartBadgeManagerProvider;

  public Provider<RatTracker> cartBadgeRatTrackerProvider;

  public Provider<RequestQueue> requestQueueProvider;

  public Provider<SearchManager> searchManagerProvider;

  public Provider<SearchRepository> searchRepositoryProvider;

  @Override
  public void injectMembers(SearchRefineActivity instance) {
    BaseTrackingActivity_MembersInjector.injectRatTracker(instance, trackingRatTrackerProvider.get());
    BaseActivityWithCartBadge_MembersInjector.injectCartBadgeManager(instance, cartBadgeManagerProvider.get());
    BaseActivityWithCartBadge_MembersInjector.injectRatTracker(instance, cartBadgeRatTrackerProvider.get());
    injectRequestQueue(instance, requestQueueProvider.get());
    injectSearchManager(instance, searchManagerProvider.get());
    injectSearchRepository(instance, searchRepositoryProvider.get());
  }

  public static void injectRequestQueue(SearchRefineActivity instance, RequestQueue requestQueue) {
    instance.requestQueue = requestQueue;
  }

  public static void injectSearchManager(SearchRefineActivity instance,
      SearchManager searchManager) {
    instance.searchManager = searchManager;
  }

  public static void injectSearchRepository(SearchRefineActivity instance,
      SearchRepository searchRepository) {
    instance.searchRepository = searchRepository;
  }
}
