/*
 * Creates SearchResultGridAdapter instances by combining four injected dependencies with six
 * values that the caller supplies. The constructor keeps a Provider for each dependency. create
 * takes a fresh value from every provider on each call and rejects any null, whether provided or
 * passed in, through checkNotNull. Indices 1 to 4 in the error message identify the injected
 * dependencies and 5 to 10 the caller's arguments, in parameter order.
 */
package jp.co.valvilio.android.search;

import android.content.Context;

import javax.inject.Inject;
import javax.inject.Provider;

import jp.co.valvilio.android.common.adapter.HorizontalSeeMoreAdapter;
import jp.co.valvilio.android.search.smartcoupon.HorizontalSmartCouponAdapterFactory;
import jp.co.valvilio.ichiba.common.utils.ViewModeType;
import jp.co.valvilio.ichiba.event.EventSettingsManager;
import jp.co.valvilio.ichiba.viewmodels.search.models.SearchParam;
import jp.co.valvilio.ichiba.widget.popupmenu.CommonPopupMenu;

public final class SearchResultGridAdapterFactory {
  /**
   * The four providers are resolved only inside create, not when the factory is built.
   */
  public final Provider<SearchResultItemGridRecyclerAdapterFactory> itemGridAdapterFactoryProvider;

  public final Provider<SearchManager> searchManagerProvider;

  public final Provider<EventSettingsManager> eventSettingsManagerProvider;

  public final Provider<HorizontalSmartCouponAdapterFactory> smartCouponAdapterFactoryProvider;

  /**
   * Fails at construction if any provider is itself null. The index reports which one.
   */
  @Inject
  public SearchResultGridAdapterFactory(Provider<SearchResultItemGridRecyclerAdapterFactory> itemGridAdapterFactoryProvider, Provider<SearchManager> searchManagerProvider, Provider<EventSettingsManager> eventSettingsManagerProvider, Provider<HorizontalSmartCouponAdapterFactory> smartCouponAdapterFactoryProvider) {
    checkNotNull(itemGridAdapterFactoryProvider, 1);
    this.itemGridAdapterFactoryProvider = itemGridAdapterFactoryProvider;
    checkNotNull(searchManagerProvider, 2);
    this.searchManagerProvider = searchManagerProvider;
    checkNotNull(eventSettingsManagerProvider, 3);
    this.eventSettingsManagerProvider = eventSettingsManagerProvider;
    checkNotNull(smartCouponAdapterFactoryProvider, 4);
    this.smartCouponAdapterFactoryProvider = smartCouponAdapterFactoryProvider;
  }

  /**
   * Calls get on every provider for each adapter, so an adapter receives whatever instance the
   * provider returns at that moment. Arguments are checked left to right, and the first null stops
   * creation.
   */
  public SearchResultGridAdapter create(Context context, SearchParam searchParam, HorizontalSeeMoreAdapter.HorizontalAdapterCallback seeMoreCallback, ViewModeType viewModeType, CommonPopupMenu commonPopupMenu, SearchResultGenreTagGroupAdapter.Callback genreTagCallback) {
    SearchResultItemGridRecyclerAdapterFactory itemGridAdapterFactory = checkNotNull(itemGridAdapterFactoryProvider.get(), 1);
    SearchManager searchManager = checkNotNull(searchManagerProvider.get(), 2);
    EventSettingsManager eventSettingsManager = checkNotNull(eventSettingsManagerProvider.get(), 3);
    HorizontalSmartCouponAdapterFactory smartCouponAdapterFactory = checkNotNull(smartCouponAdapterFactoryProvider.get(), 4);
    return new SearchResultGridAdapter(itemGridAdapterFactory, searchManager, eventSettingsManager, smartCouponAdapterFactory, checkNotNull(context, 5), checkNotNull(searchParam, 6), checkNotNull(seeMoreCallback, 7), checkNotNull(viewModeType, 8), checkNotNull(commonPopupMenu, 9), checkNotNull(genreTagCallback, 10));
  }

  /**
   * Returns the reference unchanged so that checks can be written inline. A null throws
   * NullPointerException with the argument's index, for example index 7 for a null
   * seeMoreCallback.
   */
  public static <T> T checkNotNull(T reference, int index) {
    if (reference == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + index);
    }
    return reference;
  }
}
