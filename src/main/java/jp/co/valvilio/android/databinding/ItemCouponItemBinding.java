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
    public final View a;

    @NonNull
    public final View acquireButton;

    @NonNull
    public final View b;

    @NonNull
    public final TextView couponServiceLabel;

    @NonNull
    public final TextView discountTitle;

    @NonNull
    public final View e;

    @NonNull
    public final View f;

    @NonNull
    public final View h;

    @NonNull
    public final View i;

    @NonNull
    public final View remainingDays;

    @NonNull
    public final View termsOfUse;

    @NonNull
    public final View validUntil;

    public ItemCouponItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View a,
            View acquireButton,
            View b,
            TextView couponServiceLabel,
            TextView discountTitle,
            View e,
            View f,
            View h,
            View i,
            View remainingDays,
            View termsOfUse,
            View validUntil) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.acquireButton = acquireButton;
        this.b = b;
        this.couponServiceLabel = couponServiceLabel;
        this.discountTitle = discountTitle;
        this.e = e;
        this.f = f;
        this.h = h;
        this.i = i;
        this.remainingDays = remainingDays;
        this.termsOfUse = termsOfUse;
        this.validUntil = validUntil;
    }
}
