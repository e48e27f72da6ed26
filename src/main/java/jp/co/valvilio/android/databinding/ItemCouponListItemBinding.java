package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of item_coupon_list_item that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class ItemCouponListItemBinding extends ViewDataBinding {

    @NonNull
    public final View containerLayout;

    @NonNull
    public final ImageView couponIconView;

    @NonNull
    public final TextView couponName;

    public ItemCouponListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View containerLayout,
            ImageView couponIconView,
            TextView couponName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.couponIconView = couponIconView;
        this.couponName = couponName;
    }
}
