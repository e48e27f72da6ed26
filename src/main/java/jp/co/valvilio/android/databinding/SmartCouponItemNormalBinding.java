package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of smart_coupon_item_normal that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class SmartCouponItemNormalBinding extends ViewDataBinding {

    public SmartCouponItemNormalBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
