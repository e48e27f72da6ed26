package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of item_shipping_details_card_footer that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class ItemShippingDetailsCardFooterBinding extends ViewDataBinding {

    @NonNull
    public final View prefectureSelectorButton;

    public ItemShippingDetailsCardFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View prefectureSelectorButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.prefectureSelectorButton = prefectureSelectorButton;
    }
}
