/*
 * Fills search-result rows of a RecyclerView list in two passes. ListItemHolder.bind sets the
 * parts common to any IchibaItem: name, price, reviews, image, point text, sold-out state and
 * clicks. bindRowContent then sets the search-specific parts: delivery labels, sale chips, the
 * lowest-price button, point visibility, shop icon, coupon, shipping text and the overflow menu.
 * The holder constructor inflates the row's ViewStubs, and bindViews injects the view fields
 * through ButterKnife. The shared searchParam decides several labels for every row, and the popup
 * menu is held weakly and refilled on each overflow click.
 */
package jp.co.valvilio.android.search;

import android.content.Context;
import android.content.res.Resources;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.android.gms.common.util.CollectionUtils;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import java8.util.stream.StreamSupport;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.adapter.BaseItemListRecyclerAdapter;
import jp.co.valvilio.android.common.listener.OnItemClickListener;
import jp.co.valvilio.android.common.view.SaleEventChipLayout;
import jp.co.valvilio.android.config.manager.ConfigManager;
import jp.co.valvilio.ichiba.api.common.item.Availability;
import jp.co.valvilio.ichiba.api.common.item.IchibaItem;
import jp.co.valvilio.ichiba.api.common.item.IchibaItemWithShopId;
import jp.co.valvilio.ichiba.api.common.response.BookmarkedStatefulItemWrapper;
import jp.co.valvilio.ichiba.api.common.type.Postage;
import jp.co.valvilio.ichiba.api.common.utils.PointUtils;
import jp.co.valvilio.ichiba.api.eventsettings.response.labels.EventSettingsLabelInfo;
import jp.co.valvilio.ichiba.api.recommend.RecommendItemMediaType;
import jp.co.valvilio.api.ichiba.model.type.HybridValueType;
import jp.co.valvilio.ichiba.api.search.item.ItemSearchItem;
import jp.co.valvilio.ichiba.api.search.item.ItemSearchShipping;
import jp.co.valvilio.ichiba.bff.search.response.module.items.ItemCoupon;
import jp.co.valvilio.ichiba.bff.search.response.module.items.ItemCouponDiscountType;
import jp.co.valvilio.ichiba.common.utils.ViewModeType;
import jp.co.valvilio.ichiba.event.EventSettingsManager;
import jp.co.valvilio.ichiba.viewmodels.search.models.SearchParam;
import jp.co.valvilio.ichiba.views.AutoResizeTextView;
import jp.co.valvilio.ichiba.views.imageloader.view.NetworkImageView;
import jp.co.valvilio.ichiba.views.utils.ImageUtils;
import jp.co.valvilio.ichiba.widget.label.ThankYouShopLabel;
import jp.co.valvilio.ichiba.widget.popupmenu.CommonPopupMenu;
import jp.co.valvilio.ichiba.widget.popupmenu.MenuItemBookmarkItemAdd;
import jp.co.valvilio.ichiba.widget.popupmenu.MenuItemItemsInShop;
import jp.co.valvilio.ichiba.widget.popupmenu.MenuItemPointDetail;
import jp.co.valvilio.ichiba.widget.popupmenu.MenuItemPostToRoom;
import jp.co.valvilio.ichiba.widget.popupmenu.MenuItemRelatedItems;
import jp.co.valvilio.ichiba.widget.popupmenu.MenuItemReviewItem;
import jp.co.valvilio.ichiba.widget.popupmenu.MenuItemShareItem;

@AutoFactory(className = "SearchResultItemListRecyclerAdapterFactory")
public class SearchResultItemListRecyclerAdapter extends BaseItemListRecyclerAdapter<BookmarkedStatefulItemWrapper, SearchResultItemListRecyclerAdapter.ListItemHolder> {
    public final SearchResultRowInfo rowInfo;
    /**
     * Read on every bind. It can be replaced through setSearchParam, and rows already on screen
     * keep their old state until they are bound again.
     */
    public SearchParam searchParam;
    public final EventSettingsManager eventSettingsManager;
    /**
     * Held weakly, so this adapter does not keep the menu alive; its owner must hold a strong
     * reference for the overflow click to find it.
     */
    public WeakReference<CommonPopupMenu> popupMenu;

