package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * The views of item_shipping_details_shipping_carrier that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class ItemShippingDetailsShippingCarrierBinding extends ViewDataBinding {

    @NonNull
    public final TextView carrierName;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView feeLabel;

    @NonNull
    public final TextView feeText;

    @NonNull
    public final TextView noteText;

    @NonNull
    public final TextView termDiscountText;

    public ItemShippingDetailsShippingCarrierBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView carrierName,
            ConstraintLayout container,
            TextView feeLabel,
            TextView feeText,
            TextView noteText,
            TextView termDiscountText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.carrierName = carrierName;
        this.container = container;
        this.feeLabel = feeLabel;
        this.feeText = feeText;
        this.noteText = noteText;
        this.termDiscountText = termDiscountText;
    }
}
