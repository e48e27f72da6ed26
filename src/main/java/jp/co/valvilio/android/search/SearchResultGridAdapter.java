/*
 * Renders the hybrid grid form of search results, where product rows sit beside an inner item grid
 * that this adapter wraps and exposes to its base class. The constructor builds that inner grid
 * adapter and stores injected services and caller callbacks in fields from the base class.
 * bindProductViewHolder fills one product row: a square thumbnail, stock count, lowest price or a
 * placeholder, and the rating. Tapping the row opens the product's web page and then notifies a
 * listener if one is set. getRowHeightType finds the grid row that holds a tapped position and
 * decides whether that row needs room for a header banner. hasLeadingItem shifts that row
 * arithmetic when a hybrid header comes first.
 */
package jp.co.valvilio.android.search;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.adapter.HorizontalSeeMoreAdapter;
import jp.co.valvilio.android.common.listener.OnItemClickListener;
import jp.co.valvilio.android.search.smartcoupon.HorizontalSmartCouponAdapterFactory;
import jp.co.valvilio.ichiba.api.common.item.IchibaItem;
import jp.co.valvilio.ichiba.api.common.response.IchibaAdapterItem;
import jp.co.valvilio.ichiba.api.eventsettings.response.EventSettingsResponse;
import jp.co.valvilio.ichiba.api.search.item.ItemSearchItem;
import jp.co.valvilio.ichiba.api.search.item.ItemSearchProduct;
import jp.co.valvilio.ichiba.bff.itemx.type.EventStatus;
import jp.co.valvilio.ichiba.common.utils.ViewModeType;
import jp.co.valvilio.ichiba.event.EventSettingsManager;
import jp.co.valvilio.ichiba.viewmodels.search.models.SearchParam;
import jp.co.valvilio.ichiba.views.CardTitleView;
import jp.co.valvilio.ichiba.views.imageloader.view.NetworkImageView;
import jp.co.valvilio.ichiba.views.utils.ImageUtils;
import jp.co.valvilio.ichiba.webview.main.helpers.WebViewHelper;
import jp.co.valvilio.ichiba.widget.popupmenu.CommonPopupMenu;

@AutoFactory(className = "SearchResultGridAdapterFactory")
public class SearchResultGridAdapter extends SearchResultBaseAdapter<SearchResultItemGridRecyclerAdapter> {
    /**
     * Created once in the constructor and returned by getWrappedAdapter. Item clicks and view-mode
     * changes are forwarded to it.
     */
    public final SearchResultItemGridRecyclerAdapter gridAdapter;
    /**
     * Queried on each getRowHeightType call for the current event settings.
     */
    public final EventSettingsManager eventSettingsManager;
    /**
     * True while a hybrid header leads the list, shifting the grid's columns by one.
     */
    public boolean hasLeadingItem;

    /**
     * searchParam feeds both the inner grid and the base class. seeMoreCallback becomes
     * smartCouponCallback and genreTagCallback becomes recommendCallback.
     */
    public SearchResultGridAdapter(@Provided SearchResultItemGridRecyclerAdapterFactory itemGridRecyclerAdapterFactory,
                            @Provided SearchManager searchManager,
                            @Provided EventSettingsManager eventSettingsManager,
                            @Provided HorizontalSmartCouponAdapterFactory smartCouponAdapterFactory,
                            Context context,
                            SearchParam searchParam,
                            HorizontalSeeMoreAdapter.HorizontalAdapterCallback seeMoreCallback,
                            ViewModeType viewModeType,
                            CommonPopupMenu commonPopupMenu,
                            SearchResultGenreTagGroupAdapter.Callback genreTagCallback) {
        // Built first so that the final field is set before any other member is stored.
        this.gridAdapter = itemGridRecyclerAdapterFactory.create(searchParam, viewModeType, commonPopupMenu);

        // Set injected members
        this.smartCouponAdapterFactory = smartCouponAdapterFactory;
        this.searchManager = searchManager;
        this.eventSettingsManager = eventSettingsManager;

        // Set passed in members
        this.context = context;
        this.searchParam = searchParam;
        this.smartCouponCallback = seeMoreCallback;
        this.recommendCallback = genreTagCallback;
    }

    /**
     * Should match whether the header is actually shown, because getRowHeightType uses this flag
     * to offset every row boundary.
     */
    public void setHybridHeaderShown(boolean shown) {
        hasLeadingItem = shown;
    }

    public void setItemClickListener(OnItemClickListener<IchibaItem> itemClickListener) {
        gridAdapter.setItemClickListener(itemClickListener);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View v) {
        return new ProductHolder(v);
    }

    @Override
    public SearchResultItemGridRecyclerAdapter getWrappedAdapter() {
        return gridAdapter;
    }

    /**
     * The item at position must be an ItemSearchProduct, because the cast fails for any other item
     * type.
     */
    @Override
    public void bindProductViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Populate holder
        ProductHolder productHolder = (ProductHolder) holder;
        final ItemSearchProduct product = (ItemSearchProduct) getItem(position);

        // Set image
        ViewGroup.LayoutParams params = productHolder.mProductImage.getLayoutParams();
        // Passing width for both dimensions gives a square image, and the layout params are
        // updated in place before the URL is set.
        int imageSize = ImageUtils.getAvailableSize(productHolder.mProductImage, width, width);
        params.width = imageSize;
        params.height = imageSize;

        // The thumbnail URL is sized from the image view's largest layout size, so the fetched
        // image matches the view it fills.
        int coefficient = ImageUtils.getMaxLayoutSize(productHolder.mProductImage);
        String imageUrl = ImageUtils.getThumbnailUrl(product.getImageFilePath(),
                coefficient, context);

        productHolder.mProductImage.setImageUrl(imageUrl);