    public SearchResultItemListRecyclerAdapter(@Provided Resources resource,
                                        @Provided EventSettingsManager eventSettingsManager,
                                        @Provided ConfigManager configManager,
                                        SearchParam searchParam,
                                        SearchResultRowInfo rowInfo,
                                        CommonPopupMenu popupMenu) {
        super(resource);
        this.eventSettingsManager = eventSettingsManager;
        this.searchParam = searchParam;
        this.rowInfo = rowInfo;
        this.popupMenu = new WeakReference<>(popupMenu);
        if (configManager.getConfig().getNumericSetting() != null && !TextUtils.isEmpty(configManager.getConfig().getNumericSetting()) && TextUtils.isDigitsOnly(configManager.getConfig().getNumericSetting())) {
            Integer.parseInt(configManager.getConfig().getNumericSetting());
        }
    }

    /**
     * Only swaps the reference; nothing is rebound here.
     */
    public void setSearchParam(SearchParam searchParam) {
        this.searchParam = searchParam;
    }

    @Override
    public ListItemHolder newHolder(View view) {
        // Building the holder inflates the row's stubs at once, so the view passed in must still
        // contain them.
        return new ListItemHolder(view);
    }

    /**
     * bind must run before bindRowContent, because the point logic there reads the point text
     * that bind has just set. The row item must be both an IchibaItemWithShopId and an
     * ItemSearchItem, or one of the casts throws.
     */
    @Override
    public void onBindViewHolder(ListItemHolder listItemHolder, int position) {
        listItemHolder.bind((IchibaItemWithShopId) getItem(position).getItem(), resources, itemClickListener, imageClickListener);
        SearchResultRowInfo.RowHeightType rowHeightType = rowInfo.getRowHeightType(ViewModeType.LIST, position);
        bindRowContent(listItemHolder, (ItemSearchItem) getItem(position).getItem(), rowHeightType, position);
    }

