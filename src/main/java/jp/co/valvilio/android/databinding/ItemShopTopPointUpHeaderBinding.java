package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of item_shop_top_point_up_header that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class ItemShopTopPointUpHeaderBinding extends ViewDataBinding {

    @NonNull
    public final TextView labelText;

    @NonNull
    public final TextView untilText;

    public ItemShopTopPointUpHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView labelText,
            TextView untilText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelText = labelText;
        this.untilText = untilText;
    }
}
