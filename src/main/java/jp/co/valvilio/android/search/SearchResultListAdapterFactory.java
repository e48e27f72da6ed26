/*
 * Builds SearchResultListAdapter objects by combining three injected providers with five values
 * that the caller passes to create(). Each provider is null-checked once in the constructor. Every
 * call to create() then fetches fresh values from the providers and null-checks all eight
 * arguments before calling the adapter's constructor.
 */
package jp.co.valvilio.android.search;

import android.content.Context;

import javax.inject.Inject;
import javax.inject.Provider;

import jp.co.valvilio.android.common.adapter.HorizontalSeeMoreAdapter;
import jp.co.valvilio.android.search.smartcoupon.HorizontalSmartCouponAdapterFactory;
import jp.co.valvilio.ichiba.viewmodels.search.models.SearchParam;
import jp.co.valvilio.ichiba.widget.popupmenu.CommonPopupMenu;

/**
 * A factory to construct {@link SearchResultListAdapter} instances.
 */
public final class SearchResultListAdapterFactory {
  public final Provider<SearchResultItemListRecyclerAdapterFactory> itemListRecyclerAdapterFactoryProvider;

  public final Provider<SearchManager> searchManagerProvider;

  public final Provider<HorizontalSmartCouponAdapterFactory> horizontalSmartCouponAdapterFactoryProvider;

  @Inject
  public SearchResultListAdapterFactory(
      Provider<SearchResultItemListRecyclerAdapterFactory> itemListRecyclerAdapterFactoryProvider,
      Provider<SearchManager> searchManagerProvider,
      Provider<HorizontalSmartCouponAdapterFactory> horizontalSmartCouponAdapterFactoryProvider) {
    // Indices 1–3 match the provider order, so a null-argument message identifies which provider
    // was missing.
    this.itemListRecyclerAdapterFactoryProvider = checkNotNull(itemListRecyclerAdapterFactoryProvider, 1);
    this.searchManagerProvider = checkNotNull(searchManagerProvider, 2);
    this.horizontalSmartCouponAdapterFactoryProvider = checkNotNull(horizontalSmartCouponAdapterFactoryProvider, 3);
  }

  public SearchResultListAdapter create(Context context, SearchParam searchParam,
      HorizontalSeeMoreAdapter.HorizontalAdapterCallback horizontalAdapterCallback,
      SearchResultGenreTagGroupAdapter.Callback genreTagGroupCallback,
      CommonPopupMenu commonPopupMenu) {
    // The providers are resolved on every call, so each adapter receives whatever instances they
    // hand out at that moment; indices 1–8 follow the constructor's argument order.
    return new SearchResultListAdapter(checkNotNull(itemListRecyclerAdapterFactoryProvider.get(), 1), checkNotNull(searchManagerProvider.get(), 2), checkNotNull(horizontalSmartCouponAdapterFactoryProvider.get(), 3), checkNotNull(context, 4), checkNotNull(searchParam, 5), checkNotNull(horizontalAdapterCallback, 6), checkNotNull(genreTagGroupCallback, 7), checkNotNull(commonPopupMenu, 8));
  }

  /**
   * Returns its argument unchanged so it can be used inline; a null throws NullPointerException
   * with a message that includes the argument's index.
   */
  public static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
     throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + argumentIndex);
    }
    return reference;
  }
}