        // Use in stock short description
        productHolder.mProductInStock.setText(context.getString(R.string.hybrid_product_in_stock_short,
                product.getSalesItemNum()));

        // Set least expensive sales price of the product
        String salesMinPrice;
        // A minimum price of zero is treated as having no price, so the row shows the generic
        // empty value instead of a formatted 0.
        if (product.getSalesMinPrice() != 0) {
            salesMinPrice = String.format(context.getString(R.string.number_format),
                    product.getSalesMinPrice());
        } else {
            salesMinPrice = context.getString(R.string.generic_empty_value);
        }

        // Set price on the views.
        productHolder.mLowestProductPrice.setText(salesMinPrice);

        // Set review average
        productHolder.mReviewAverage.setRating(product.getReviewAve());

        // Set click listener
        productHolder.mRoot.setOnClickListener(v -> {
            // The product URL is formatted from the display code and then tagged with a fixed
            // source identifier, and that same tagged URL is passed to the listener.
            String intentUrl = WebViewHelper.addScid(String.format(context.getString(R.string.product_url_format),
                    product.getDispRanCode()),
                    "wi_ich_androidapp_search_hybrid", true);
            WebViewHelper.openUrl(context, intentUrl);
            // The page opens whether or not a listener is set. The listener is only notified
            // afterwards and can be null.
            if (productClickListener != null) {
                productClickListener.onProductClicked(product, position, intentUrl);
            }
        });

        // Marks the row as clickable so that taps reach the listener set above.
        productHolder.mRoot.setClickable(true);
    }

    /**
     * Update the view mode type on the grid adapter.
     */
    public void setViewMode(ViewModeType viewMode) {
        // Guards against the inner adapter being absent, in which case the mode change is dropped.
        if (getWrappedAdapter() != null) {
            getWrappedAdapter().setViewMode(viewMode);
        }
    }

    /**
     * height is used as the number of items in one grid row. With a leading header, one is
     * subtracted before the remainder so that rows start one position later. For example, with
     * height 2 and tappedPosition 5, a header gives index 4 % 2 = 0, so the row is [5,7). Without
     * a header, 5 % 2 = 1, so the row is [4,6). The end is capped at the item count for the last,
     * shorter row. The first item that is a super-deal item, a super-sale item whose icon is
     * within the event period, or any product returns CONTAINS_HEADER_BANNER. Otherwise the row
     * gets BASE_HEIGHT.
     */
    @Override
    public SearchResultRowInfo.RowHeightType getRowHeightType(ViewModeType viewModeType, int tappedPosition) {
        // Find the bounds of the grid row that contains the position
        int index = (tappedPosition + (hasLeadingItem ? -1 : 0)) % height;
        int start = tappedPosition - index;
        int end = Math.min(start + height, getItemCount());
        EventSettingsResponse eventSettings = eventSettingsManager.fetchEventSettings(context);

        for (int i = start; i < end; i++) {
            IchibaAdapterItem currentItem = getItem(i);
            if (currentItem instanceof ItemSearchItem) {
                ItemSearchItem searchItem = (ItemSearchItem) currentItem;
                EventStatus eventStatus = EventStatus.parseEventConfig(searchItem.getEventStatus());
                boolean superSaleEvent = eventSettings.isSuperSaleEvent(eventStatus);
                if (searchItem.isSuperDealItem()
                        || superSaleEvent && eventSettings.isIconInEventDuration(eventStatus.getEventConfig())) {
                    return SearchResultRowInfo.RowHeightType.CONTAINS_HEADER_BANNER;
                }
            }
            if (currentItem instanceof ItemSearchProduct) {
                return SearchResultRowInfo.RowHeightType.CONTAINS_HEADER_BANNER;
            }
        }

        return SearchResultRowInfo.RowHeightType.BASE_HEIGHT;
    }

    @Override
    public void resetContainer(FrameLayout parent) {
        // The cast requires that parent is laid out by a GridLayoutManager. Any other layout
        // params type throws ClassCastException.
        ViewGroup.MarginLayoutParams params = (GridLayoutManager.LayoutParams) parent.getLayoutParams();
        params.topMargin = context.getResources().getDimensionPixelOffset(R.dimen.spacing_small);
        params.bottomMargin = context.getResources().getDimensionPixelOffset(R.dimen.spacing_xlarge);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.search_result_hybrid_product_grid_row;
    }

    /**
     * Holds the views of the horizontal smart-coupon strip. Its fields are bound by
     * SmartCouponHolder$$ViewInjector.
     */
    public static class SmartCouponHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.horizontal_smart_coupon_scroll_view_container)
        public View mContainer;

        @InjectView(R.id.horizontal_smart_coupon_title_view)
        public CardTitleView mTitleView;

        @InjectView(R.id.horizontal_smart_coupon_buffer_view)
        public View mBufferView;

        @InjectView(R.id.horizontal_smart_coupon_scroll_view)
        public RecyclerView mRecyclerView;

        protected SmartCouponHolder() {
            super(null);
        }
    }

    /**
     * The constructor binds all five annotated fields from the row view at once, so they are
     * usable as soon as the holder exists.
     */
    public static class ProductHolder extends RecyclerView.ViewHolder {
        @InjectView(jp.co.valvilio.sdtd.user.R.id.container)
        public View mRoot;

        @InjectView(R.id.product_in_stock)
        public TextView mProductInStock;

        @InjectView(R.id.product_image)
        public NetworkImageView mProductImage;

        @InjectView(R.id.lowest_product_price)
        public TextView mLowestProductPrice;

        @InjectView(R.id.review_average)
        public RatingBar mReviewAverage;

        public ProductHolder(View v) {
            super(v);
            ButterKnife.inject(this, v);
        }
    }
}