    /**
     * Binds the search specific parts of a row.
     *
     * @param holder   {@link ListItemHolder} holder.
     * @param item     The item of the row.
     * @param rowType  {@link SearchResultRowInfo.RowHeightType} row type.
     * @param position The position of item.
     */
    public final void bindRowContent(final ListItemHolder holder, final ItemSearchItem item, SearchResultRowInfo.RowHeightType rowType, final int position) {
        // With the asuraku delivery filter active, every row shows the asuraku label and hides the
        // delivery sentence. Otherwise both depend on the item itself.
        if (searchParam != null && searchParam.hasAsurakuDelivery()) {
            holder.mDeliverySentence.setVisibility(View.GONE);
            holder.mAsurakuLabel.setVisibility(View.VISIBLE);
        } else {
            if (item.isAsuraku()) {
                holder.mAsurakuLabel.setVisibility(View.VISIBLE);
            } else {
                holder.mAsurakuLabel.setVisibility(View.GONE);
            }

            String shippingDateByInventoryType = item.getShippingDateByInventoryType();

            if (!TextUtils.isEmpty(shippingDateByInventoryType)) {
                holder.mDeliverySentence.setVisibility(View.VISIBLE);
                // The format only puts a leading space before the date text, so "ships tomorrow"
                // becomes " ships tomorrow".
                holder.mDeliverySentence.setText(String.format(" %1$s", shippingDateByInventoryType));
            } else {
                holder.mDeliverySentence.setVisibility(View.GONE);
            }

        }

        // Pre-order items hide both the distribution/subscription chip and the sale chips.
        // Subscription or distribution items show the chip, using the distribution string when
        // isDistribution is true and the subscription string otherwise. All other items show the
        // sale chips instead.
        if (item.isSubscriptionOrDistribution() || item.isPreOrder()) {
            if (!item.isPreOrder()) {
                holder.mDistributionAndSubscription.setVisibility(View.VISIBLE);
                holder.mDistributionAndSubscription.setText(item.isDistribution() ?
                        resources.getString(R.string.search_distribution_item)
                        : resources.getString(R.string.search_subscription_item)
                );
            } else {
                holder.mDistributionAndSubscription.setVisibility(View.GONE);
            }
            holder.mSuperSaleGakuwariPremium.setVisibility(View.GONE);
        } else {
            holder.mDistributionAndSubscription.setVisibility(View.GONE);
            holder.mSuperSaleGakuwariPremium.setVisibility(View.VISIBLE);
            // The label setting is reset to the default built from resources on every bind before
            // the chips are bound, so a recycled row starts from the same configuration.
            final Context context = holder.mSuperSaleGakuwariPremium.getContext();
            final EventSettingsLabelInfo defaultConfig = EventSettingsLabelInfo.createDefault(context.getResources());
            holder.mSuperSaleGakuwariPremium.setSuperDealSetting(defaultConfig);
            holder.mSuperSaleGakuwariPremium.bindChips(
                    item,
                    eventSettingsManager.fetchEventSettings(context),
                    item.isSuperDealItem(),
                    false);

            // bindChips may add no chips; the layout is then hidden so that it takes no space.
            if (holder.mSuperSaleGakuwariPremium.getChildCount() == 0) {
                holder.mSuperSaleGakuwariPremium.setVisibility(View.GONE);
            }
        }

        // Bind lowest price shop
        final boolean isDistributionOrCpc = item.isSubscriptionOrDistribution() || item.isCPCItem();
        // The button is hidden for subscription, distribution or CPC items, for items without a
        // product code, when the hybrid type is SUPPORTED, and when the search is limited to a
        // shop code. For example, a non-CPC item with a product code, searched with no shop code
        // and a hybrid type other than SUPPORTED, shows it.
        if (isDistributionOrCpc || TextUtils.isEmpty(item.getProductCode())
                || searchParam.getHybridType() == HybridValueType.SUPPORTED || !TextUtils.isEmpty(searchParam.getShopCode())) {
            holder.mBtnLowestPriceShop.setVisibility(View.GONE);
        } else {
            holder.mBtnLowestPriceShop.setVisibility(View.VISIBLE);
            // The click casts itemClickListener to SearchResultItemListRecyclerAdapterListener, so
            // the listener set on this adapter must implement it, or the click throws
            // ClassCastException; a null listener is ignored. The position is the one captured at
            // bind time.
            holder.mBtnLowestPriceShop.setOnClickListener(view -> {
                SearchResultItemListRecyclerAdapterListener listener =
                        (SearchResultItemListRecyclerAdapterListener) itemClickListener;
                if (listener != null) {
                    listener.onLowestPriceShopClick(item, position);
                }
            });
        }

        // Point info
        if (item.isSubscriptionOrDistribution() || item.isPreOrder()
                || (item.getItemPrice() < resources.getInteger(R.integer.min_price_for_point)
                && !item.isSuperDealItem())) {
            // Hide if the item is not eligible for points
            holder.mPointRate.setVisibility(View.GONE);
        } else {
            // Otherwise attempt to get information from item
            SpannableString dynamicInfo = PointUtils.buildPointText(resources, item.getDynamicPoint());

            // Dynamic point text replaces what bind wrote. When there is none, bind's text stays,
            // and the view is hidden only if that text is empty.
            if (dynamicInfo != null) {
                holder.mPointRate.setText(dynamicInfo);
                holder.mPointRate.setVisibility(View.VISIBLE);
            } else if (TextUtils.isEmpty(holder.mPointRate.getText())) {
                // Keep the text already bound by the holder; hide only when there is none
                holder.mPointRate.setVisibility(View.GONE);
            }
        }

        // Both branches set a drawable, so a recycled row never keeps the previous item's shop
        // icon.
        if (item.isShopOfTheYear()) {
            holder.mShopIcon.setImageDrawable(
                    ContextCompat.getDrawable(holder.mShopIcon.getContext(), R.drawable.icon_itempage_excellentshop_icon));
        } else {
            holder.mShopIcon.setImageDrawable(
                    ContextCompat.getDrawable(holder.mShopIcon.getContext(), R.drawable.ic_shop_name));
        }

        // The postage flag is always hidden in search rows, even though bind sets its text. Free
        // shipping starts hidden and is shown again below only when shipping data exists.
        holder.mPostageFlag.setVisibility(View.GONE);
        holder.mFreeShipping.setVisibility(View.GONE);
        holder.mRanking.setVisibility(item.hasRanking() ? View.VISIBLE : View.GONE);

        // Only the first coupon of the list is shown. An exact discount uses the exact string and
        // any other type uses the percentage string, both formatted with getDiscount.
        ArrayList<ItemCoupon> couponList = item.getCoupons();
        holder.mCoupon.setVisibility(CollectionUtils.isEmpty(couponList) ? View.GONE : View.VISIBLE);

        if (!CollectionUtils.isEmpty(couponList)) {
            StreamSupport.stream(couponList)
                    .findFirst()
                    .ifPresent(itemCoupon -> {
                        if (itemCoupon.getDiscountType() == ItemCouponDiscountType.Exact.INSTANCE) {
                            holder.mCoupon.setText(resources.getString(R.string.search_result_coupon_info_exact, itemCoupon.getDiscount()));
                        } else {
                            holder.mCoupon.setText(resources.getString(R.string.search_result_coupon_info_percentage, itemCoupon.getDiscount()));
                        }
                    });
        }

        // Overwrites the name that bind set; for other items the name from bind stays.
        if (item.isCPCItem()) {
            holder.mItemDesc.setText("[PR] " + item.getItemName());
        }

        // applyConfig runs only when the label is shown.
        if (item.is39Shop()) {
            holder.mThankYouShopLabel.setVisibility(View.VISIBLE);
            holder.mThankYouShopLabel.applyConfig();
        } else {
            holder.mThankYouShopLabel.setVisibility(View.GONE);
        }

        // When shipping is null, mFreeShipping stays hidden from the earlier reset. Background,
        // color and padding are reset first so that free-shipping styling from a recycled row does
        // not carry over.
        ItemSearchShipping shipping = item.getSearchItemShipping();
        if (shipping != null) {
            holder.mFreeShipping.setVisibility(View.VISIBLE);
            holder.mFreeShipping.setBackground(null);
            holder.mFreeShipping.setTextColor(ContextCompat.getColor(holder.mFreeShipping.getContext(), R.color.shipping_detail_prefecture));
            holder.mFreeShipping.setPadding(0, 0, 0, 0);
            // A fee of 0 shows the free-shipping text in red with small side padding. Otherwise a
            // non-zero delivery filter hides the text, a fee up to 100000 is shown with the yen
            // format inside the shipping-info string (for example 550), and a null or larger fee
            // gets the shipping-info string with an empty fee.
            if (shipping.getFee() != null && shipping.getFee() == 0) {
                holder.mFreeShipping.setTextColor(ContextCompat.getColor(holder.mFreeShipping.getContext(), R.color.rakuten_red));
                holder.mFreeShipping.setText(R.string.free_shipping);

                int padding = resources.getDimensionPixelOffset(R.dimen.spacing_small);
                holder.mFreeShipping.setPadding(padding, 0, padding, 0);
            } else {
                if (searchParam.getDelivery() != 0) {
                    holder.mFreeShipping.setVisibility(View.GONE);
                } else if (shipping.getFee() != null && shipping.getFee() <= 100000) {
                    holder.mFreeShipping.setBackground(null);
                    holder.mFreeShipping.setText(String.format(resources.getString(R.string.search_result_shipping_info),
                            String.format(resources.getString(R.string.price_format_with_yen_mark_no_space), shipping.getFee())));
                } else {
                    holder.mFreeShipping.setBackground(null);
                    holder.mFreeShipping.setText(String.format(resources.getString(R.string.search_result_shipping_info), ""));
                }
            }
        }

        // Must come after the point logic above, since the container follows whatever visibility
        // mPointRate ended with.
        if (holder.mPointRate.getVisibility() == View.GONE) {
            // Remove point rate from layout
            holder.mPointRateContainer.setVisibility(View.GONE);
        } else {
            // Otherwise re-display it
            holder.mPointRateContainer.setVisibility(View.VISIBLE);
        }

        holder.mOverflowMenu.setVisibility(View.VISIBLE);

        // The menu items are built fresh on each click from the item captured at bind time, and
        // the order of the adds is the menu order. Point detail is added only for eligible items,
        // and sharing is left out for CPC items.
        holder.mOverflowMenu.setOnClickListener(view -> {
            List menuItems = new ArrayList<>();
            menuItems.add(new MenuItemItemsInShop(item.getShopName(), item.getShopUrlForCPCItem()));
            menuItems.add(MenuItemRelatedItems.INSTANCE);
            if (isPointEligible(item)) {
                menuItems.add(new MenuItemPointDetail("", "search", "search_pointamountdisplay"));
            }
            menuItems.add(new MenuItemReviewItem(item.getItemName(), item.getImageUrl(), Integer.valueOf(item.getItemPrice()), item.getPostage(), Integer.valueOf(item.getGenreId()), item.getShopName(), item.getShopUrl()));
            menuItems.add(new MenuItemBookmarkItemAdd());
            menuItems.add(new MenuItemPostToRoom("wi_ich_androidapp_itemrecommend_roomshare"));

            if (!item.isCPCItem()) {
                menuItems.add(new MenuItemShareItem(item.getItemName(), item.getItemUrl()));
            }

            // The items must be set before show, which anchors the menu to the overflow view and
            // receives the shop id, shop code and item id.
            this.popupMenu.get().setMenuItems(menuItems);
            this.popupMenu.get().show(holder.mOverflowMenu, item.getShopId(), item.getShopCode(), item.getItemId(), null);
        });
    }

