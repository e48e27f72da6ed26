/*
 * Fills an item overview panel from the searchItem and itemDetail holders inherited from
 * AbsItemDetailUiControllerWithItemInfo. The panel covers image, price, tax label, postage badge,
 * sale icon, stock, review rating, point details and a super-deal block. createView builds the
 * root view through the superclass, caches Resources and then calls renderItem, which fills each
 * section in turn. onCreate must run first, because the stock and point sections read
 * helperProvider4, which it sets; onTearDown clears that field and eventSettingManager. The ad,
 * search-error and item-error callbacks do nothing.
 */
package jp.co.valvilio.android.item.uicontroller;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.InjectView;

import java.util.Locale;

import java8.util.Optional;

import javax.inject.Inject;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.Services;
import jp.co.valvilio.android.common.ImageUtils;
import jp.co.valvilio.android.common.StringUtils;
import jp.co.valvilio.android.common.view.AdjustableIconView;
import jp.co.valvilio.android.common.view.AutoResizeTextView;
import jp.co.valvilio.android.common.view.ExtendedNetworkImageView;
import jp.co.valvilio.android.event.EventSettingManager;
import jp.co.valvilio.android.event.EventSettingWrapper;
import jp.co.valvilio.android.event.EventStatusType;
import jp.co.valvilio.android.item.helper.HelperProvider;
import jp.co.valvilio.android.item.helper.PointHelper;
import jp.co.valvilio.android.item.model.InventoryDisplayContentsModel;
import jp.co.valvilio.api.app.ichiba.model.IchibaAdItem;
import jp.co.valvilio.api.app.ichiba.model.IchibaItemWithPointsAndShopPoints;
import jp.co.valvilio.api.app.ichiba.model.IchibaSearchItem;
import jp.co.valvilio.api.app.ichiba.model.type.AvailabilityType;
import jp.co.valvilio.api.app.ichiba.model.type.PostageType;
import jp.co.valvilio.api.app.ichiba.model.type.TaxType;
import jp.co.valvilio.api.app.ichiba.util.IchibaJapanDateUtils;

/**
 * <p>
 * UIController - Sets item image, price, tax, postage, stock, rating,
 * point info and super deal info of an option item
 * </p>
 */
public class OptionItemOverViewController extends AbsItemDetailUiControllerWithItemInfo {

    /**
     * Set from getHelperProvider in onCreate and nulled in onTearDown; supplies the inventory
     * helper for the stock row and the point helper for the point section.
     */
    private HelperProvider helperProvider4;

    @InjectView(R.id.itemImage)
    public ExtendedNetworkImageView mItemImage;

    @InjectView(R.id.super_sale_image)
    AdjustableIconView mSuperSaleIconView;

    @InjectView(R.id.item_price)
    public AutoResizeTextView mItemPrice;

    @InjectView(R.id.super_deal_desc)
    LinearLayout mSuperDealView;

    @InjectView(R.id.tax)
    TextView mTaxView;

    @InjectView(R.id.postage_flag)
    TextView mPostageView;

    @InjectView(R.id.item_stock)
    TextView mItemStockView;

    @InjectView(R.id.item_detail_rating_bar)
    RatingBar mReviewRating;

    @InjectView(R.id.point_info_view)
    LinearLayout mPointInfoView;

    @InjectView(R.id.item_point_view)
    LinearLayout mItemPointView;

    @InjectView(R.id.point_rate_text)
    TextView mPointRateTextView;

    @InjectView(R.id.point_info_text)
    TextView mPointInfoTextView;

    @InjectView(R.id.shop_point_info_text)
    TextView mShopPointInfoText;

    @InjectView(R.id.point_period_end_text)
    TextView mPointTermEndTextView;

    /**
     * Filled by the Dagger adapter; only updateSuperSaleIcon reads it.
     */
    @Inject
    EventSettingManager eventSettingManager;

