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
    public final View asurakuDueTime;

    @NonNull
    public final View asurakuWarning;

    @NonNull
    public final View cheapestShipfeeLeft;

    @NonNull
    public final View cheapestShipfeeRight;

    @NonNull
    public final TextView cheapestShippingFee;

    @NonNull
    public final View cheapestShippingMethod;

    @NonNull
    public final View inStockLeft;

    @NonNull
    public final TextView inStockRight;

    @NonNull
    public final TextView islandShippingFeeMessage;

    @NonNull
    public final View overseeShippingMsg;

    @NonNull
    public final View salesPeriodDivider;

    @NonNull
    public final View salesPeriodLeft;

    @NonNull
    public final View salesPeriodRight;

    @NonNull
    public final TextView seeAllShippingMethods;

    @NonNull
    public final View setShippingNoticeVisible;

    @NonNull
    public final TextView shippingLineBadge;

    @NonNull
    public final View shippingNoticeDivider;

    @NonNull
    public final TextView shippingNoticeRight;

    @NonNull
    public final View tariffMsg;

    @NonNull
    public final TextView termDiscount;

    public ItemShippingSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View asurakuDueTime,
            View asurakuWarning,
            View cheapestShipfeeLeft,
            View cheapestShipfeeRight,
            TextView cheapestShippingFee,
            View cheapestShippingMethod,
            View inStockLeft,
            TextView inStockRight,
            TextView islandShippingFeeMessage,
            View overseeShippingMsg,
            View salesPeriodDivider,
            View salesPeriodLeft,
            View salesPeriodRight,
            TextView seeAllShippingMethods,
            View setShippingNoticeVisible,
            TextView shippingLineBadge,
            View shippingNoticeDivider,
            TextView shippingNoticeRight,
            View tariffMsg,
            TextView termDiscount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.asurakuDueTime = asurakuDueTime;
        this.asurakuWarning = asurakuWarning;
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
        this.setShippingNoticeVisible = setShippingNoticeVisible;
        this.shippingLineBadge = shippingLineBadge;
        this.shippingNoticeDivider = shippingNoticeDivider;
        this.shippingNoticeRight = shippingNoticeRight;
        this.tariffMsg = tariffMsg;
        this.termDiscount = termDiscount;
    }
}