    /**
     * True when the price reaches min_price_for_point or the item is a super deal, and the item is
     * neither subscription/distribution nor pre-order. This is the exact negation of the hide
     * condition in bindRowContent.
     */
    public final boolean isPointEligible(ItemSearchItem item) {
        return (item.getItemPrice() >= resources.getInteger(R.integer.min_price_for_point)
                || item.isSuperDealItem())
                && !item.isSubscriptionOrDistribution()
                && !item.isPreOrder();
    }

    /**
     * ListItemHolder class that holds view of position
     */
    public static class ListItemHolder extends BaseItemListRecyclerAdapter.BaseListHolder<IchibaItem> {

        /**
         * Uses the same R class as the injector's lookup for this field, not the R class of the
         * other fields.
         */
        @InjectView(jp.co.valvilio.sdtd.user.R.id.container)
        public ConstraintLayout mContainer;

        @InjectView(R.id.itemImage)
        public NetworkImageView mItemImage;

        @InjectView(R.id.soldOut)
        public TextView mSoldOut;

        /**
         * The null start value is overwritten when inject runs.
         */
        @InjectView(R.id.ichiba_item_list_gakuwari_premium_container)
        public SaleEventChipLayout mSuperSaleGakuwariPremium = null;

        @InjectView(R.id.thank_you_shop_label)
        public ThankYouShopLabel mThankYouShopLabel;

