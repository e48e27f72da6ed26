/*
 * Binds the smart coupon carousel's views to the holder by id and clears them in reset. The
 * holder's setup then sizes the buffer and the list and sets their spacing, so injection must come
 * first.
 */
package jp.co.valvilio.android.search;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import jp.co.valvilio.android.R;
import jp.co.valvilio.ichiba.views.CardTitleView;

public class SearchResultBaseAdapter$SmartCouponHolder$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, SearchResultBaseAdapter.SmartCouponHolder target, Object source) {
        // The container and buffer are kept as plain views with no cast, since only View methods
        // are called on them.
        target.mContainer = finder.findRequiredView(source, R.id.horizontal_smart_coupon_scroll_view_container, "field 'mContainer'");
        target.mTitleView = (CardTitleView) finder.findRequiredView(source, R.id.horizontal_smart_coupon_title_view, "field 'mTitleView'");
        target.mBufferView = finder.findRequiredView(source, R.id.horizontal_smart_coupon_buffer_view, "field 'mBufferView'");
        target.mRecyclerView = (RecyclerView) finder.findRequiredView(source, R.id.horizontal_smart_coupon_scroll_view, "field 'mRecyclerView'");
    }

    public static void reset(SearchResultBaseAdapter.SmartCouponHolder target) {
        target.mContainer = null;
        target.mTitleView = null;
        target.mBufferView = null;
        target.mRecyclerView = null;
    }
}
