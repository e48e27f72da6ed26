package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of item_shipping_details_shipping_method that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class ItemShippingDetailsShippingMethodBinding extends ViewDataBinding {

    @NonNull
    public final TextView feeLabel;

    @NonNull
    public final TextView feeText;

    @NonNull
    public final TextView methodName;

    @NonNull
    public final TextView noteText;

    @NonNull
    public final TextView termDiscountText;

    public ItemShippingDetailsShippingMethodBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView feeLabel,
            TextView feeText,
            TextView methodName,
            TextView noteText,
            TextView termDiscountText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.feeLabel = feeLabel;
        this.feeText = feeText;
        this.methodName = methodName;
        this.noteText = noteText;
        this.termDiscountText = termDiscountText;
    }
}
