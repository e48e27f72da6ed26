/*
 * Exposes the coupon layout's root FrameLayout as a field on a ViewDataBinding, and leaves binding
 * behaviour to a concrete subclass.
 */
package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCouponBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout couponRoot;

    /**
     * Stores the root view after the super call.
     */
    public ActivityCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout couponRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.couponRoot = couponRoot;
    }
}
