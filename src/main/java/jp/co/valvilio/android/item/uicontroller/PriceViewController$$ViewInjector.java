/*
 * Binds PriceViewController's view fields to children found in a source by resource id, and clears
 * them again. inject looks up each id through the finder and casts the result to the field's type.
 * reset sets the same thirteen fields to null, so the controller drops its references to the
 * views.
 */
package jp.co.valvilio.android.item.uicontroller;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.view.AdjustableIconView;

/**
 * A class used by Butterknife to inject views for class{@link PriceViewController}.
 */
public class PriceViewController$$ViewInjector {
    /**
     * Every lookup is required, so a layout that lacks any of these ids fails here instead of
     * leaving a null field. The field name passed last lets the failure message say which field
     * had no view.
     */
    public static void inject(ButterKnife.Finder finder, final PriceViewController target, final Object source) {
        target.mSuperSaleIconView = (AdjustableIconView) finder.findRequiredView(source, R.id.super_sale_image, "field 'mSuperSaleIconView'");
        target.mItemPriceView = (TextView) finder.findRequiredView(source, R.id.item_price, "field 'mItemPriceView'");
        target.mTaxView = (TextView) finder.findRequiredView(source, R.id.tax, "field 'mTaxView'");
        target.mPostageView = (TextView) finder.findRequiredView(source, R.id.postage_flag, "field 'mPostageView'");
        target.mSuperDealView = (LinearLayout) finder.findRequiredView(source, R.id.super_deal_desc, "field 'mSuperDealView'");
        target.mItemPointView = (LinearLayout) finder.findRequiredView(source, R.id.item_point_view, "field 'mItemPointView'");
        target.mPointRateTextView = (TextView) finder.findRequiredView(source, R.id.point_rate_text, "field 'mPointRateTextView'");
        target.mPointInfoTextView = (TextView) finder.findRequiredView(source, R.id.point_info_text, "field 'mPointInfoTextView'");
        target.mPointTermEndTextView = (TextView) finder.findRequiredView(source, R.id.point_period_end_text, "field 'mPointTermEndTextView'");
        target.mMobileDisableMessage = (TextView) finder.findRequiredView(source, R.id.mobile_disable_msg, "field 'mMobileDisableMessage'");
        // There is no cast because this field is declared as a plain View.
        target.mPriceViewSeparator = finder.findRequiredView(source, R.id.price_view_separator, "field 'mPriceViewSeparator'");
        target.mSalePeriodContainerView = (LinearLayout) finder.findRequiredView(source, R.id.item_sale_period_container, "field 'mSalePeriodContainerView'");
        target.mItemStockView = (TextView) finder.findRequiredView(source, R.id.item_stock, "field 'mItemStockView'");
    }

    /**
     * Clears exactly the fields that inject set, in the same order, so the two methods must change
     * together when a field is added.
     */
    public static void reset(PriceViewController target) {
        target.mSuperSaleIconView = null;
        target.mItemPriceView = null;
        target.mTaxView = null;
        target.mPostageView = null;
        target.mSuperDealView = null;
        target.mItemPointView = null;
        target.mPointRateTextView = null;
        target.mPointInfoTextView = null;
        target.mPointTermEndTextView = null;
        target.mMobileDisableMessage = null;
        target.mPriceViewSeparator = null;
        target.mSalePeriodContainerView = null;
        target.mItemStockView = null;
    }

}
