/*
 * Shows search hits as product rows in the search result list. Binding and click handling are done
 * here, while the item list itself comes from a wrapped SearchResultItemListRecyclerAdapter that
 * is created in the constructor. The base adapter asks for the row layout, builds a ProductHolder
 * for each inflated row, and calls bindProductViewHolder to fill it from the ItemSearchProduct at
 * that position. A row tap opens the product page in a web view and then notifies
 * productClickListener. Row height and container margins come from the getRowHeightType and
 * resetContainer overrides.
 */
package jp.co.valvilio.android.search;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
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
import jp.co.valvilio.ichiba.api.search.item.ItemSearchProduct;
import jp.co.valvilio.ichiba.common.utils.ViewModeType;
import jp.co.valvilio.ichiba.viewmodels.search.models.SearchParam;
import jp.co.valvilio.ichiba.views.imageloader.view.NetworkImageView;
import jp.co.valvilio.ichiba.views.utils.ImageUtils;
import jp.co.valvilio.ichiba.webview.main.WebViewParams;
import jp.co.valvilio.ichiba.webview.main.helpers.WebViewHelper;
import jp.co.valvilio.ichiba.widget.popupmenu.CommonPopupMenu;

/**
 * Simple Adapter that builds up SearchResultHybridListRows containing HybridProducts.
 */
@AutoFactory(className = "SearchResultListAdapterFactory")
public class SearchResultListAdapter extends SearchResultBaseAdapter<SearchResultItemListRecyclerAdapter> {

    /**
     * Created once per adapter and returned from getWrappedAdapter(); item click listeners are
     * forwarded to it.
     */
    public final SearchResultItemListRecyclerAdapter itemListAdapter;

    public SearchResultListAdapter(@Provided SearchResultItemListRecyclerAdapterFactory itemListAdapterFactory,
                            @Provided SearchManager searchManager,
                            @Provided HorizontalSmartCouponAdapterFactory smartCouponAdapterFactory,
                            Context context,
                            SearchParam searchParam,
                            HorizontalSeeMoreAdapter.HorizontalAdapterCallback horizontalAdapterCallback,
                            SearchResultGenreTagGroupAdapter.Callback genreTagGroupCallback,
                            CommonPopupMenu commonPopupMenu) {
        // The wrapped adapter receives this adapter before the remaining fields below are
        // assigned, so anything it calls back into during create() sees them still unset.
        itemListAdapter = itemListAdapterFactory.create(searchParam, this, commonPopupMenu);
        this.smartCouponAdapterFactory = smartCouponAdapterFactory;
        this.searchManager = searchManager;
        this.context = context;
        this.searchParam = searchParam;
        this.smartCouponCallback = horizontalAdapterCallback;
        this.recommendCallback = genreTagGroupCallback;
    }

    /**
     * Only forwards the listener; product-row taps go to productClickListener instead, in
     * bindProductViewHolder.
     */
    public void setOnItemClickListener(OnItemClickListener<IchibaItem> listener) {
        itemListAdapter.setItemClickListener(listener);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View rowView) {
        return new ProductHolder(rowView);
    }

    @Override
    public SearchResultItemListRecyclerAdapter getWrappedAdapter() {
        return itemListAdapter;
    }

    @Override
    public void bindProductViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        final ProductHolder holder = (ProductHolder) viewHolder;
        final ItemSearchProduct item = (ItemSearchProduct) getItem(position);

        // Load images
        final int targetWidth = ImageUtils.getMaxLayoutSize(holder.mProductImage);
        // The thumbnail URL is sized to the image view's largest layout size, so a wider view
        // requests a larger image.
        String imageUrl = ImageUtils.getThumbnailUrl(item.getImageFilePath(), targetWidth, context);
        holder.mProductImage.setImageUrl(imageUrl);
        holder.mProductInStock.setText(context.getString(R.string.hybrid_product_in_stock_full, item.getSalesItemNum()));
        holder.mProductName.setText(item.getProductName());
        // A minimum price of 0 is treated as "no price" and shows "-"; any other value goes
        // through the number_format string.
        holder.mLowestProductPrice.setText(item.getSalesMinPrice() != 0 ? String.format(
                context.getString(R.string.number_format), item.getSalesMinPrice()) : "-");

        // A zero count hides the new-product line completely (GONE, so it takes no space).
        // Otherwise the count and the formatted new-item minimum price fill the string.
        if (item.getNewItemSalesItem() != 0) {
            holder.mNewProductInfo.setVisibility(View.VISIBLE);
            holder.mNewProductInfo.setText(context.getString(R.string.hybrid_product_new_product_price,
                    item.getNewItemSalesItem(), String.format(
                            context.getString(R.string.number_format), item.getNewItemSalesMinPrice())));
        } else {
            holder.mNewProductInfo.setVisibility(View.GONE);
        }

