package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of item_coupon_item that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class ItemCouponItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView acquireButton;

    @NonNull
    public final TextView couponServiceLabel;

    @NonNull
    public final TextView discountTitle;

    @NonNull
    public final TextView remainingDays;

    @NonNull
    public final TextView termsOfUse;

    @NonNull
    public final TextView validUntil;

    public ItemCouponItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView acquireButton,
            TextView couponServiceLabel,
            TextView discountTitle,
            TextView remainingDays,
            TextView termsOfUse,
            TextView validUntil) {
        super(_bindingComponent, _root, _localFieldCount);
        this.acquireButton = acquireButton;
        this.couponServiceLabel = couponServiceLabel;
        this.discountTitle = discountTitle;
        this.remainingDays = remainingDays;
        this.termsOfUse = termsOfUse;
        this.validUntil = validUntil;
    }
}
