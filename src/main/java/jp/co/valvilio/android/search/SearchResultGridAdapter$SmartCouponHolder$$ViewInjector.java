/*
 * Binds the four views of the horizontal smart-coupon section into a SmartCouponHolder and clears
 * them on reset. Each view is found by its id in the source, and the typed ones are cast to
 * CardTitleView or RecyclerView.
 */
package jp.co.valvilio.android.search;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import jp.co.valvilio.android.R;
import jp.co.valvilio.ichiba.views.CardTitleView;

public class SearchResultGridAdapter$SmartCouponHolder$$ViewInjector {
  /**
   * All four lookups are required, so a layout that lacks any of these ids fails during injection.
   */
  public static void inject(ButterKnife.Finder finder, final SearchResultGridAdapter.SmartCouponHolder target, Object source) {
    target.mContainer = finder.findRequiredView(source, R.id.horizontal_smart_coupon_scroll_view_container, "field 'mContainer'");
    target.mTitleView = (CardTitleView) finder.findRequiredView(source, R.id.horizontal_smart_coupon_title_view, "field 'mTitleView'");
    target.mBufferView = finder.findRequiredView(source, R.id.horizontal_smart_coupon_buffer_view, "field 'mBufferView'");
    target.mRecyclerView = (RecyclerView) finder.findRequiredView(source, R.id.horizontal_smart_coupon_scroll_view, "field 'mRecyclerView'");
  }

  /**
   * Nulls the same four fields that inject assigned.
   */
  public static void reset(SearchResultGridAdapter.SmartCouponHolder target) {
    target.mContainer = null;
    target.mTitleView = null;
    target.mBufferView = null;
    target.mRecyclerView = null;
  }
}
