/*
 * Binds search-result items into grid cells. onBindViewHolder lets the base holder bind the common
 * item data, then bindItem sets the search-only parts: event chips, shipping text, point rate,
 * coupon, title and an overflow popup menu. The adapter's searchParam, viewMode and viewWidth
 * shape each bind, so changing them affects only cells bound afterwards. Holders are recycled, so
 * bindItem sets a visibility on every optional view it owns instead of relying on defaults.
 * GridItemHolder inflates its ViewStubs once and restyles the cell as a padded card.
 */
package jp.co.valvilio.android.search;

import android.content.Context;
import android.content.res.Resources;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.InjectView;

import com.google.android.gms.common.util.CollectionUtils;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import java8.util.stream.StreamSupport;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.adapter.BaseItemGridRecyclerAdapter;
import jp.co.valvilio.android.common.listener.OnItemClickListener;
import jp.co.valvilio.android.common.view.SaleEventChipLayout;
import jp.co.valvilio.android.config.manager.ConfigManager;
import jp.co.valvilio.ichiba.api.common.item.IchibaItem;
import jp.co.valvilio.ichiba.api.common.item.IchibaItemWithShopId;
import jp.co.valvilio.ichiba.api.common.response.BookmarkedStatefulItemWrapper;
import jp.co.valvilio.ichiba.api.common.utils.PointUtils;
import jp.co.valvilio.ichiba.api.eventsettings.response.labels.EventSettingsLabelInfo;
import jp.co.valvilio.ichiba.api.recommend.RecommendItemMediaType;
import jp.co.valvilio.ichiba.api.search.item.ItemSearchItem;
import jp.co.valvilio.ichiba.api.search.item.ItemSearchShipping;
import jp.co.valvilio.ichiba.bff.search.response.module.items.ItemCoupon;
import jp.co.valvilio.ichiba.bff.search.response.module.items.ItemCouponDiscountType;
import jp.co.valvilio.ichiba.common.utils.ViewModeType;
import jp.co.valvilio.ichiba.event.EventSettingsManager;
import jp.co.valvilio.ichiba.viewmodels.search.models.SearchParam;
import jp.co.valvilio.ichiba.widget.label.ThankYouShopLabel;
import jp.co.valvilio.ichiba.widget.popupmenu.CommonPopupMenu;
import jp.co.valvilio.ichiba.widget.popupmenu.MenuItemBookmarkItemAdd;
import jp.co.valvilio.ichiba.widget.popupmenu.MenuItemItemsInShop;
import jp.co.valvilio.ichiba.widget.popupmenu.MenuItemPointDetail;
import jp.co.valvilio.ichiba.widget.popupmenu.MenuItemPostToRoom;
import jp.co.valvilio.ichiba.widget.popupmenu.MenuItemRelatedItems;
import jp.co.valvilio.ichiba.widget.popupmenu.MenuItemReviewItem;
import jp.co.valvilio.ichiba.widget.popupmenu.MenuItemShareItem;

