/*
 * Fills the price area of an item detail screen from item data delivered through callbacks: price,
 * tax and shipping labels, item points, super-sale icon, super-deal point table, sale period,
 * stock count, and a message for items not sold on mobile. The search-item and item callbacks
 * store the item in a field and draw the price rows. The item-detail callback draws the parts that
 * depend on the detail and then calls markReady, as both error callbacks do. Resources are
 * captured in onCreate and views are injected by annotation, so the show methods assume both have
 * happened. Each method that uses getHelperProvider hides its area when the provider is null.
 */
package jp.co.valvilio.android.item.uicontroller;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import javax.inject.Inject;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.StringUtils;
import jp.co.valvilio.android.common.view.AdjustableIconView;
import jp.co.valvilio.android.config.manager.IchibaAppInfo;
import jp.co.valvilio.android.event.EventSettingManager;
import jp.co.valvilio.android.event.EventSettingWrapper;
import jp.co.valvilio.android.event.EventStatusType;
import jp.co.valvilio.android.item.helper.InventoryHelper;
import jp.co.valvilio.android.item.model.InventoryDisplayContentsModel;
import jp.co.valvilio.android.item.repository.IchibaItemCallback;
import jp.co.valvilio.android.item.type.GrantedPointType;
import jp.co.valvilio.api.app.ichiba.model.CPCItem;
import jp.co.valvilio.api.app.ichiba.model.IchibaAdItem;
import jp.co.valvilio.api.app.ichiba.model.IchibaItem;
import jp.co.valvilio.api.app.ichiba.model.IchibaItemDetail;
import jp.co.valvilio.api.app.ichiba.model.IchibaSearchItem;
import jp.co.valvilio.api.app.ichiba.model.type.AvailabilityType;
import jp.co.valvilio.api.app.ichiba.model.type.PostageType;
import jp.co.valvilio.api.app.ichiba.model.type.TaxType;

