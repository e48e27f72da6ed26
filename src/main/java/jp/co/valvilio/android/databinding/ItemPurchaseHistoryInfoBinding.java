package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of item_purchase_history_info that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class ItemPurchaseHistoryInfoBinding extends ViewDataBinding {

    @NonNull
    public final TextView message;

    @NonNull
    public final TextView title;

    public ItemPurchaseHistoryInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView message,
            TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.message = message;
        this.title = title;
    }
}