@AutoFactory(className = "SearchResultItemGridRecyclerAdapterFactory")
public class SearchResultItemGridRecyclerAdapter
        extends BaseItemGridRecyclerAdapter<BookmarkedStatefulItemWrapper, SearchResultItemGridRecyclerAdapter.GridItemHolder> {

    /**
     * Holds the popup menu weakly, so the adapter does not keep it reachable. The overflow click
     * handler reads it only when the icon is tapped.
     */
    public WeakReference<CommonPopupMenu> popupMenuRef;

    /**
     * May be null. When it requests that delivery filter, every item shows mAsurakuLabel.
     */
    public SearchParam searchParam;

    /**
     * GRID_SMALL forces compact event chips whatever the cell width.
     */
    public ViewModeType viewMode;


    /**
     * Asked on every bind for the current event settings, which are passed to the chip layout.
     */
    public final EventSettingsManager eventSettingsManager;

    /**
     * Passes res to the base class, which exposes it as resources, and wraps the menu in a
     * WeakReference.
     */
    public SearchResultItemGridRecyclerAdapter(
            @Provided final Resources res,
            @Provided final EventSettingsManager eventSettingsManager,
            @Provided final ConfigManager configManager,
            final SearchParam searchParam,
            final ViewModeType viewMode,
            final CommonPopupMenu menu) {
        super(res);

        this.eventSettingsManager = eventSettingsManager;

        this.viewMode = viewMode;

        this.searchParam = searchParam;

        this.popupMenuRef = new WeakReference<>(menu);

        if (configManager.getConfig().getNumericSetting() != null
                && !TextUtils.isEmpty(configManager.getConfig().getNumericSetting())
                && TextUtils.isDigitsOnly(configManager.getConfig().getNumericSetting())) {
            Integer.parseInt(configManager.getConfig().getNumericSetting());
        }
    }

    @Override
    public GridItemHolder newHolder(View view) {
        return new GridItemHolder(view);
    }

    /**
     * Both casts require the wrapped item to implement IchibaItemWithShopId and to be an
     * ItemSearchItem, otherwise a ClassCastException is thrown. The base bind runs first, so
     * bindItem's settings, such as hiding the review count, take effect last.
     */
    @Override
    public void onBindViewHolder(GridItemHolder holder, int position) {
        //bind item
        holder.bind((IchibaItemWithShopId) getItem(position).getItem(),
                resources,
                viewWidth,
                itemClickListener);

        bindItem(holder, (ItemSearchItem) getItem(position).getItem(), position);
    }

    /**
     * Only stored here. onBindViewHolder passes it to each holder as it binds, so cells already on
     * screen keep the previous listener until they are rebound.
     */
    public void setItemClickListener(OnItemClickListener<IchibaItem> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Takes effect on the next bind; nothing here asks the list to redraw.
     */
    public void setViewMode(final ViewModeType viewMode) {
        this.viewMode = viewMode;
    }

    /**
     * The steps run in a fixed order because later ones read state set by earlier ones. The review
     * count is hidden before the point-rate container check, and the free-shipping text is hidden
     * before the shipping block may show it. item must be an ItemSearchItem.
     */
    public final void bindItem(final GridItemHolder holder, final IchibaItem item, final int position) {

        // hide review count by default
        holder.mReviewCount.setVisibility(View.GONE);

        final ItemSearchItem itemSearchItem = (ItemSearchItem) item;

        // The search-level flag wins over the item flag. An item without its own flag still shows
        // the label when the search asked for that delivery.
        if (searchParam != null && searchParam.hasAsurakuDelivery()) {
            holder.mAsurakuLabel.setVisibility(View.VISIBLE);
        } else if (itemSearchItem.isAsuraku()) {
            holder.mAsurakuLabel.setVisibility(View.VISIBLE);
        } else {
            holder.mAsurakuLabel.setVisibility(View.GONE);
        }

        // Subscription, distribution and pre-order items never show event chips. For example, a
        // pre-order item hides both the chip layout and the subscription/distribution text, while
        // a distribution item shows the text using search_distribution_item.
        if (itemSearchItem.isSubscriptionOrDistribution() || itemSearchItem.isPreOrder()) {
            holder.mSuperSaleGakuwariPremium.setVisibility(View.GONE);

            if (!itemSearchItem.isPreOrder()) {
                holder.mDistributionAndSubscription.setVisibility(View.VISIBLE);

                holder.mDistributionAndSubscription
                        .setText(itemSearchItem.isDistribution() ?
                                 resources.getString(R.string.search_distribution_item) :
                                 resources.getString(R.string.search_subscription_item));
            } else {
                holder.mDistributionAndSubscription.setVisibility(View.GONE);
            }
        } else {
            holder.mDistributionAndSubscription.setVisibility(View.GONE);
            holder.mSuperSaleGakuwariPremium.setVisibility(View.VISIBLE);

            // Multiplication binds first, so the width left after three medium spacings is
            // compared with the chip minimum. For example, with viewWidth 300 px and a 16 px
            // spacing, 252 px is compared; if it is smaller, the chips are bound in their small
            // form.
            final boolean isSmallGrid = (viewMode == ViewModeType.GRID_SMALL
                || viewWidth - resources.getDimensionPixelOffset(R.dimen.spacing_medium) *3
                    < resources.getDimensionPixelOffset(R.dimen.search_result_small_grid_event_chip_min_width));

            // The chip layout gets default settings built from resources before bindChips draws
            // chips from the fetched event settings.
            Context context = holder.mSuperSaleGakuwariPremium.getContext();
            EventSettingsLabelInfo eventSettings = EventSettingsLabelInfo.createDefault(context.getResources());
            holder.mSuperSaleGakuwariPremium.setSuperDealSetting(eventSettings);
            holder.mSuperSaleGakuwariPremium.bindChips(itemSearchItem,
                    eventSettingsManager.fetchEventSettings(context),
                    itemSearchItem.isSuperDealItem(), isSmallGrid);
            // if no event chip is shown, hide the whole layout
            if (holder.mSuperSaleGakuwariPremium.getChildCount() == 0) {
                holder.mSuperSaleGakuwariPremium.setVisibility(View.GONE);
            }
        }

        // && binds tighter than ||, so the container is hidden for subscription, distribution or
        // pre-order items, or when both the rate and the review count are hidden. mPointRate's
        // visibility is read before this method updates it further down, so on a recycled holder
        // it reflects the previous item. The point block below can change the container again.
        if (itemSearchItem.isSubscriptionOrDistribution()
            || itemSearchItem.isPreOrder()
            || holder.mPointRate.getVisibility() == View.GONE
                && holder.mReviewCount.getVisibility() == View.GONE) {
            holder.mPointRateContainer.setVisibility(View.GONE);
        } else {
            holder.mPointRateContainer.setVisibility(View.VISIBLE);
        }

        // shipping fee
        holder.mFreeShipping.setVisibility(View.GONE);

        //39 shop
        if (itemSearchItem.is39Shop()) {
            // applyConfig runs each time the label is shown; a hidden label is not configured.
            holder.mThankYouShopLabel.setVisibility(View.VISIBLE);
            holder.mThankYouShopLabel.applyConfig();
        } else {
            holder.mThankYouShopLabel.setVisibility(View.GONE);
        }

        // ranking
        holder.mRanking.setVisibility(itemSearchItem.hasRanking() ? View.VISIBLE : View.GONE);

        // A null shipping object leaves the text hidden from the earlier reset. Background,
        // padding and colour are reset first because a recycled holder may still carry the
        // free-shipping style.
        ItemSearchShipping searchItemShipping = itemSearchItem.getSearchItemShipping();
        if (searchItemShipping != null) {
            holder.mFreeShipping.setVisibility(View.VISIBLE);
            holder.mFreeShipping.setBackground(null);
            holder.mFreeShipping.setPadding(0, 0, 0, 0);
            holder.mFreeShipping.setTextColor(ContextCompat.getColor(
                    holder.mFreeShipping.getContext(),
                    R.color.shipping_detail_prefecture));

            // A fee of 0 shows free_shipping in the highlight colour with small horizontal
            // padding. A fee up to 100000, for example 500, is formatted with the yen-mark price
            // format and inserted into shipping_fee_info. A null fee, or one above 100000, inserts
            // an empty string.
            if (searchItemShipping.getFee() != null && searchItemShipping.getFee() == 0) {
                holder.mFreeShipping.setTextColor(ContextCompat.getColor(
                        holder.mFreeShipping.getContext(),
                        R.color.rakuten_red));
                holder.mFreeShipping.setText(R.string.free_shipping);
                int padding = resources.getDimensionPixelOffset(R.dimen.spacing_small);
                holder.mFreeShipping.setPadding(padding, 0, padding, 0);
            } else if (searchItemShipping.getFee() != null && searchItemShipping.getFee() <= 100000) {
                holder.mFreeShipping.setText(String.format(resources.getString(R.string.shipping_fee_info),
                        String.format(resources.getString(R.string.price_format_with_yen_mark_no_space),
                                searchItemShipping.getFee())));
            } else {
                holder.mFreeShipping.setText(String.format(resources.getString(R.string.shipping_fee_info), ""));
            }
        }
        // show point rate
        if (itemSearchItem.getItemPrice() < resources.getInteger(R.integer.min_price_for_point)
                && !itemSearchItem.isSuperDealItem()) {
            // Items below min_price_for_point that are not super deals hide both the rate and its
            // container, overriding the earlier container decision.
            holder.mPointRate.setVisibility(View.GONE);
            holder.mPointRateContainer.setVisibility(View.GONE);
        } else {
            // A null result is handled below. Point text is shown only when it exists and the item
            // is not a subscription, distribution or pre-order item.
            SpannableString spannableString =
                    PointUtils.buildPointText(resources, itemSearchItem.getDynamicPoint());
            if (spannableString != null && !itemSearchItem.isSubscriptionOrDistribution()
                    && !itemSearchItem.isPreOrder()) {
                holder.mPointRate.setText(spannableString);
                holder.mPointRate.setVisibility(View.VISIBLE);
                holder.mPointRateContainer.setVisibility(View.VISIBLE);
            } else if (TextUtils.isEmpty(holder.mPointRate.getText())) {
                holder.mPointRate.setVisibility(View.GONE);
            }
        }

        // coupon
        final ArrayList<ItemCoupon> coupons = itemSearchItem.getCoupons();
        // A null or empty coupon list hides the coupon text; otherwise only the first coupon is
        // described.
        holder.mCoupon.setVisibility(CollectionUtils.isEmpty(coupons) ? View.GONE : View.VISIBLE);
        if (!CollectionUtils.isEmpty(coupons)) {
            StreamSupport.stream(coupons).findFirst()
                    .ifPresent(coupon -> {
                        // Exact discounts use the exact-amount string, and every other discount
                        // type uses the percentage string.
                        if (coupon.getDiscountType() == ItemCouponDiscountType.Exact.INSTANCE) {
                            holder.mCoupon.setText(resources.getString(R.string.search_result_coupon_info_exact, coupon.getDiscount()));
                        } else {
                            holder.mCoupon.setText(resources.getString(R.string.search_result_coupon_info_percentage, coupon.getDiscount()));
                        }
                    });
        }

        // CPC items wrap their name in cpc_item_sign. An empty name clears the text as well as
        // hiding it, so no earlier title stays on a recycled holder.
        if (!TextUtils.isEmpty(itemSearchItem.getItemName())) {
            holder.mTitle.setVisibility(View.VISIBLE);
            if (itemSearchItem.isCPCItem()) {
                holder.mTitle.setText(String.format(resources.getString(R.string.cpc_item_sign),
                    itemSearchItem.getItemName()));
            } else {
                holder.mTitle.setText(itemSearchItem.getItemName());
            }
        } else {
            holder.mTitle.setText("");
            holder.mTitle.setVisibility(View.GONE);
        }

        // The listener is replaced on every bind, so a recycled holder's menu always refers to the
        // item bound last.
        holder.mOverflowMenu.setVisibility(View.VISIBLE);
        holder.mOverflowMenu.setOnClickListener(view -> {
            // Menu order: shop items, related items, optional point detail, review, bookmark, room
            // post, then share for non-CPC items only.
            final List menuItemList = new ArrayList<>();
            menuItemList.add(new MenuItemItemsInShop(itemSearchItem.getShopName(), itemSearchItem.getShopUrlForCPCItem()));
            menuItemList.add(MenuItemRelatedItems.INSTANCE);
            // Uses the same price-and-type rule as the point text, so point detail appears only
            // for items that can show a rate.
            if (shouldShowPointRate(itemSearchItem)) {
                menuItemList.add(new MenuItemPointDetail("", "search", "search_pointamountdisplay"));
            }
            menuItemList.add(new MenuItemReviewItem(item.getItemName(), item.getImageUrl(),
                item.getItemPrice(), item.getPostage(), itemSearchItem.getGenreId(),
                item.getShopName(), item.getShopUrl()));
            menuItemList.add(new MenuItemBookmarkItemAdd());
            menuItemList.add(new MenuItemPostToRoom("wi_ich_androidapp_itemrecommend_roomshare"));
            if (!itemSearchItem.isCPCItem()) {
                menuItemList.add(new MenuItemShareItem(itemSearchItem.getItemName(), itemSearchItem.getItemUrl()));
            }
            
            // The items are set before show, so the popup opens with this item's entries, anchored
            // to the overflow icon.
            popupMenuRef.get().setMenuItems(menuItemList);
            popupMenuRef.get().show(holder.mOverflowMenu,
                itemSearchItem.getShopId(),
                itemSearchItem.getShopCode(),
                itemSearchItem.getItemId(),
                null);
        });
    }

    /**
     * True when the price reaches min_price_for_point or the item is a super deal, and it is
     * neither a subscription, distribution nor pre-order item. For example, a super deal priced
     * below the minimum returns true unless it is a pre-order.
     */
    public final boolean shouldShowPointRate(ItemSearchItem item) {
        return (item.getItemPrice() >= resources.getInteger(R.integer.min_price_for_point) || item.isSuperDealItem())
                && !item.isSubscriptionOrDistribution()
                && !item.isPreOrder();
    }

    /**
     * Adds the search-specific views to the base grid holder. Its matching view injector fills the
     * fields from the IDs in the annotations.
     */
    public static class GridItemHolder extends BaseItemGridRecyclerAdapter.IchibaItemGridHolder {

        @InjectView(R.id.ichiba_item_list_gakuwari_premium_container)
        public SaleEventChipLayout mSuperSaleGakuwariPremium = null;

        @InjectView(R.id.ichiba_item_overflow_menu)
        public ImageView mOverflowMenu = null;

        @InjectView(R.id.ichiba_item_free_shipping_text)
        public TextView mFreeShipping = null;

        @InjectView(R.id.thank_you_shop_label)
        public ThankYouShopLabel mThankYouShopLabel = null;

        @InjectView(R.id.asuraku_label)
        public ConstraintLayout mAsurakuLabel = null;

        @InjectView(R.id.ichiba_item_ranking)
        public ConstraintLayout mRanking = null;

        @InjectView(R.id.ichiba_item_coupon_txt)
        public TextView mCoupon = null;

        @InjectView(R.id.item_title)
        public TextView mTitle = null;

        @InjectView(R.id.ichiba_item_distribution_subscription_chip_text)
        public TextView mDistributionAndSubscription;

        /**
         * Each stub is inflated once, here, so every holder carries all the optional views and
         * later binds only toggle their visibility.
         */
        public GridItemHolder(View view) {
            super(view);
            ((ViewStub) view.findViewById(R.id.gakuwari_stub)).inflate();
            ((ViewStub) view.findViewById(R.id.overflow_menu_stub)).inflate();
            ((ViewStub) view.findViewById(R.id.free_shipping_stub)).inflate();
            ((ViewStub) view.findViewById(R.id.asuraku_layout)).inflate();
            ((ViewStub) view.findViewById(R.id.ranking_search_stub)).inflate();
            ((ViewStub) view.findViewById(R.id.item_search_title_stub)).inflate();
            ((ViewStub) view.findViewById(R.id.coupon_layout)).inflate();
            ((ViewStub) view.findViewById(R.id.distribution_subscription_stub)).inflate();

            ((FrameLayout) rootView).setForeground(null);

            // Replaces the cleared foreground with a card background, then applies medium padding
            // on all four sides.
            rootView.setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.background_fake_card_no_padding));

            // set padding
            int mediumPaddingPx =
                    rootView.getContext().getResources().getDimensionPixelOffset(R.dimen.spacing_medium);
            int smallMediumPx =
                    rootView.getContext().getResources().getDimensionPixelOffset(R.dimen.spacing_small_medium);

            rootView.setPadding(mediumPaddingPx, mediumPaddingPx, mediumPaddingPx, mediumPaddingPx);

            GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) rootView.getLayoutParams();
            // The cast requires the root's layout params to be GridLayoutManager.LayoutParams. The
            // negative top margin pulls each card up by spacing_small_medium.
            layoutParams.topMargin = - smallMediumPx;
        }
    }
}
