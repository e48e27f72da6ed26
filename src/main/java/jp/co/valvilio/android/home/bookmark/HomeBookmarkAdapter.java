/*
 * Supplies favorite-bookmark items to a horizontally scrolling list that has a see-more slot, with
 * every item using one fixed layout. The adapter only creates holders. Each holder binds its views
 * by id when it is built. bind then fills in the image, sold-out label, title and price for one
 * item and sends taps to the shared callback with that item's position. Prices use the member
 * price when it is present and fall back to the item price otherwise, and a zero price shows as a
 * dash.
 */
package jp.co.valvilio.android.home.bookmark;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.android.volley.toolbox.ImageLoader;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.ImageUtils;
import jp.co.valvilio.android.common.adapter.HorizontalScrollViewItemAdapterWithSeeMoreView;
import jp.co.valvilio.android.common.view.ExtendedNetworkImageView;
import jp.co.valvilio.api.app.ichiba.model.FavoriteBookmarkItem;
import jp.co.valvilio.api.app.ichiba.model.type.AvailabilityType;

/**
 * Home tab: bookmark view
 */
@AutoFactory
public class HomeBookmarkAdapter extends HorizontalScrollViewItemAdapterWithSeeMoreView {

    HomeBookmarkAdapter(@Provided ImageLoader imageLoader,
                        HorizontalAdapterCallback callback) {
        // The layout passed here must contain all four ids that NormalViewHolder binds, because
        // each of them is looked up as a required view.
        super(imageLoader, callback, R.layout.home_favorite_bookmark_item_view);
    }

    @Override
    public MultiViewTypeViewHolder createItemViewHolder(View view) {
        // Each holder gets the adapter's own image loader and callback, so item taps reach the
        // same callback that was given to the factory.
        return new HomeBookmarkAdapter.NormalViewHolder(view, imageLoader, callback);
    }

    static class NormalViewHolder extends HorizontalScrollViewItemAdapterWithSeeMoreView.MultiViewTypeViewHolder<FavoriteBookmarkItem> {

        /* UI Component */
        @InjectView(R.id.home_bookmark_item_image)
        ExtendedNetworkImageView mImageView;

        @InjectView(R.id.soldOut)
        TextView mSoldOut;

        @InjectView(R.id.home_bookmark_item_title)
        TextView mTitle;

        @InjectView(R.id.home_bookmark_item_price)
        TextView mPrice;

        public NormalViewHolder(View itemView,
                                ImageLoader imageLoader,
                                HorizontalScrollViewItemAdapterWithSeeMoreView.HorizontalAdapterCallback callback) {
            super(itemView, imageLoader, callback);
            // Runs after the superclass constructor, and the four view fields stay null until it
            // does.
            ButterKnife.inject(this, itemView);
        }

        final void onItemClick(int position, FavoriteBookmarkItem item, View view) {
            callback.onItemClicked(position, item);
        }

        @Override
        public void bind(final int position, final FavoriteBookmarkItem item) {
            // The listener is replaced on every bind, so a recycled view reports the position and
            // item it currently shows rather than stale ones.
            itemView.setOnClickListener(view -> onItemClick(position, item, view));

            /* Setup image view */
            mImageView.setImageUrl(ImageUtils.getItemImageUrl(item, ImageUtils.getFixedViewSize(mImageView))
                    , imageLoader);

            // Any availability other than AVAILABLE, including a null value, shows the sold-out
            // label.
            if (item.getAvailability() != AvailabilityType.AVAILABLE) {
                mSoldOut.setVisibility(View.VISIBLE);
            } else {
                mSoldOut.setVisibility(View.GONE);
            }

            /* Setup title text */
            mTitle.setText(item.getItemName());

            /* Setup price text */
            String price;

            // A null or empty member price falls back to the item price. For example, a member
            // price of "0120" is parsed and becomes "120", while a non-numeric member price makes
            // Integer.parseInt throw.
            if (TextUtils.isEmpty(item.getMemPrice())) {
                price = String.valueOf(item.getItemPrice());
            } else {
                price = String.valueOf(Integer.parseInt(item.getMemPrice()));
            }

            // A price of 0 shows "-". Any other value, such as 1200, is parsed again and formatted
            // with the number_format string resource.
            mPrice.setText(Integer.parseInt(price) != 0
                    ? String.format(resources.getString(R.string.number_format), Integer.parseInt(price))
                    : "-");
        }
    }
}