        // Same rule for used items: a count of 0 removes the line, and any other count shows the
        // count plus the used minimum price.
        if (item.getUsedSalesItem() != 0) {
            holder.mUsedProductInfo.setVisibility(View.VISIBLE);
            holder.mUsedProductInfo.setText(context.getString(R.string.hybrid_product_used_product_price,
                    item.getUsedSalesItem(), String.format(
                            context.getString(R.string.number_format), item.getUsedSalesMinPrice())));
        } else {
            holder.mUsedProductInfo.setVisibility(View.GONE);
        }

        holder.mReviewAverage.setRating(item.getReviewAve());
        holder.mReviewCount.setText(context.getString(R.string.review_count_format, item.getReviewNum()));
        // The lambda captures the item and the position passed to this bind call, and both are
        // reported to the listener on each tap.
        holder.mRoot.setOnClickListener(v -> {
            // The page URL comes from product_url_format filled with the item's display code, then
            // addScid tags it with a fixed search-hybrid identifier.
            String url = WebViewHelper.addScid(String.format(context.getString(R.string.product_url_format),
                    item.getDispRanCode()), "wi_ich_androidapp_search_hybrid", true);
            new WebViewParams.Builder().setUrl(url).startActivity(context);

            // The web view opens whether or not a listener is set; the listener is only told
            // afterwards, with the same URL.
            if (productClickListener != null) {
                productClickListener.onProductClicked(item, position, url);
            }
        });

        if (height > 1) {
            // multi-column layouts use a fixed info height, with extra room when a header banner is shown
            RowHeightType rowHeightType = getRowHeightType(ViewModeType.LIST, position);
            Resources res = context.getResources();
            int containerHeight = context.getResources().getDimensionPixelSize(R.dimen.item_list_info_height_for_multi_columns);
            if (rowHeightType.needHeaderBanner()) {
                // Adds one micro text line plus micro spacing above and below it; for example
                // 100px + 12px + 2×4px gives 120px.
                containerHeight += res.getDimensionPixelSize(R.dimen.text_size_micro) + res.getDimensionPixelSize(R.dimen.search_spacing_micro) * 2;
            }
            // Replaces the container's layout params outright, so any other params set on it
            // before are lost.
            holder.mContainer.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, containerHeight));
        }
    }

    @Override
    public RowHeightType getRowHeightType(ViewModeType viewMode, int position) {
        // Every position reports the plain height, with no header banner and no footer button.
        return RowHeightType.BASE_HEIGHT;
    }

    @Override
    public void resetContainer(FrameLayout itemContainer) {
        // The container's params must already be GridLayoutManager.LayoutParams; any other type
        // throws ClassCastException.
        GridLayoutManager.LayoutParams layoutParams =
                (GridLayoutManager.LayoutParams) itemContainer.getLayoutParams();
        // Margins are changed on the existing params object in place, so they take effect at the
        // container's next layout pass.
        layoutParams.bottomMargin = context.getResources().getDimensionPixelOffset(R.dimen.spacing_large);
        layoutParams.topMargin = context.getResources().getDimensionPixelOffset(R.dimen.spacing_large);
    }

    @Override
    @LayoutRes
    public int getLayoutResId() {
        return R.layout.search_result_hybrid_product_list_row;
    }

    /**
     * Holds the row's views so that binding does not look them up again each time.
     */
    public static class ProductHolder extends RecyclerView.ViewHolder {

        /**
         * The root container id comes from a different R class than the other fields, matching the
         * id used by the injector.
         */
        @InjectView(jp.co.valvilio.sdtd.user.R.id.container)
        public View mRoot;

        @InjectView(R.id.product_image)
        public NetworkImageView mProductImage;

        @InjectView(R.id.product_in_stock)
        public TextView mProductInStock;

        @InjectView(R.id.desc_container)
        public LinearLayout mContainer;

        @InjectView(R.id.product_name)
        public TextView mProductName;

        @InjectView(R.id.lowest_product_price)
        public TextView mLowestProductPrice;

        @InjectView(R.id.new_product_info)
        public TextView mNewProductInfo;

        @InjectView(R.id.used_product_info)
        public TextView mUsedProductInfo;

        @InjectView(R.id.review_average)
        public RatingBar mReviewAverage;

        @InjectView(R.id.review_count)
        public TextView mReviewCount;

        public ProductHolder(View root) {
            super(root);
            // Fills every annotated field through
            // SearchResultListAdapter$ProductHolder$$ViewInjector.inject; a missing id fails here,
            // at holder creation.
            ButterKnife.inject(this, root);
        }
    }

}
