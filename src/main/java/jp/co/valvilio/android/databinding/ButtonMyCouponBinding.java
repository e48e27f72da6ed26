package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of button_my_coupon that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class ButtonMyCouponBinding extends ViewDataBinding {

    @NonNull
    public final View badgeAnchor;

    public ButtonMyCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View badgeAnchor) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badgeAnchor = badgeAnchor;
    }
}