        @InjectView(R.id.asuraku_label)
        public ConstraintLayout mAsurakuLabel;

        @InjectView(R.id.shopIcon)
        public ImageView mShopIcon;

        @InjectView(R.id.shopName)
        public TextView mShopName;

        @InjectView(R.id.itemDesc)
        public TextView mItemDesc;

        @InjectView(R.id.itemPrice)
        public TextView mItemPrice;

        @InjectView(R.id.yenSign)
        public TextView mYenSign;

        @InjectView(R.id.postageFlag)
        public TextView mPostageFlag;

        @InjectView(R.id.freeShipping)
        public TextView mFreeShipping;

        @InjectView(R.id.pointRateContainer)
        public ViewGroup mPointRateContainer;

        @InjectView(R.id.pointRate)
        public TextView mPointRate;

        @InjectView(R.id.reviewCount)
        public TextView mReviewCount;

        @InjectView(R.id.reviewAverage)
        public RatingBar mReviewAverage;

        @InjectView(R.id.lowest_price_shop_button)
        public TextView mBtnLowestPriceShop;

        @InjectView(R.id.asuraku_delivery_sentence)
        public TextView mDeliverySentence;

        /**
         * The popup menu in bindRowContent opens from this view.
         */
        @InjectView(R.id.button_rakutencard_icon)
        public ImageView mOverflowMenu;

        @InjectView(R.id.ichiba_item_ranking)
        public ConstraintLayout mRanking;

        @InjectView(R.id.ichiba_item_coupon_txt)
        public TextView mCoupon;

        @InjectView(R.id.ichiba_item_distribution_subscription_chip_text)
        public TextView mDistributionAndSubscription;

        /**
         * Set only at the end of the constructor. bindViews and the row click handling read it, so
         * it is null until construction completes.
         */
        public View rootView = null;

        /**
         * Each stub must still be present in the view passed in. Once a stub is inflated it is
         * replaced in the hierarchy, so a view whose stubs were already inflated would give null
         * here and fail on inflate.
         */
        public ListItemHolder(View view) {
            super(view);

            ViewStub hide = view.findViewById(R.id.stub_padding);
            hide.inflate();

            ViewStub asuraku = view.findViewById(R.id.asuraku_layout);
            asuraku.inflate();

            ViewStub distributionSubscription = view.findViewById(R.id.distribution_subscription_stub);
            distributionSubscription.inflate();

            ViewStub ranking = view.findViewById(R.id.ranking_layout);
            ranking.inflate();

            ViewStub coupon = view.findViewById(R.id.coupon_layout);
            coupon.inflate();

            ViewStub stubForSuperDealAndPromotion = view.findViewById(R.id.gakuwari_stub);
            stubForSuperDealAndPromotion.inflate();

            this.rootView = view;
        }

