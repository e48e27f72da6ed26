package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of button_cart that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class ButtonCartBinding extends ViewDataBinding {

    @NonNull
    public final View badgeAnchor;

    public ButtonCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View badgeAnchor) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badgeAnchor = badgeAnchor;
    }
}