public class PriceViewController extends AbsItemDetailUiControllerWithItemInfo implements
        IchibaItemCallback, ConfigAware {

    @Inject
    EventSettingManager eventSettingManager;

    @InjectView(R.id.super_sale_image)
    AdjustableIconView mSuperSaleIconView;

    @InjectView(R.id.item_price)
    TextView mItemPriceView;

    @InjectView(R.id.tax)
    TextView mTaxView;

    @InjectView(R.id.postage_flag)
    TextView mPostageView;

    @InjectView(R.id.super_deal_desc)
    LinearLayout mSuperDealView;

    @InjectView(R.id.item_point_view)
    LinearLayout mItemPointView;

    @InjectView(R.id.point_rate_text)
    TextView mPointRateTextView;

    @InjectView(R.id.point_info_text)
    TextView mPointInfoTextView;

    @InjectView(R.id.point_period_end_text)
    TextView mPointTermEndTextView;

    @InjectView(R.id.mobile_disable_msg)
    TextView mMobileDisableMessage;

    @InjectView(R.id.price_view_separator)
    View mPriceViewSeparator;

    @InjectView(R.id.item_sale_period_container)
    LinearLayout mSalePeriodContainerView;

    @InjectView(R.id.item_stock)
    TextView mItemStockView;

    /**
     * Holds the last item from onItemLoaded or onSearchItemLoaded. showStock reads its
     * availability and treats null as unavailable, and showSalePeriod passes it to the UI helper.
     */
    private IchibaItem item;

    /**
     * Set in onCreate from the activity; the string, dimension and color lookups in the show
     * methods go through it.
     */
    Resources resources;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resources = getActivity().getResources();
    }

    @Override
    public void onDropView() {
        mSuperSaleIconView = null;
        mItemPriceView = null;
        mPostageView = null;
        mSuperDealView = null;
        mItemPointView = null;
        mPointRateTextView = null;
        mPointInfoTextView = null;
        mPointTermEndTextView = null;
        mMobileDisableMessage = null;
        mPriceViewSeparator = null;
        mSalePeriodContainerView = null;
        mItemStockView = null;
    }

    @Override
    public void onTearDown() {
        // showSuperSaleIcon dereferences this manager, so it relies on no search callback arriving
        // after teardown.
        eventSettingManager = null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public void onItemLoaded(final IchibaItem item) {
        // Unlike onSearchItemLoaded, this path draws only price, tax and postage, and it leaves
        // markReady to the detail or error callbacks.
        this.item = item;

        showPrice(item);
        showTaxAndPostage(item);
    }

    @Override
    public void onSearchItemLoaded(final IchibaSearchItem item) {
        this.item = item;

        showPrice(item);
        showTaxAndPostage(item);
        // showPointInfo and showSuperSaleIcon take an IchibaSearchItem, so this callback is the
        // only one that reaches them.
        showPointInfo(item);
        showSuperSaleIcon(item);
    }

    @Override
    public void onSearchError(@Nullable Exception exception) {
        // A failed search still ends in markReady, just as a successful detail load does.
        markReady();
    }

    @Override
    public void onItemDetailLoaded(final IchibaItemDetail itemDetail) {

        // showStock and showMobileDisableMessage read the inherited itemDetail field, not the
        // argument. markReady comes last, after every detail-dependent area has been drawn.
        super.onItemDetailLoaded(itemDetail);

        showSuperDeal(itemDetail);

        showSalePeriod(itemDetail);

        showStock();

        showMobileDisableMessage();

        markReady();
    }

    @Override
    public void onAdItemLoaded(@Nullable final IchibaAdItem item) {

    }

    @Override
    public void onItemDetailError(@Nullable Exception exception) {
        markReady();
    }

    @Override
    public void onConfigLoaded(IchibaAppInfo appInfo) {
        // The mobile message is recomputed here; if no detail is present yet, it is simply hidden.
        showMobileDisableMessage();
    }

    private void showPrice(IchibaItem item) {
        // 価格
        int price = item.getItemPrice();
        // A zero price shows a dash; any other value, negative included, goes into the price
        // format string.
        if (price != 0) {
            mItemPriceView.setText(String.format(resources
                    .getString(R.string.price_format_without_yen), price));
        } else {
            mItemPriceView.setText("-");
        }
    }

    private void showTaxAndPostage(IchibaItem item) {
        String tax = null;
        TaxType taxType = item.getTaxType();
        PostageType postageType = item.getPostage();

        // The defaults describe the paid-postage look: no padding, background resource 0 (which
        // clears the background) and the regular label color. The free-shipping branch overrides
        // all of them.
        int padding = 0;
        int drawableId = 0;
        int postage;
        int color = R.color.item_detail_tax_and_postage;

        // CPC items with an unknown tax type are shown as tax-included; other items with UNKNOWN
        // get no tax label.
        if (item instanceof CPCItem && taxType == TaxType.UNKNOWN) {
            taxType = TaxType.INCLUDED;
        }

        // 消費税
        if (taxType == TaxType.INCLUDED) {
            tax = resources.getString(R.string.item_tax_include);
        }

        // 送料
        if (postageType == PostageType.INCLUDED) {
            padding = resources.getDimensionPixelSize(R.dimen.spacing_small);
            drawableId = R.drawable.sh_rectangle_red_inset_middle;
            postage = R.string.free_shipping;
            color = R.color.white;
        } else {
            postage = R.string.postage_exclude;
        }
        // tax stays null unless tax is included, so this clears the label. Every postage attribute
        // is set on both branches, so an earlier item's free-shipping styling does not remain on
        // the view.
        mTaxView.setText(tax);
        mPostageView.setPadding(padding, 0, padding, 0);
        mPostageView.setBackgroundResource(drawableId);
        mPostageView.setText(postage);
        mPostageView.setTextColor(resources.getColor(color));
    }

    private void showSuperDeal(IchibaItemDetail itemDetail) {

        if (!itemDetail.isSuperDealItem()) {
            mSuperDealView.setVisibility(View.GONE);
        } else {
            mSuperDealView.setVisibility(View.VISIBLE);
            // A new holder is created on each detail load and binds the table's child views inside
            // the super-deal container.
            SuperDealViewHolder superDealViewHolder = new SuperDealViewHolder(mSuperDealView);
            superDealViewHolder.bindViews();

            // ポイントデータ
            int superDealNormalRate = itemDetail.getSuperDealPointRateForSP();
            int eventOnlyRate = itemDetail.getSuperDealEventPointRate();
            // The total rate is the sum of the two rates, for example 4 normal plus 6 event gives
            // 10. It is shown even when the event rate is 0.
            int totalRate = superDealNormalRate + eventOnlyRate;
            int superDealTotalPoint = itemDetail.getSuperDealTotalPointForSP();

            // テーブルデータ設定
            if (eventOnlyRate > 0) {
                superDealViewHolder.mEventPointLayout.setVisibility(View.VISIBLE);
                superDealViewHolder.mTotalDescText.setVisibility(View.VISIBLE);
                superDealViewHolder.mNormalDealPointRateText.setText(
                        resources.getString(R.string.super_deal_rate_format,
                                superDealNormalRate));
                superDealViewHolder.mAdditionalDealPointRateText.setText(
                        resources.getString(R.string.super_deal_additional_rate_format,
                                eventOnlyRate));
            } else {
                superDealViewHolder.mEventPointLayout.setVisibility(View.GONE);
                superDealViewHolder.mTotalDescText.setVisibility(View.GONE);
            }
            superDealViewHolder.mTotalPointRateText.setText(
                    resources.getString(R.string.super_deal_rate_format,
                            totalRate));
            superDealViewHolder.mTotalPointText.setText(
                    resources.getString(R.string.number_format,
                            superDealTotalPoint));

            // ポイント還元文言
            CharSequence sequence = superDealViewHolder.mPointBackDesc.getText();
            superDealViewHolder.mPointBackDesc.setText(
                    jp.co.valvilio.ichiba.common.utils.StringUtils.setFontColor(new SpannableString(sequence),
                            sequence.subSequence(0, 3), resources.getColor(R.color.rakuten_red)));
        }
    }

    private void showSuperSaleIcon(IchibaSearchItem item) {

        int eventStatus = item.getEventStatus();

        // The status is compared with enum ordinals, so its values must match EventStatusType's
        // declaration order.
        boolean isSaleItem = eventStatus == EventStatusType.SALE_ITEM_I.ordinal() ||
                eventStatus == EventStatusType.SALE_ITEM_II.ordinal();

        EventSettingWrapper eventSettingWrapper = eventSettingManager.getWrapper();

        // When there is no active icon or the item is not a sale item, visibility is left
        // unchanged. If bindEventIcon reports failure, the icon is hidden.
        if (eventSettingWrapper.hasActiveIcon(eventStatus) && isSaleItem) {
            if (mSuperSaleIconView.bindEventIcon(eventStatus, eventSettingWrapper)) {
                mSuperSaleIconView.setVisibility(View.VISIBLE);
            } else {
                mSuperSaleIconView.setVisibility(View.GONE);
            }
        }
    }

    private void showPointInfo(IchibaSearchItem item) {

        // Points are drawn only when a helper provider exists and its point helper classifies the
        // item as granting item points; otherwise the whole point area is hidden.
        if (getHelperProvider() == null ||
                getHelperProvider().getPointHelper().getGrantedPointType(item) != GrantedPointType.ITEM) {
            mItemPointView.setVisibility(View.GONE);
            return;
        }

        // ポイントデータの表示
        String pointRateText = resources.getString(R.string.item_item_point_rate_text,
                item.getPointRate());
        // The integer division runs before the multiply, so the price is cut to whole hundreds
        // first: price 1980 at rate 5 gives 1980 / 100 = 19, and 19 × 5 = 95.
        String pointInfoText = resources.getString(R.string.item_item_point_info_text,
                item.getItemPrice() / 100 * item.getPointRate());
        mPointRateTextView.setText(pointRateText);
        mPointInfoTextView.setText(pointInfoText);
        // ポイント終了日時
        getHelperProvider().getPointHelper().getPointEndTimeText(item)
                .ifPresent(mPointTermEndTextView::setText);
        // ポイント領域表示
        mItemPointView.setVisibility(View.VISIBLE);
    }

    private void showSalePeriod(IchibaItemDetail itemDetail) {

        if (getHelperProvider() == null) {
            mSalePeriodContainerView.setVisibility(View.GONE);
        } else {
            InventoryHelper inventoryHelper = getHelperProvider().getInventoryHelper(itemDetail);
            TextView salePeriodView = (TextView) mSalePeriodContainerView
                    .findViewById(R.id.sale_period_view);

            // The UI helper builds the text from the inventory helper, the detail and the stored
            // item. An empty result hides the container.
            getHelperProvider().getUIHelper().getSalePeriodText(inventoryHelper, itemDetail, item)
                    .ifPresentOrElse(s -> setSalePeriodText(salePeriodView, s), () -> hideSalePeriod());
        }
    }

    /**
     * Shows the period text and its container. The separator is hidden here as well as in
     * hideSalePeriod, so it is gone whether or not a period shows.
     */
    private void setSalePeriodText(TextView textView, String text) {
        textView.setText(text);
        mSalePeriodContainerView.setVisibility(View.VISIBLE);
        mPriceViewSeparator.setVisibility(View.GONE);
    }

    final void hideSalePeriod() {
        mSalePeriodContainerView.setVisibility(View.GONE);
        mPriceViewSeparator.setVisibility(View.GONE);
    }

    private void showStock() {
        boolean available = false;
        if (item != null) {
            available = item.getAvailability() == AvailabilityType.AVAILABLE;
        }
        // The model is built only when a helper provider exists. The null branch is never read,
        // because the next check tests the provider before the model.
        InventoryDisplayContentsModel model = getHelperProvider() != null
                ? getHelperProvider().getInventoryHelper(itemDetail.get()).buildDisplayModel(available)
                : null;

        if (getHelperProvider() != null && model.getSoldOut()) {
            // A second inventory helper is built for the same detail in order to read the selected
            // stock, which is passed as a string into the format.
            int stock = getHelperProvider()
                    .getInventoryHelper(itemDetail.get()).getSelectedStock();
            String stockText = resources
                    .getString(R.string.item_detail_item_stock_count, String.valueOf(stock));

            mItemStockView.setText(stockText);
            mItemStockView.setVisibility(View.VISIBLE);
        } else {
            mItemStockView.setVisibility(View.GONE);
        }
    }

    private void showMobileDisableMessage() {
        // The message shows only when a detail is present and it is marked unavailable for mobile;
        // otherwise, including when there is no detail, it is hidden.
        if (itemDetail.isPresent() && !itemDetail.get().isAvailableForMobile()) {
            mMobileDisableMessage.setVisibility(View.VISIBLE);
        } else {
            mMobileDisableMessage.setVisibility(View.GONE);
        }
    }

    /**
     * 特別セール詳細ヘッダーViewHolder
     */
    static class SuperDealViewHolder {
        /**
         * The container whose subtree bindViews searches; the annotated fields stay null until
         * bindViews has run.
         */
        View view;

        @InjectView(R.id.event_point_desc)
        LinearLayout mEventPointLayout;

        @InjectView(R.id.normal_deal_rate)
        TextView mNormalDealPointRateText;

        @InjectView(R.id.additional_deal_rate)
        TextView mAdditionalDealPointRateText;

        @InjectView(R.id.total_description)
        TextView mTotalDescText;

        @InjectView(R.id.total_rate)
        TextView mTotalPointRateText;

        @InjectView(R.id.total_point)
        TextView mTotalPointText;

        @InjectView(R.id.point_back_description)
        TextView mPointBackDesc;

        public SuperDealViewHolder(View view) {
            this.view = view;
        }

        /**
         * Must be called before any field is read, which showSuperDeal does right after
         * constructing the holder.
         */
        public void bindViews() {
            ButterKnife.inject(this, view);
        }
    }
}