        @Override
        public void bindViews() {
            // Fills the @InjectView fields from rootView. It relies on the stubs already being
            // inflated by the constructor.
            ButterKnife.inject(this, rootView);
        }

        @Override
        public void bind(IchibaItem item, Resources resource, OnItemClickListener<IchibaItem> listener, OnItemClickListener<IchibaItem> imageClickListener) {
            mShopName.setText(item.getShopName());
            mItemDesc.setText(item.getItemName());

            // A price of 0 is shown as "-"; any other price goes through number_format, for
            // example 1980.
            mItemPrice.setText(item.getItemPrice() != 0
                    ? String.format(resource.getString(R.string.number_format), item.getItemPrice())
                    : "-");

            if (item.getPostage() instanceof Postage.Included) {
                mPostageFlag.setText(resource.getString(R.string.postage_include));
            } else {
                mPostageFlag.setText(R.string.postage_exclude);
            }

            // The rating stays 0 unless the item has reviews, a non-zero count and a non-NaN
            // average. A NaN average also picks the count format that has no average.
            float reviewAverage = 0;
            if (item.hasReview() && item.getReviewCount() != 0 && !Double.isNaN(item.getReviewAverage())) {
                reviewAverage = (float) item.getReviewAverage();
            }

            mReviewAverage.setVisibility(View.VISIBLE);
            mReviewAverage.setOnClickListener(null);
            mReviewAverage.setRating(reviewAverage);

            mReviewCount.setVisibility(View.VISIBLE);
            mReviewCount.setText(resource.getString(Double.isNaN(item.getReviewAverage())
                            ? R.string.review_count_format_no_average : R.string.review_count_format,
                    item.getReviewCount()));

            // The image URL is requested for the largest size the image view's layout allows.
            final int imageSize = ImageUtils.getMaxLayoutSize(mItemImage);
            final String imageUrl = ImageUtils.getItemImageUrl(itemView.getContext(), item, imageSize);

            mItemImage.setImageUrl(imageUrl);

            // The image click reports getAdapterPosition at click time. Without a listener, the
            // click handler and clickability are both removed so a recycled row keeps no old
            // handler.
            if (imageClickListener != null) {
                mItemImage.setOnClickListener(v -> {
                    imageClickListener.onItemClick(this.getAdapterPosition(), item);
                });
                mItemImage.setClickable(true);
            } else {
                mItemImage.setOnClickListener(null);
                mItemImage.setClickable(false);
            }

            // For point
            CharSequence pointRateText = PointUtils.getItemPointRateText(resource, item);
            // Restores the view's original text size before the new text is set, so a size left
            // from the previous row's text is not carried over.
            if (mPointRate instanceof AutoResizeTextView) {
                mPointRate.setTextSize(TypedValue.COMPLEX_UNIT_PX, ((AutoResizeTextView) mPointRate).getOriginalTextSize());
            }
            mPointRate.setText(pointRateText);
            // bindRowContent runs after this and may overwrite the text or change this visibility.
            mPointRate.setVisibility(pointRateText != null ? View.VISIBLE : View.GONE);

            // The sold-out label shows for any availability other than AVAILABLE.
            mSoldOut.setVisibility((item.getAvailability() != Availability.AVAILABLE) ? View.VISIBLE : View.GONE);

            // The row click reports the adapter position at the time of the click; without a
            // listener, the row is made not clickable.
            if (listener != null) {
                rootView.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onItemClick(this.getAdapterPosition(), item);
                    }
                });
                rootView.setClickable(true);
            } else {
                rootView.setOnClickListener(null);
                rootView.setClickable(false);
            }
        }
    }

    /**
     * The adapter's item click listener must implement this for the lowest-price button to work.
     */
    public interface SearchResultItemListRecyclerAdapterListener extends OnItemClickListener<IchibaItem> {
        void onLowestPriceShopClick(IchibaItem item, int position);
    }

    @Override
    public int getLayoutId() {
        // The row layout is the one whose stubs and view ids the holder and the injector expect.
        return R.layout.ichiba_item_search_list_row;
    }
}
