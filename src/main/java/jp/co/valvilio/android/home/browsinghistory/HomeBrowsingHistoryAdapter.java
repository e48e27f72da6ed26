/*
 * Supplies the item views for the home browsing history strip. The superclass receives the
 * home_browsing_history_item_view layout, and createItemViewHolder wraps each item view in a
 * NormalViewHolder. That holder fills the image, sold-out label, title and price from a
 * BrowsingHistoryItem. Taps go back through the HorizontalAdapterCallback given at creation, which
 * HomeBrowsingHistorySectionHelper supplies. Instances come from
 * HomeBrowsingHistoryAdapterFactory, which also provides the ImageLoader.
 */
package jp.co.valvilio.android.home.browsinghistory;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.android.volley.toolbox.ImageLoader;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.ImageUtils;
import jp.co.valvilio.android.common.StringUtils;
import jp.co.valvilio.android.common.adapter.HorizontalScrollViewItemAdapterWithSeeMoreView;
import jp.co.valvilio.android.common.view.ExtendedNetworkImageView;
import jp.co.valvilio.api.app.ichiba.model.BrowsingHistoryItem;
import jp.co.valvilio.api.app.ichiba.model.type.AvailabilityType;

/**
 * Home browsing history adapter
 */
@AutoFactory
public class HomeBrowsingHistoryAdapter extends HorizontalScrollViewItemAdapterWithSeeMoreView {

    HomeBrowsingHistoryAdapter(@Provided ImageLoader imageLoader, HorizontalAdapterCallback callback) {
        super(imageLoader, callback, R.layout.home_browsing_history_item_view);
    }

    @Override
    public MultiViewTypeViewHolder createItemViewHolder(View view) {
        // imageLoader and callback are inherited fields handed to every holder, so all items share
        // one loader and one click target.
        return new NormalViewHolder(view, imageLoader, callback);
    }

    /**
     * View holder class for displaying the normal browsing history items
     */
    static class NormalViewHolder extends MultiViewTypeViewHolder<BrowsingHistoryItem> {
        @InjectView(R.id.home_browsing_history_item_image)
        ExtendedNetworkImageView mImageView;

        @InjectView(R.id.soldOut)
        TextView mSoldOut;

        @InjectView(R.id.home_browsing_history_item_title)
        TextView mTitle;

        @InjectView(R.id.home_browsing_history_item_price)
        TextView mPrice;

        public NormalViewHolder(View itemView, ImageLoader imageLoader, HorizontalAdapterCallback
                callback) {
            super(itemView, imageLoader, callback);
            // Fills the four @InjectView fields from itemView; bind dereferences them, so they
            // must be set before any bind.
            ButterKnife.inject(this, itemView);
        }
        @Override
        public void bind(final int position, final BrowsingHistoryItem item) {
            // The listener is replaced on every bind, so a recycled view reports the position and
            // item it currently shows, not an earlier one.
            itemView.setOnClickListener(view -> {
                onItemClick(position, item, view);
            });

            // The size measured by getFixedViewSize is passed into ImageUtils when building the
            // URL, and the shared imageLoader fetches it into the view.
            mImageView.setImageUrl(ImageUtils.getItemImageUrl(item, ImageUtils
                            .getFixedViewSize(mImageView)),
                    imageLoader);

            // Any availability other than AVAILABLE shows the sold-out label; both branches set
            // visibility explicitly because a recycled view may still carry the previous item's
            // state.
            if (item.getAvailability() != AvailabilityType.AVAILABLE) {
                mSoldOut.setVisibility(View.VISIBLE);

            } else {
                mSoldOut.setVisibility(View.GONE);

            }
            mTitle.setText(item.getItemName());

            // The numeric price is first turned into a string, then formatted for display using
            // the view's Context.
            String price = StringUtils.formatNumber(itemView.getContext(), String.valueOf(item
                    .getItemPrice()));

            mPrice.setText(price);


        }

        /**
         * Forwards the position and item captured at bind time unchanged to the adapter's
         * callback.
         */
        final void onItemClick(int position, BrowsingHistoryItem item, View view) {
            callback.onItemClicked(position, item);

        }
    }
}
