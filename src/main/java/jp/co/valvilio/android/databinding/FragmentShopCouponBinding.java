package jp.co.valvilio.android.databinding;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of fragment_shop_coupon that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class FragmentShopCouponBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView couponList;

    @NonNull
    public final View progress;

    @NonNull
    public final ShopTopErrorBinding shopTopError;

    public FragmentShopCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView couponList,
            View progress,
            ShopTopErrorBinding shopTopError) {
        super(_bindingComponent, _root, _localFieldCount);
        this.couponList = couponList;
        this.progress = progress;
        this.shopTopError = shopTopError;
    }
}
