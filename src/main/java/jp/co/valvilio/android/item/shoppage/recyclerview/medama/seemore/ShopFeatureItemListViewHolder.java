/*
 * Shows one featured item per list row: an image, shop name, item name and formatted price, plus
 * click handling for the row and its overflow icon. The adapter calls bind with a wrapper and a
 * listener. Bind reads the item inside the wrapper, fills the views, and installs click handlers.
 * Those handlers report the holder's current adapter position and the same wrapper back to the
 * listener. The view fields are filled by the matching injector before bind runs.
 */
package jp.co.valvilio.android.item.shoppage.recyclerview.medama.seemore;

import android.content.Context;
import android.content.res.Resources;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.adapter.BaseItemMenuListRecyclerAdapter;
import jp.co.valvilio.android.common.listener.OnItemPopupMenuClickListener;
import jp.co.valvilio.ichiba.api.common.response.BookmarkedStatefulItemWrapper;
import jp.co.valvilio.ichiba.api.itemscreen.shopinfo.ItemScreenShopFeaturedItem;
import jp.co.valvilio.ichiba.views.imageloader.view.NetworkImageView;
import jp.co.valvilio.ichiba.views.utils.ImageUtils;

/**
 * View holder class for ShopFeaturedItemPopupFragment.
 */

public class ShopFeatureItemListViewHolder extends BaseItemMenuListRecyclerAdapter.BaseListViewHolderWithMenu<BookmarkedStatefulItemWrapper<ItemScreenShopFeaturedItem>>{
    @InjectView(R.id.item_image) public NetworkImageView mItemImageView;
    @InjectView(R.id.shop_name) public TextView mShopNameView;
    @InjectView(R.id.item_name) public TextView mItemNameView;
    @InjectView(R.id.item_price) public TextView mItemPriceView;
    @InjectView(R.id.overflow_menu) public ImageView mOverFlowMenuView;

    /**
     * Kept so that bind can attach the whole-row click handler.
     */
    public View rootView;
    /**
     * Taken from the constructor's context once and used for the price strings in bind.
     */
    public Resources resources;

    public ShopFeatureItemListViewHolder(View rootView, Context context) {
        super(rootView);
        this.rootView = rootView;
        resources = context.getResources();
    }

    /**
     * The position is read when the click happens, not when bind ran, so it matches the row's
     * place in the adapter at click time; with no listener the click is ignored.
     */
    private void onRowClick(OnItemPopupMenuClickListener clickListener, final BookmarkedStatefulItemWrapper<ItemScreenShopFeaturedItem> item, View view) {
        if (clickListener != null) {
            clickListener.onItemClick(getAdapterPosition(), item);
        }
    }

    /**
     * Passes the overflow icon as the view argument so the listener can anchor its popup menu on
     * it.
     */
    private void onOverflowClick(OnItemPopupMenuClickListener clickListener, final BookmarkedStatefulItemWrapper<ItemScreenShopFeaturedItem> item, View view) {
        if (clickListener != null) {
            clickListener.onItemPopupMenuClick(mOverFlowMenuView, getAdapterPosition(), item);
        }
    }

    @Override
    public void bind(final BookmarkedStatefulItemWrapper<ItemScreenShopFeaturedItem> wrapper, final OnItemPopupMenuClickListener<BookmarkedStatefulItemWrapper<ItemScreenShopFeaturedItem>> popupMenuListener) {
        // A null wrapper or a null item makes bind return before touching any view or click
        // handler.
        if (wrapper == null) {
            return;
        }

        ItemScreenShopFeaturedItem featuredItem = wrapper.getItem();
        if (featuredItem == null) {
            return;
        }

        // set item image
        if (TextUtils.isEmpty(featuredItem.getImageUrl())) {
            // An empty or null image URL shows the bundled no-image drawable instead of starting a
            // network load.
            mItemImageView.setImageResource(R.drawable.ic_noimage);
        } else {
            // Asks for a URL sized to the list image dimension in pixels, so the download matches
            // the size the row shows.
            String imageUrl = ImageUtils.getResizedImageUrl(itemView.getContext(),
                    featuredItem.getImageUrl(), itemView.getResources()
                            .getDimensionPixelSize(R.dimen.horizontal_list_item_image_size));
            mItemImageView.setImageUrl(imageUrl);
        }

        // set shop name
        if (!TextUtils.isEmpty(featuredItem.getShopName())) {
            mShopNameView.setVisibility(View.VISIBLE);
            mShopNameView.setText(featuredItem.getShopName());
        } else {
            // An empty shop name removes the view from layout with GONE, so it takes no space; the
            // item name below follows the same rule.
            mShopNameView.setVisibility(View.GONE);
        }

        // set itemName
        if (!TextUtils.isEmpty(featuredItem.getItemName())) {
            mItemNameView.setText(featuredItem.getItemName());
            mItemNameView.setVisibility(View.VISIBLE);
        } else {
            mItemNameView.setVisibility(View.GONE);
        }

        // set price
        if (featuredItem.getItemPrice() <= 0) {
            // A price of zero or below shows the no-price string in place of a formatted amount.
            mItemPriceView.setText(resources.getString(R.string.no_price));
        } else {
            final String formatWithYen =
                    resources.getString(R.string.price_format_with_yen_mark);
            SpannableString tokyoPrice = new SpannableString(String.format(formatWithYen,
                    featuredItem.getItemPrice()));
            // Shrinks only the final character of the formatted price to 0.6875 of the text size;
            // for a formatted string of length 7, the span covers index 6 up to 7.
            tokyoPrice.setSpan(
                    new RelativeSizeSpan(0.6875f),
                    tokyoPrice.length() - 1,
                    tokyoPrice.length(),
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            mItemPriceView.setText(tokyoPrice);
        }

        // Handlers are set again on every bind, so a recycled holder reports the wrapper it
        // currently shows rather than an earlier one.
        rootView.setOnClickListener(view -> onRowClick(popupMenuListener, wrapper, view));
        mOverFlowMenuView.setOnClickListener(view -> onOverflowClick(popupMenuListener, wrapper, view));
    }


}
