package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of item_top_smart_coupon_see_all that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class ItemTopSmartCouponSeeAllBinding extends ViewDataBinding {

    @NonNull
    public final ImageView seeAllButton;

    public ItemTopSmartCouponSeeAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView seeAllButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.seeAllButton = seeAllButton;
    }
}
