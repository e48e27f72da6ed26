package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of item_shipping_section that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class ItemShippingSectionBinding extends ViewDataBinding {

    @NonNull
    public final TextView asurakuDueTime;

    @NonNull
    public final TextView asurakuWarning;

    @NonNull
    public final View cheapestShipfeeDivider;

    @NonNull
    public final TextView cheapestShipfeeLeft;

    @NonNull
    public final View cheapestShipfeeRight;

    @NonNull
    public final TextView cheapestShippingFee;

    @NonNull
    public final TextView cheapestShippingMethod;

    @NonNull
    public final View inStockLeft;

    @NonNull
    public final TextView inStockRight;

    @NonNull
    public final TextView islandShippingFeeMessage;

    @NonNull
    public final TextView overseeShippingMsg;

    @NonNull
    public final View salesPeriodDivider;

    @NonNull
    public final View salesPeriodLeft;

    @NonNull
    public final TextView salesPeriodRight;

    @NonNull
    public final TextView seeAllShippingMethods;

    @NonNull
    public final TextView shippingLineBadge;

    @NonNull
    public final View shippingNoticeDivider;

    @NonNull
    public final View shippingNoticeLeft;

    @NonNull
    public final TextView shippingNoticeRight;

    @NonNull
    public final TextView tariffMsg;

    @NonNull
    public final TextView termDiscount;

    public ItemShippingSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView asurakuDueTime,
            TextView asurakuWarning,
            View cheapestShipfeeDivider,
            TextView cheapestShipfeeLeft,
            View cheapestShipfeeRight,
            TextView cheapestShippingFee,
            TextView cheapestShippingMethod,
            View inStockLeft,
            TextView inStockRight,
            TextView islandShippingFeeMessage,
            TextView overseeShippingMsg,
            View salesPeriodDivider,
            View salesPeriodLeft,
            TextView salesPeriodRight,
            TextView seeAllShippingMethods,
            TextView shippingLineBadge,
            View shippingNoticeDivider,
            View shippingNoticeLeft,
            TextView shippingNoticeRight,
            TextView tariffMsg,
            TextView termDiscount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.asurakuDueTime = asurakuDueTime;
        this.asurakuWarning = asurakuWarning;
        this.cheapestShipfeeDivider = cheapestShipfeeDivider;
        this.cheapestShipfeeLeft = cheapestShipfeeLeft;
        this.cheapestShipfeeRight = cheapestShipfeeRight;
        this.cheapestShippingFee = cheapestShippingFee;
        this.cheapestShippingMethod = cheapestShippingMethod;
        this.inStockLeft = inStockLeft;
        this.inStockRight = inStockRight;
        this.islandShippingFeeMessage = islandShippingFeeMessage;
        this.overseeShippingMsg = overseeShippingMsg;
        this.salesPeriodDivider = salesPeriodDivider;
        this.salesPeriodLeft = salesPeriodLeft;
        this.salesPeriodRight = salesPeriodRight;
        this.seeAllShippingMethods = seeAllShippingMethods;
        this.shippingLineBadge = shippingLineBadge;
        this.shippingNoticeDivider = shippingNoticeDivider;
        this.shippingNoticeLeft = shippingNoticeLeft;
        this.shippingNoticeRight = shippingNoticeRight;
        this.tariffMsg = tariffMsg;
        this.termDiscount = termDiscount;
    }
}