    /**
     * Cached in createView before renderItem runs. Every string, dimension and color lookup in
     * this class goes through it, so renderItem depends on it being set.
     */
    private Resources resources;

    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        helperProvider4 = getHelperProvider();
    }

    /**
     * Nothing is saved; the panel is filled again from the item holders whenever createView runs.
     */
    @Override
    public void onSaveInstanceState(Bundle savedState) {}

    @Override
    public void onAdItemLoaded(@Nullable IchibaAdItem ad) {
        // Not applicable
    }

    @Override
    public void onSearchError(@Nullable Exception exception) {
        // Not applicable
    }

    @Override
    public void onItemDetailError(@Nullable Exception exception) {
        // Not applicable
    }

    @Override
    @Nullable
    public View createView(Context context) {
        View rootView = super.createView(context);
        // Must be stored before renderItem, which reads resources in every section.
        resources = context.getResources();
        renderItem(context);
        return rootView;
    }

    @Override
    public void onDropView() {}

    @Override
    public void onTearDown() {
        eventSettingManager = null;
        helperProvider4 = null;
    }

    /**
     * Render the overview heading.
     */
    public void renderItem(Context context) {
        // Item image
        int size = ImageUtils.getFixedViewSize(mItemImage);
        // Every section reads searchItem.get(), so rendering requires a search item to be present.
        String itemImageUrl = searchItem.get()
                .getImageUrl();
        // Replaces the source URL with a thumbnail URL sized to the fixed view size computed just
        // above.
        itemImageUrl = ImageUtils.getThumbnailUrl(itemImageUrl, size, context);
        mItemImage.setImageUrl(itemImageUrl, Services.getImageLoader());

        // Price.
        mItemPrice.setText(resources.getString(R.string.number_format,
                searchItem.get().getItemPrice()));

        // Tax
        mTaxView.setText(searchItem.get().getTaxType() == TaxType.INCLUDED ?
                resources.getString(R.string.item_tax_include) : null);

        // Postage.
        int leftRightPadding = 0;
        // The defaults describe the plain case: no padding, no background, the postage-excluded
        // text and the standard tax-and-postage color. Only PostageType.INCLUDED switches to the
        // free-shipping badge, with small horizontal padding, a red inset background and white
        // text.
        int backgroundRes = 0, taxPostageStringRes = R.string.postage_exclude, colorRes
                = R.color.item_detail_tax_and_postage;
        if (searchItem.get().getPostage() == PostageType.INCLUDED) {
            leftRightPadding = resources.getDimensionPixelSize(R.dimen.spacing_small);
            backgroundRes = R.drawable.sh_rectangle_red_inset_middle;
            taxPostageStringRes = R.string.free_shipping;
            colorRes = R.color.white;
        }
        // All four properties are set on every render, so the plain style also overwrites any
        // badge styling the view showed before.
        mPostageView.setPadding(leftRightPadding, 0, leftRightPadding, 0);
        mPostageView.setBackgroundResource(backgroundRes);
        mPostageView.setText(taxPostageStringRes);
        mPostageView.setTextColor(resources.getColor(colorRes));

        updateSuperSaleIcon();

        updateStock();

        // Narrowed from double to float because RatingBar.setRating takes a float.
        double reviewAverage = searchItem.get().getReviewAverage();
        mReviewRating.setRating((float) reviewAverage);

        updatePointInfo(searchItem.get());

        updateSuperDeal();
    }

    private void updateSuperSaleIcon() {
        // The status is compared with enum ordinals, so it must use the same numbering as the
        // declaration order of EventStatusType.
        int eventStatus = searchItem.get().getEventStatus();

        boolean isSaleItem = (eventStatus == EventStatusType.SALE_ITEM_I.ordinal()) ||
                (eventStatus == EventStatusType.SALE_ITEM_II.ordinal());

        EventSettingWrapper wrapper = eventSettingManager.getWrapper();

        // Visibility changes only when the item is one of the two sale types and the wrapper has
        // an active icon for its status; otherwise the view keeps whatever visibility it already
        // had. If bindEventIcon returns false, the icon is hidden.
        if ((wrapper.hasActiveIcon(eventStatus)) && isSaleItem) {
            if (mSuperSaleIconView.bindEventIcon(eventStatus, wrapper)) {
                mSuperSaleIconView.setVisibility(View.VISIBLE);
            } else {
                mSuperSaleIconView.setVisibility(View.GONE);
            }
        }

    }

    private void updateStock() {
        // The flag is false when no search item is present. buildDisplayModel turns it into the
        // model whose getSoldOut result decides the stock row.
        boolean isAvailable = searchItem.isPresent() &&
                searchItem.get().getAvailability() == AvailabilityType.AVAILABLE;

        InventoryDisplayContentsModel inventoryContentsModel = helperProvider4
                .getInventoryHelper(itemDetail.get()).buildDisplayModel(isAvailable);

        boolean isSoldOut = inventoryContentsModel.getSoldOut();

        // When the model reports sold out, the count from getNokori is passed as a string into
        // item_detail_item_stock_count and shown; in every other case the row is hidden.
        if (helperProvider4 != null && isSoldOut) {
            int restStockCount = helperProvider4.getInventoryHelper(itemDetail.get()).getNokori();
            String restStockText = resources.getString(
                    R.string.item_detail_item_stock_count, String.valueOf(restStockCount));

            mItemStockView.setText(restStockText);
            mItemStockView.setVisibility(View.VISIBLE);
        } else {
            mItemStockView.setVisibility(View.GONE);
        }
    }

    /* private method */
    private void updatePointInfo(IchibaSearchItem searchItem) {
        // The parameter shadows the searchItem field: the switch and the ITEM branch use the
        // passed item, while the SHOP branch reads this.searchItem directly.
        PointHelper pointHelper = helperProvider4.getPointHelper();
        if (helperProvider4 == null) {
            mPointInfoView.setVisibility(View.GONE);
            return;
        }

        // getGrantedPointType picks the branch. ITEM shows the rate and info rows, SHOP shows the
        // shop point text, and any other value hides the whole point section. Both of the first
        // two branches end by making mPointInfoView visible.
        switch (helperProvider4.getPointHelper().getGrantedPointType(searchItem)) {
            case ITEM:
                mItemPointView.setVisibility(View.VISIBLE);
                mShopPointInfoText.setVisibility(View.GONE);
                // Both Optionals are unwrapped with get(), so for ITEM the helper must return a
                // rate text and an info text.
                String rateText = (String) pointHelper.getPointRateText(searchItem).get();
                String infoText = (String) pointHelper.getPointInfoText(searchItem).get();
                mPointRateTextView.setText(rateText);
                mPointInfoTextView.setText(infoText);

                Optional<String> pointEndTimeText = helperProvider4.getPointHelper()
                        .getPointEndTimeText(searchItem);
                // The end-time text is set only when present; when it is absent the view keeps its
                // earlier text.
                pointEndTimeText.ifPresent(mPointTermEndTextView::setText);
                mPointInfoView.setVisibility(View.VISIBLE);
                break;
            case SHOP:
                mItemPointView.setVisibility(View.GONE);
                mShopPointInfoText.setVisibility(View.VISIBLE);
                // For SHOP the held search item must be an IchibaItemWithPointsAndShopPoints,
                // otherwise this cast throws.
                IchibaItemWithPointsAndShopPoints pointsItem =
                        (IchibaItemWithPointsAndShopPoints) this.searchItem.get();

                Optional<SpannableString>
                        text = getHelperProvider().getPointHelper()
                        .getShopPointText(pointsItem,
                                itemDetail.get());
                text.ifPresent(mShopPointInfoText::setText);

                // The shop point end time is formatted in Locale.JAPAN with the year/month/day
                // hour:minute pattern, then inserted into item_item_point_end_time_text.
                String dateTime = IchibaJapanDateUtils.formatMillis("yyyy/MM/dd HH:mm",
                        this.searchItem.get().getShopPointEndTime().getTime(), Locale.JAPAN);
                mPointTermEndTextView.setText(resources.getString(
                        R.string.item_item_point_end_time_text, dateTime));
                mPointInfoView.setVisibility(View.VISIBLE);
                break;
            default:
                mPointInfoView.setVisibility(View.GONE);
                break;
        }
    }

    private void updateSuperDeal() {
        // When the item is not a super-deal item, the block is hidden and nothing else in it is
        // filled.
        if (!itemDetail.get().isSuperDealItem()) {
            mSuperDealView.setVisibility(View.GONE);
            return;
        }

        mSuperDealView.setVisibility(View.VISIBLE);

        // Update the data.
        PriceViewController.SuperDealViewHolder viewHolder
                = new PriceViewController.SuperDealViewHolder(
                mSuperDealView);

        // bindViews must run before any field of the view holder is read below.
        viewHolder.bindViews();

        final int pointRateWithoutAdded = itemDetail.get()
                .getSuperDealPointRateForSP();
        final int pointRateAdded = itemDetail.get().getSuperDealEventPointRate();
        // The total adds the event bonus to the base rate; for example, a base of 10 plus an event
        // bonus of 5 shows a total of 15.
        final int pointRate = pointRateWithoutAdded + pointRateAdded;
        final int totalPoint = itemDetail.get().getSuperDealTotalPointForSP();

        // The base and additional rates and the total description are shown only when the event
        // bonus is positive. With a zero or negative bonus those rows are hidden, and only the
        // total rate and total points are filled.
        if (pointRateAdded > 0) {
            viewHolder.mEventPointLayout.setVisibility(View.VISIBLE);
            viewHolder.mTotalDescText.setVisibility(View.VISIBLE);
            viewHolder.mNormalDealPointRateText.setText(
                    resources.getString(R.string.super_deal_rate_format,
                            pointRateWithoutAdded));
            viewHolder.mAdditionalDealPointRateText.setText(
                    resources.getString(R.string.super_deal_additional_rate_format,
                            pointRateAdded));
        } else {
            viewHolder.mEventPointLayout.setVisibility(View.GONE);
            viewHolder.mTotalDescText.setVisibility(View.GONE);
        }

        viewHolder.mTotalPointRateText.setText(
                resources.getString(R.string.super_deal_rate_format, pointRate));
        viewHolder.mTotalPointText.setText(
                resources.getString(R.string.number_format,
                        totalPoint));

        // Color the first three characters of the point back description
        CharSequence pointBackText = viewHolder.mPointBackDesc.getText();
        // Wrapping the current text allows a color span to be added. subSequence(0, 3) needs the
        // description to have at least three characters, otherwise it throws.
        SpannableString pointBackStr = new SpannableString(pointBackText);
        pointBackStr = jp.co.valvilio.ichiba.common.utils.StringUtils
                .setFontColor(pointBackStr, pointBackText.subSequence(0, 3),
                        resources.getColor(R.color.rakuten_red));
        viewHolder.mPointBackDesc.setText(pointBackStr);
    }
}
