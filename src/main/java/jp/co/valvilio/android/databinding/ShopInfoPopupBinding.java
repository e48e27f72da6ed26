package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of shop_info_popup that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class ShopInfoPopupBinding extends ViewDataBinding {

    @NonNull
    public final TextView message;

    @NonNull
    public final TextView messageView;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView titleView;

    public ShopInfoPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView message,
            TextView messageView,
            TextView title,
            TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.message = message;
        this.messageView = messageView;
        this.title = title;
        this.titleView = titleView;
    }
}
